/*
 * Wires up what the dialog needs and runs it on its own. createContext registers the domain UI
 * service and a filled Messages object, and createDialog builds a three-label domain and has the
 * injection factory make the dialog from that context. main opens the dialog and prints the
 * result. The tests reuse createContext and createDialog, so the dialog they drive starts from the
 * same domain.
 */
package dradelia.domain.fuzzyset.unbalanced.ui;

import dradelia.domain.fuzzyset.label.Label;
import dradelia.domain.fuzzyset.unbalanced.Unbalanced;
import dradelia.domain.fuzzyset.unbalanced.ui.dialog.LHModifyDomainDialog;
import dradelia.domain.fuzzyset.unbalanced.ui.messages.Messages;
import dradelia.model.domain.ui.service.DomainUIService;
import dradelia.model.domain.ui.service.IDomainUIService;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Properties;

import org.eclipse.e4.core.contexts.ContextInjectionFactory;
import org.eclipse.e4.core.contexts.EclipseContextFactory;
import org.eclipse.e4.core.contexts.IEclipseContext;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.swt.widgets.Display;

/**
 * Does the host application's part: the context, a starting domain, and the dialog on it.
 * 
 */
public class Start {

    public static IEclipseContext createContext() throws Exception {
        IEclipseContext context = EclipseContextFactory.create();
        context.set(IDomainUIService.class, new DomainUIService());
        Properties texts = new Properties();
        try (InputStream in = Messages.class.getResourceAsStream("Messages.properties")) { //$NON-NLS-1$
            texts.load(in);
        }
        Messages messages = new Messages();
        // Each public field of Messages is set to the property of the same name, so field names
        // must match keys exactly; a field whose key is absent gets null.
        for (Field field : Messages.class.getFields()) {
            field.set(messages, texts.getProperty(field.getName()));
        }
        context.set(Messages.class, messages);
        return context;
    }

    public static LHModifyDomainDialog createDialog(IEclipseContext context) {
        Unbalanced domain = new Unbalanced();
        domain.setName("Quality"); //$NON-NLS-1$
        // The arguments run sr before sl. With one label on each side and granularity 3, the peaks
        // are 0, 0.5 and 1.
        domain.createUnbalancedDomain(new String[] { "s0", "s1", "s2" }, 1, 1, 0, 0, 3); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        LHModifyDomainDialog dialog = ContextInjectionFactory.make(LHModifyDomainDialog.class, context);
        dialog.setDomain(domain);
        return dialog;
    }

    public static void main(String[] args) throws Exception {
        Display display = new Display();
        LHModifyDomainDialog dialog = createDialog(createContext());
        // open blocks until the dialog closes. Only Save, which is the OK button, leads to
        // printing the domain name and each label's a, b, c triple.
        if (dialog.open() == Dialog.OK) {
            Unbalanced domain = (Unbalanced) dialog.getDomain();
            System.out.println(domain.getName());
            for (Label label : domain.getLabelSet().getLabels()) {
                System.out.println(label.getName() + " " + Arrays.toString(label.getSemantic())); //$NON-NLS-1$
            }
        }
        display.dispose();
    }
}
