/*
 * Base dialog for editing a domain; subclasses build their own area and call addNameField. It
 * labels the OK button Save and gives subclasses a beforeUI hook. setDomain has to be called
 * before the dialog opens, since the name field reads the domain's name when it is built.
 */
package dradelia.entity.domain.ui.dialog;

import dradelia.entity.domain.Domain;
import dradelia.model.ui.service.UiService;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * Dialog to edit a domain: the name field and the Save button.
 * 
 */
public abstract class DomainDialog extends Dialog {

    private Domain domain;

    public DomainDialog() {
        super((Shell) null);
    }

    public Domain getDomain() {
        return domain;
    }

    public void setDomain(Domain domain) {
        this.domain = domain;
    }

    /** Called once the dialog area and the buttons exist. */
    protected abstract void beforeUI();

    @Override
    protected Control createContents(Composite parent) {
        // super.createContents builds the dialog area and then the button bar. Calling beforeUI
        // afterwards means getButton can already return the Save button that setSaveEnabled needs.
        Control contents = super.createContents(parent);
        beforeUI();
        return contents;
    }

    @Override
    protected void createButtonsForButtonBar(Composite parent) {
        createButton(parent, IDialogConstants.OK_ID, "Save", true); //$NON-NLS-1$
        createButton(parent, IDialogConstants.CANCEL_ID, IDialogConstants.CANCEL_LABEL, false);
    }

    protected void addNameField(Composite parent) {
        Composite row = new Composite(parent, SWT.NONE);
        UiService.setGridLayout(row, 2);
        UiService.setGridData(row, 9, 0, true, false);
        new Label(row, SWT.NONE).setText("Name"); //$NON-NLS-1$
        Text nameText = new Text(row, SWT.BORDER);
        UiService.setGridData(nameText, 9, 0, true, false);
        nameText.setText(domain.getName());
        // The name is trimmed. A blank one is not written to the domain but disables Save, so
        // typing only spaces keeps the previous name, while " Service " stores "Service".
        nameText.addModifyListener(e -> {
            String name = nameText.getText().trim();
            if (!name.isEmpty()) {
                domain.setName(name);
            }
            setSaveEnabled(!name.isEmpty());
        });
    }

    protected void setSaveEnabled(boolean enabled) {
        getButton(IDialogConstants.OK_ID).setEnabled(enabled);
    }
}
