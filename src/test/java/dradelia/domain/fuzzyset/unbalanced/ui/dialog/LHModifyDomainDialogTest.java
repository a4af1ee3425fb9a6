/*
 * Drives the unbalanced-domain dialog through its widgets, as a user would, and checks the domain
 * it edits. Each test opens a fresh dialog from Start without blocking, finds controls by type and
 * creation order, sets values or fires selection events, then reads the domain back. As the
 * assertions show, spinner 0 is the number of labels, spinners 1 and 2 are the left and right
 * sides, combo 0 is the granularity and combo 1 is the left density.
 */
package dradelia.domain.fuzzyset.unbalanced.ui.dialog;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import dradelia.domain.fuzzyset.unbalanced.Unbalanced;
import dradelia.domain.fuzzyset.unbalanced.ui.Start;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Spinner;
import org.eclipse.swt.widgets.Text;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Drives the dialog as the start opens it, through its controls. */
public class LHModifyDomainDialogTest {

    private final Display display = Display.getDefault();
    private LHModifyDomainDialog dialog;
    private Unbalanced domain;

    @Before
    public void open() throws Exception {
        dialog = Start.createDialog(Start.createContext());
        domain = (Unbalanced) dialog.getDomain();
        // A non-blocking open returns at once, so the test can work the controls on the same
        // thread; settle then drains the events that opening queued.
        dialog.setBlockOnOpen(false);
        dialog.open();
        settle();
    }

    @After
    public void close() {
        // Closing after every test keeps each test's shell and domain separate from the next.
        dialog.close();
    }

    private void settle() {
        // readAndDispatch returns false once the queue is empty, which ends the loop.
        while (display.readAndDispatch()) {
        }
    }

    /**
     * Searches depth-first, parent before children, so indices follow the widget tree's creation
     * order. A Composite that matches is collected itself and then searched.
     */
    private static <T extends Control> List<T> all(Composite parent, Class<T> type, List<T> found) {
        for (Control child : parent.getChildren()) {
            if (type.isInstance(child)) {
                found.add(type.cast(child));
            }
            if (child instanceof Composite) {
                all((Composite) child, type, found);
            }
        }
        return found;
    }

    /**
     * Throws if fewer than index + 1 controls of that type exist.
     */
    private <T extends Control> T find(Shell shell, Class<T> type, int index) {
        return all(shell, type, new ArrayList<>()).get(index);
    }

    private Spinner spinner(int index) {
        return find(dialog.getShell(), Spinner.class, index);
    }

    private Combo combo(int index) {
        return find(dialog.getShell(), Combo.class, index);
    }

    private static Button button(Shell shell, String text) {
        // Matches the exact button text and throws if no button matches.
        return all(shell, Button.class, new ArrayList<>()).stream().filter(b -> b.getText().equals(text)).findFirst().get();
    }

    private static void press(Button button) {
        // Fires the Selection listeners directly with an empty event, without real mouse input.
        button.notifyListeners(SWT.Selection, new Event());
    }

    private double[] peaks() {
        return domain.getLabelSet().getLabels().stream().mapToDouble(label -> label.getSemantic()[1]).toArray();
    }

    @Test
    public void opensOnTheDomain() {
        assertEquals("Modify unbalanced domain", dialog.getShell().getText());
        // Spinner 0 starts at 3, the label count of the domain Start builds.
        assertEquals(3, spinner(0).getSelection());
        assertTrue(button(dialog.getShell(), "Save").isEnabled());
    }

    @Test
    public void renamesAndSaves() {
        Text name = find(dialog.getShell(), Text.class, 0);
        // An empty name disables Save, and a non-blank one enables it again.
        name.setText("");
        assertFalse(button(dialog.getShell(), "Save").isEnabled());
        name.setText("Service");
        assertTrue(button(dialog.getShell(), "Save").isEnabled());
        press(button(dialog.getShell(), "Save"));
        assertEquals(Window.OK, dialog.getReturnCode());
        assertEquals("Service", domain.getName());
    }

    @Test
    public void setSemanticNamesTheLabels() {
        // Pressing Set semantic opens a modal sub-dialog and blocks until it closes, so the steps
        // that fill it are queued first. They run inside the sub-dialog's event loop, when it is
        // the active shell.
        display.asyncExec(() -> {
            Shell sub = display.getActiveShell();
            String[] names = { "Bad", "Fair", "Good" };
            for (int i = 0; i < names.length; i++) {
                find(sub, Text.class, i).setText(names[i]);
            }
            press(button(sub, "OK"));
        });
        press(button(dialog.getShell(), "Set semantic"));
        assertEquals(List.of("Bad", "Fair", "Good"), domain.getLabelSet().getLabelsName());
        // Renaming leaves the peaks at 0, 0.5 and 1.
        assertArrayEquals(new double[] { 0, 0.5, 1 }, peaks(), 1e-9);
    }

    @Test
    public void numberOfLabelsMovesToTheNextOddOne() {
        // An even count of 4 becomes 5, split two and two, with peaks a quarter apart.
        spinner(0).setSelection(4);
        assertEquals(5, spinner(0).getSelection());
        assertEquals(2, domain.getSl());
        assertEquals(2, domain.getSr());
        assertArrayEquals(new double[] { 0, 0.25, 0.5, 0.75, 1 }, peaks(), 1e-9);
        // From nine labels with the left side at 2, going back to five shrinks the left side to 1,
        // and the right side takes the other 3.
        spinner(0).setSelection(9);
        spinner(1).setSelection(2);
        spinner(0).setSelection(5);
        assertEquals(1, domain.getSl());
        assertEquals(3, spinner(2).getSelection());
    }

    @Test
    public void sidesMoveEachOther() {
        // With three labels the sides total two, so asking for a left side of 2 is held at 1 and
        // the right side stays at 1.
        spinner(1).setSelection(2);
        assertEquals(1, spinner(1).getSelection());
        assertEquals(1, domain.getSr());
        spinner(0).setSelection(5);
        // With five labels, a left side of 3 leaves 1 on the right. Granularity 3 uses levels 2
        // and 4 on the left, giving steps of 0.25 and then 0.125.
        spinner(1).setSelection(3);
        assertEquals(1, spinner(2).getSelection());
        assertEquals(1, domain.getSr());
        assertTrue(combo(1).isEnabled());
        assertArrayEquals(new double[] { 0, 0.125, 0.25, 0.5, 1 }, peaks(), 1e-9);
        // Raising the right side to 4 out of 7 labels leaves 2 on the left.
        spinner(0).setSelection(7);
        spinner(2).setSelection(4);
        assertEquals(2, spinner(1).getSelection());
        assertEquals(7, peaks().length);
    }

    @Test
    public void centerDensityPutsTheFineStepsInside() {
        spinner(0).setSelection(5);
        spinner(1).setSelection(3);
        // Centre density on the left puts the fine steps of 0.125 next to the centre: 0.375, then
        // 0.25, then a coarse step of 0.25 down to 0.
        combo(1).select(1);
        assertEquals(1, domain.getSlDensity());
        assertArrayEquals(new double[] { 0, 0.25, 0.375, 0.5, 1 }, peaks(), 1e-9);
    }

    @Test
    public void granularitySevenGivesSevenLabels() {
        // Granularity 7 gives three labels per side, each step 0.5 / 3 = 1/6.
        combo(0).select(1);
        assertEquals(3, domain.getSl());
        assertEquals(3, domain.getSr());
        assertArrayEquals(new double[] { 0, 1 / 6.0, 2 / 6.0, 0.5, 4 / 6.0, 5 / 6.0, 1 }, peaks(), 1e-9);
    }
}
