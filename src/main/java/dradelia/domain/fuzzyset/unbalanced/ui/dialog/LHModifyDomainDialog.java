/*
 * Edits an unbalanced linguistic domain through a form: a combo for the initial granularity (3 or
 * 7), a spinner for the total number of labels, left and right side spinners with density combos,
 * and a chart preview with a button that renames labels. The fields cardinality, sl, sr,
 * minimumLabels and maximumLabels hold the last applied state, which every listener reads and
 * updates. Each listener works out the change from the spinner's new value. It moves the dependent
 * widgets while their own listeners are detached, then calls modifyDomain to rebuild the domain
 * and refresh the chart. beforeUI places the chart into chartRow, so it needs the widgets that
 * createDialogArea builds.
 */
package dradelia.domain.fuzzyset.unbalanced.ui.dialog;

import dradelia.domain.fuzzyset.ui.chart.LinguisticDomainChart;
import dradelia.domain.fuzzyset.unbalanced.Unbalanced;
import dradelia.domain.fuzzyset.unbalanced.ui.dialog.subdialog.SemanticDialog;
import dradelia.domain.fuzzyset.unbalanced.ui.messages.Messages;
import dradelia.entity.domain.ui.dialog.DomainDialog;
import dradelia.model.domain.ui.service.IDomainUIService;
import dradelia.model.ui.service.UiService;

import java.util.List;

import javax.inject.Inject;

import org.eclipse.e4.core.contexts.ContextInjectionFactory;
import org.eclipse.e4.core.contexts.IEclipseContext;
import org.eclipse.e4.core.services.nls.Translation;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Spinner;
import org.eclipse.wb.swt.SWTResourceManager;

/**
 * Dialog to modify an unbalanced linguistic domain.
 * 
 */
public class LHModifyDomainDialog extends DomainDialog {

    private Composite container, chartRow;
    /**
     * Placeholder names, replaced in beforeUI by the domain's own label names; modifyDomain
     * regenerates them as s0..s(n-1) whenever their count no longer equals cardinality.
     */
    private String[] labels = { "s0", "s1", "s2" };
    private LinguisticDomainChart domainChart;
    private Spinner numberOfLabelsSpinner, slSpinner, srSpinner;
    /**
     * Last applied number of labels and side sizes; listeners compare a spinner's new value with
     * these to get the delta. The listeners keep sl + sr unchanged when one side moves, and after
     * a count change they set sr to cardinality - 1 - sl.
     */
    private int cardinality, sl, sr;
    /**
     * Bounds of the current granularity mode, 3..17 or 7..25; minimumLabels also serves as the
     * mode flag that the initial-domain listener tests.
     */
    private int minimumLabels, maximumLabels;
    /**
     * Held in fields so that each listener can be removed and re-added around programmatic widget
     * changes.
     */
    private ModifyListener _numberOfLabelsModifyListener, _slModifyListener, _srModifyListener, _slDensityComboModifyListener,
            _srDensityComboModifyListener, _lhInitialDomainModifyListener;
    private Combo srDensityCombo, slDensityCombo, lhInitialDomainCombo;
    private Button setSemanticButton;

    @Inject
    @Translation
    private Messages messages;

    @Inject
    IDomainUIService uiDomainService;

    @Inject
    IEclipseContext context;

    @Override
    protected void beforeUI() {
        // chartRow must already exist here, because drawChart creates it inside createDialogArea.
        Unbalanced domain = getMyDomain();
        labels = domain.getLabelSet().getLabelsName().toArray(new String[0]);
        domainChart = (LinguisticDomainChart) uiDomainService.createChart(domain.getType());
        domainChart.initialize(getMyDomain(), chartRow, 600, 185, SWT.BORDER);
        redraw();
    }

    private Unbalanced getMyDomain() {
        return (Unbalanced) getDomain();
    }

    private void modifyDomain() {
        // Combo index 0 shows "3" and index 1 shows "7", so the index is mapped back to the
        // granularity value.
        int initialDomain = 0;
        if (lhInitialDomainCombo.getSelectionIndex() == 0) {
            initialDomain = 3;
        } else {
            initialDomain = 7;
        }

        // A count change discards any names set through the semantic dialog and falls back to
        // generated names.
        if (labels.length != cardinality) {
            labels = new String[cardinality];
            for (int i = 0; i < cardinality; i++) {
                labels[i] = "s" + i;
            }
        }
        // The density arguments are combo indices: 0 for the extreme item and 1 for the center
        // item. Note that sr is passed before sl.
        getMyDomain().createUnbalancedDomain(labels, sr, sl, slDensityCombo.getSelectionIndex(), srDensityCombo.getSelectionIndex(),
                initialDomain);
        domainChart.setDomain(getMyDomain());

    }

    @Override
    public Control createDialogArea(Composite parent) {
        container = (Composite) super.createDialogArea(parent);

        // drawLHFeatures must run before drawLabels, because it sets minimumLabels and
        // maximumLabels, which the number-of-labels spinner uses as its bounds.
        drawDomainName();
        drawLHFeatures();
        drawLabels();
        drawChart();

        // Initial values and limits are set before any listener is attached, so filling the form
        // does not trigger domain rebuilds.
        hookSelection();
        hookModifyListeners();

        return container;
    }

    private void drawDomainName() {
        addNameField(container);
    }

    private void redraw() {
        domainChart.setDomain(getMyDomain());
        // Enables saving whenever the preview is redrawn from the current domain.
        setSaveEnabled(true);
    }

    private void drawLHFeatures() {
        Label lhFeaturesLabel = new Label(container, SWT.NONE);
        UiService.setFont(lhFeaturesLabel, UiService.FONT_SECTION_TITLE);
        lhFeaturesLabel.setText(messages.LH_features);
        GridData gridData = UiService.setGridData(lhFeaturesLabel, -1, 0, false, false);
        gridData.verticalIndent = 10;

        Composite genericDomainComposite = new Composite(container, SWT.BORDER);
        UiService.setGridLayout(genericDomainComposite, 2, false);
        UiService.setGridData(genericDomainComposite, 9, 9, true, false);

        Label lhInitialGranularityLabel = new Label(genericDomainComposite, SWT.NONE);
        lhInitialGranularityLabel.setFont(SWTResourceManager.getFont("Cantarell", 8, SWT.NORMAL)); //$NON-NLS-1$
        lhInitialGranularityLabel.setText(messages.Initial_granularity_of_LH);
        lhInitialGranularityLabel.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1));

        lhInitialDomainCombo = new Combo(genericDomainComposite, SWT.READ_ONLY | SWT.BORDER);
        gridData = UiService.setGridData(lhInitialDomainCombo, 9, 9, false, false);
        gridData.widthHint = 15;
        lhInitialDomainCombo.setItems(new String[] { "3", "7" }); //$NON-NLS-1$ //$NON-NLS-2$
        // Always starts on "3", which matches the 3..17 bounds set just below.
        lhInitialDomainCombo.select(0);

        minimumLabels = 3;
        maximumLabels = 17;
    }

    private void drawLabels() {
        Label domainLabelsLabel = new Label(container, SWT.NONE);
        GridData gridData = UiService.setGridData(domainLabelsLabel, -1, 0, false, false);
        gridData.verticalIndent = 15;
        UiService.setFont(domainLabelsLabel, UiService.FONT_SECTION_TITLE);
        domainLabelsLabel.setText(messages.Labels_of_unbalanced_scale);

        /** Labels info group **/
        Composite labelsInfoComposite = new Composite(container, SWT.BORDER);
        UiService.setGridLayout(labelsInfoComposite, 1);
        UiService.setGridData(labelsInfoComposite, 9, 9, true, false);

        /** Number of labels **/
        Composite numberOfLabelsComposite = new Composite(labelsInfoComposite, SWT.NONE);
        UiService.setGridLayout(numberOfLabelsComposite, 2);
        UiService.setGridData(numberOfLabelsComposite, 0, 0, true, false);

        Label numberOfLabelsLabel = new Label(numberOfLabelsComposite, SWT.NONE);
        numberOfLabelsLabel.setFont(SWTResourceManager.getFont("Cantarell", 8, SWT.NORMAL)); //$NON-NLS-1$
        numberOfLabelsLabel.setText(messages.Number_of_labels_of_unbalanced_scale);
        UiService.setGridData(numberOfLabelsLabel, 0, 0, false, false);

        cardinality = getMyDomain().getLabelSet().getCardinality();
        numberOfLabelsSpinner = new Spinner(numberOfLabelsComposite, SWT.BORDER);
        gridData = UiService.setGridData(numberOfLabelsSpinner, 0, 0, false, false);
        gridData.widthHint = 15;
        numberOfLabelsSpinner.setMinimum(minimumLabels);
        numberOfLabelsSpinner.setMaximum(maximumLabels);
        // Step of 2 keeps the count odd when the arrows are used, matching the odd-only rule
        // enforced in the number-of-labels listener.
        numberOfLabelsSpinner.setIncrement(2);
        numberOfLabelsSpinner.setSelection(cardinality);

        /** Side spinners **/
        Composite labelsComposite = new Composite(labelsInfoComposite, SWT.NONE);
        UiService.setGridLayout(labelsComposite, 4, true);
        UiService.setGridData(labelsComposite, 0, 0, true, false);

        Label slLabel = new Label(labelsComposite, SWT.NONE);
        slLabel.setFont(SWTResourceManager.getFont("Cantarell", 8, SWT.NORMAL)); //$NON-NLS-1$
        slLabel.setText(messages.Left_side_SL);
        UiService.setGridData(slLabel, 1, 0, false, false);

        sl = getMyDomain().getSl();
        slSpinner = new Spinner(labelsComposite, SWT.BORDER);
        gridData = UiService.setGridData(slSpinner, -1, 0, false, false);
        gridData.widthHint = 15;

        Label slDensityLabel = new Label(labelsComposite, SWT.NONE);
        slDensityLabel.setFont(SWTResourceManager.getFont("Cantarell", 8, SWT.NORMAL)); //$NON-NLS-1$
        slDensityLabel.setText(messages.Density_SL);
        UiService.setGridData(slDensityLabel, 1, 0, true, false);

        slDensityCombo = new Combo(labelsComposite, SWT.BORDER | SWT.READ_ONLY);
        gridData = new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1);
        gridData.widthHint = 70;
        slDensityCombo.setLayoutData(gridData);
        slDensityCombo.setItems(new String[] { messages.LHDomainDialog_Extreme, messages.LHDomainDialog_Center });
        // Density only matters for non-direct side sizes; modifyDensityCombos enables these combos
        // when needed.
        slDensityCombo.setEnabled(false);

        Label srLabel = new Label(labelsComposite, SWT.NONE);
        srLabel.setFont(SWTResourceManager.getFont("Cantarell", 8, SWT.NORMAL)); //$NON-NLS-1$
        srLabel.setText(messages.Right_side_SR);
        srLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));

        sr = getMyDomain().getSr();
        srSpinner = new Spinner(labelsComposite, SWT.BORDER);
        gridData = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
        gridData.widthHint = 15;
        srSpinner.setLayoutData(gridData);

        Label srDensityLabel = new Label(labelsComposite, SWT.NONE);
        srDensityLabel.setFont(SWTResourceManager.getFont("Cantarell", 8, SWT.NORMAL)); //$NON-NLS-1$
        srDensityLabel.setText(messages.Density_SR);
        srDensityLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, true, false, 1, 1));

        srDensityCombo = new Combo(labelsComposite, SWT.BORDER | SWT.READ_ONLY);
        gridData = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
        gridData.widthHint = 70;
        srDensityCombo.setLayoutData(gridData);
        srDensityCombo.setItems(new String[] { messages.LHDomainDialog_Extreme, messages.LHDomainDialog_Center });
        srDensityCombo.setEnabled(false);
    }

    /**
     * Computes the side range that still leaves room for the other side and the central label,
     * clamped to the mode's side bounds. Example in the 3..17 mode: half bounds are 1 and 8. For
     * cardinality 5, the maximum is 5-1-1=3 and the minimum is 5-8-1=-4, raised to 1, giving sides
     * 1..3. For cardinality 15, the maximum is 13, capped to 8, and the minimum is 6.
     */
    private void setSideLimits(int cardinality) {
        int maximum = cardinality - ((minimumLabels - 1) / 2) - 1;
        if (maximum > (maximumLabels - 1) / 2) {
            maximum = (maximumLabels - 1) / 2;
        }
        int minimum = cardinality - ((maximumLabels - 1) / 2) - 1;
        if (minimum < (minimumLabels - 1) / 2) {
            minimum = (minimumLabels - 1) / 2;
        }

        slSpinner.setMinimum(minimum);
        srSpinner.setMinimum(minimum);
        slSpinner.setMaximum(maximum);
        srSpinner.setMaximum(maximum);
    }

    private void hookSelection() {
        setSideLimits(cardinality);
        slSpinner.setSelection(sl);
        // The density indices are selected even though the combos start disabled; they are enabled
        // only by later calls to modifyDensityCombos.
        slDensityCombo.select(getMyDomain().getSlDensity());
        srSpinner.setSelection(sr);
        srDensityCombo.select(getMyDomain().getSrDensity());

    }

    private void drawChart() {
        Composite previewComposite = new Composite(container, SWT.NONE);
        UiService.setGridLayout(previewComposite, 1);
        UiService.setGridData(previewComposite, 9, 9, true, true);

        Label previewLabel = new Label(previewComposite, SWT.NONE);
        previewLabel.setText(messages.Preview);
        UiService.setGridData(previewLabel, -1, 0, true, false);
        UiService.setFont(previewLabel, UiService.FONT_SECTION_TITLE);

        // Empty holder that beforeUI fills with the chart.
        chartRow = new Composite(previewComposite, SWT.NONE);
        UiService.setGridLayout(chartRow, 1);
        UiService.setGridData(chartRow, 9, 9, true, true);

        setSemanticButton = new Button(previewComposite, SWT.NONE);
        GridData gridData = new GridData(SWT.RIGHT, SWT.FILL, false, false);
        setSemanticButton.setLayoutData(gridData);
        setSemanticButton.setText(messages.Set_semantic);

        hookSemanticButtonListener();
    }

    private void hookSemanticButtonListener() {
        setSemanticButton.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
                // Created through the injection context so the sub-dialog receives its injected
                // services.
                SemanticDialog dialog = ContextInjectionFactory.make(SemanticDialog.class, context);
                dialog.setValues(labels);
                if (dialog.open() == Dialog.OK) {
                    List<String> auxLabels = dialog.getValues();
                    // Copies the edited names into the existing array by index, so labels keeps
                    // its length and modifyDomain keeps these names.
                    for (int i = 0; i < auxLabels.size(); i++) {
                        labels[i] = auxLabels.get(i);
                    }
                    modifyDomain();
                }
            }
        });
    }

    private void hookModifyListeners() {
        // Switches between the two granularity modes only when the selection differs from the
        // current mode. Selecting the same mode again leaves modify false and changes nothing.
        _lhInitialDomainModifyListener = e -> {
            boolean modify = false;

            if (lhInitialDomainCombo.getSelectionIndex() == 1) {
                if (minimumLabels == 3) {
                    modify = true;
                    sl = 3;
                    sr = 3;
                    minimumLabels = 7;
                    maximumLabels = 25;
                    // Restarts at the smallest domain of the new mode, with one direct side on
                    // each side of the centre: 1+1+1=3 or 3+3+1=7.
                    cardinality = minimumLabels;
                }
            } else {
                if (minimumLabels == 7) {
                    modify = true;
                    sl = 1;
                    sr = 1;
                    minimumLabels = 3;
                    maximumLabels = 17;
                    cardinality = minimumLabels;
                }
            }

            if (modify) {
                // All dependent listeners are detached so the bulk value changes below do not each
                // trigger their own rebalancing and rebuild.
                numberOfLabelsSpinner.removeModifyListener(_numberOfLabelsModifyListener);
                slSpinner.removeModifyListener(_slModifyListener);
                srSpinner.removeModifyListener(_srModifyListener);
                slDensityCombo.removeModifyListener(_slDensityComboModifyListener);
                srDensityCombo.removeModifyListener(_srDensityComboModifyListener);

                numberOfLabelsSpinner.setValues(cardinality, minimumLabels, maximumLabels, 0, 2, 2);
                // The minimum and maximum are both set to sl, which pins the side spinner. The
                // next count change widens the range again through setSideLimits.
                slSpinner.setValues(sl, sl, sl, 0, 1, 1);
                srSpinner.setValues(sr, sr, sr, 0, 1, 1);
                slDensityCombo.setEnabled(false);
                slDensityCombo.select(0);
                srDensityCombo.setEnabled(false);
                srDensityCombo.select(0);

                numberOfLabelsSpinner.addModifyListener(_numberOfLabelsModifyListener);
                slSpinner.addModifyListener(_slModifyListener);
                srSpinner.addModifyListener(_srModifyListener);
                slDensityCombo.addModifyListener(_slDensityComboModifyListener);
                srDensityCombo.addModifyListener(_srDensityComboModifyListener);

                // Rebuilt once, after every widget reflects the new mode.
                modifyDomain();
            }
        };

        _numberOfLabelsModifyListener = e -> {
            // The local value is the new spinner value; this.cardinality still holds the previous
            // one until it is assigned at the end of the odd branch.
            int cardinality = numberOfLabelsSpinner.getSelection();
            if (cardinality < minimumLabels) {
                numberOfLabelsSpinner.setSelection(minimumLabels);
            }
            if (cardinality > maximumLabels) {
                numberOfLabelsSpinner.setSelection(maximumLabels);
            }
            // An even count is moved to the neighbouring odd value in the direction of travel and
            // written back. For example, from 5, typing 6 gives 7 and typing 4 gives 3. Limits,
            // sides and the domain are recomputed only in the odd branch.
            if (cardinality % 2 == 0) {
                if (cardinality > this.cardinality) {
                    cardinality++;
                } else {
                    cardinality--;
                }
                numberOfLabelsSpinner.setSelection(cardinality);

            } else {
                // Side listeners are detached because the new limits may clamp the side spinners,
                // and the sides are set directly here; their own rebalancing must not run.
                srSpinner.removeModifyListener(_srModifyListener);
                slSpinner.removeModifyListener(_slModifyListener);

                setSideLimits(cardinality);
                if (cardinality > this.cardinality) {
                    int difference = cardinality - this.cardinality;
                    // If the left side is already at its cap, all new labels go to the right side,
                    // and the reverse applies in the next branch.
                    if (sl == (maximumLabels - 1) / 2) {
                        sr += difference;
                        srSpinner.setSelection(sr);
                    } else if (sr == (maximumLabels - 1) / 2) {
                        sl += difference;
                        slSpinner.setSelection(sl);
                    } else {
                        // Otherwise the left side gets half of the growth, clamped to its new
                        // range, and the right side gets the rest. Example in the 3..17 mode going
                        // from 5 to 7 with sl=1 and sr=3: the difference is 2, so sl becomes 2
                        // within 1..5, and sr becomes 7-1-2=4.
                        difference = difference / 2;
                        sl = Math.min(Math.max(sl + difference, slSpinner.getMinimum()), slSpinner.getMaximum());
                        sr = cardinality - 1 - sl;
                        slSpinner.setSelection(sl);
                        srSpinner.setSelection(sr);
                    }
                } else if (cardinality < this.cardinality) {
                    int difference = this.cardinality - cardinality;
                    // Shrinking mirrors growing. A side already at the floor keeps its size, and
                    // the other side absorbs the whole loss; for example, going from 7 to 5 with
                    // sl=1 and sr=5 gives sr=3.
                    if (sl == (minimumLabels - 1) / 2) {
                        sr -= difference;
                        srSpinner.setSelection(sr);
                    } else if (sr == (minimumLabels - 1) / 2) {
                        sl -= difference;
                        slSpinner.setSelection(sl);
                    } else {
                        difference = difference / 2;
                        sl = Math.min(Math.max(sl - difference, slSpinner.getMinimum()), slSpinner.getMaximum());
                        sr = cardinality - 1 - sl;
                        slSpinner.setSelection(sl);
                        srSpinner.setSelection(sr);
                    }
                }
                this.cardinality = cardinality;

                modifyDensityCombos();

                srSpinner.addModifyListener(_srModifyListener);
                slSpinner.addModifyListener(_slModifyListener);

                modifyDomain();
            }
        };

        _slModifyListener = e -> {
            // The right side moves by the opposite amount so the total count stays fixed. For
            // example, sl 2→3 with sr 4 gives sr 3. The right listener is detached so that this
            // change does not bounce back into the left side.
            int sl = slSpinner.getSelection();

            srSpinner.removeModifyListener(_srModifyListener);
            if (sl > this.sl) {
                sr -= sl - this.sl;
                srSpinner.setSelection(sr);
            } else {
                sr += this.sl - sl;
                srSpinner.setSelection(sr);
            }
            this.sl = sl;

            modifyDensityCombos();

            srSpinner.addModifyListener(_srModifyListener);
            modifyDomain();
        };

        _srModifyListener = e -> {
            // Mirror of the left-side listener: the left side absorbs the opposite change, and the
            // left listener is detached meanwhile.
            int sr = srSpinner.getSelection();

            slSpinner.removeModifyListener(_slModifyListener);
            if (sr > this.sr) {
                sl -= sr - this.sr;
                slSpinner.setSelection(sl);
            } else {
                sl += this.sr - sr;
                slSpinner.setSelection(sl);
            }
            this.sr = sr;

            modifyDensityCombos();

            slSpinner.addModifyListener(_slModifyListener);
            modifyDomain();
        };

        // Density changes alter only the shape, so they just rebuild the domain from the current
        // state.
        _slDensityComboModifyListener = e -> {
            modifyDomain();
        };
        _srDensityComboModifyListener = e -> {
            modifyDomain();
        };

        lhInitialDomainCombo.addModifyListener(_lhInitialDomainModifyListener);
        numberOfLabelsSpinner.addModifyListener(_numberOfLabelsModifyListener);
        slSpinner.addModifyListener(_slModifyListener);
        srSpinner.addModifyListener(_srModifyListener);
        slDensityCombo.addModifyListener(_slDensityComboModifyListener);
        srDensityCombo.addModifyListener(_srDensityComboModifyListener);
    }

    /**
     * Enables a side's density combo only when its size is not direct. Density listeners are
     * detached while the combos are touched; the callers rebuild the domain themselves right
     * afterwards.
     */
    private void modifyDensityCombos() {
        slDensityCombo.removeModifyListener(_slDensityComboModifyListener);
        srDensityCombo.removeModifyListener(_srDensityComboModifyListener);

        if (!direct(sl)) {
            if (!slDensityCombo.isEnabled()) {
                slDensityCombo.setEnabled(true);
            }
        } else {
            if (slDensityCombo.isEnabled()) {
                slDensityCombo.setEnabled(false);
            }
        }

        if (!direct(sr)) {
            if (!srDensityCombo.isEnabled()) {
                srDensityCombo.setEnabled(true);
            }
        } else {
            if (srDensityCombo.isEnabled()) {
                srDensityCombo.setEnabled(false);
            }
        }

        slDensityCombo.addModifyListener(_slDensityComboModifyListener);
        srDensityCombo.addModifyListener(_srDensityComboModifyListener);

    }

    /**
     * Whether the given side size is reached by repeatedly doubling the
     * initial side size, in which case no density has to be chosen.
     */
    private boolean direct(int value) {
        // The start is the initial side size of the mode: 1 when minimumLabels is 3, and 3 when it
        // is 7. Example with start 1: the value 4 passes 1→2→4 and is direct, while 3 passes
        // 1→2→4, stops above 3 and is not direct. With start 3, 6 and 12 are direct but 5 is not.
        int minimum = (minimumLabels - 1) / 2;
        while (value > minimum) {
            minimum *= 2;
        }
        if (value == minimum) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void configureShell(Shell newShell) {
        super.configureShell(newShell);
        // The window title is the localized modify-domain text.
        newShell.setText(messages.Modify_unbalanced_domain);
    }

    @Override
    protected Point getInitialSize() {
        // Fixed starting size, wide enough for the 600-pixel chart set in beforeUI.
        return new Point(650, 750);
    }

}
