/*
 * Shows one text field per given label name, pre-filled, and on OK collects the edited names in
 * the same order. setValues has to be called before the dialog opens, because the dialog area is
 * built from that array. The title comes from the injected Messages.
 */
package dradelia.domain.fuzzyset.unbalanced.ui.dialog.subdialog;

import dradelia.domain.fuzzyset.unbalanced.ui.messages.Messages;
import dradelia.model.ui.service.UiService;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.eclipse.e4.core.services.nls.Translation;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * Dialog to set the names of the labels, one field each.
 * 
 */
public class SemanticDialog extends Dialog {

    private String[] values;
    private List<Text> texts = new ArrayList<>();
    private List<String> result = new ArrayList<>();

    @Inject
    @Translation
    private Messages messages;

    public SemanticDialog() {
        super((Shell) null);
    }

    public void setValues(String[] values) {
        this.values = values;
    }

    /**
     * Returns the edited names rather than the values passed in. It stays empty if the dialog was
     * cancelled, since only okPressed fills it.
     */
    public List<String> getValues() {
        return result;
    }

    @Override
    protected Control createDialogArea(Composite parent) {
        Composite container = (Composite) super.createDialogArea(parent);
        for (String value : values) {
            Text text = new Text(container, SWT.BORDER);
            UiService.setGridData(text, 9, 0, true, false);
            text.setText(value);
            texts.add(text);
        }
        return container;
    }

    @Override
    protected void okPressed() {
        // The texts are read before super.okPressed closes the dialog, because the Text widgets
        // are disposed with the shell.
        for (Text text : texts) {
            result.add(text.getText());
        }
        super.okPressed();
    }

    @Override
    protected void configureShell(Shell newShell) {
        super.configureShell(newShell);
        newShell.setText(messages.Set_semantic);
    }
}
