/*
 * Static helpers that give controls grid layout data from short alignment codes, set grid layouts
 * on composites and apply the bold default font.
 */
package dradelia.model.ui.service;

import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

/**
 * Layout and font helpers of the views.
 * 
 */
public class UiService {

    public static final int FONT_SECTION_TITLE = 0;

    public static void setFont(Control control, int font) {
        control.setFont(JFaceResources.getFontRegistry().getBold(JFaceResources.DEFAULT_FONT));
    }

    /** Alignments: -1 beginning, 0 center, 1 end, 9 fill. */
    public static GridData setGridData(Control control, int horizontal, int vertical, boolean grabH, boolean grabV) {
        // The GridData is returned as well as set, so callers can still adjust it, for example its
        // width or height hints.
        GridData gridData = new GridData(alignment(horizontal), alignment(vertical), grabH, grabV);
        control.setLayoutData(gridData);
        return gridData;
    }

    private static int alignment(int code) {
        // Any code other than -1, 0 or 1 falls through to FILL, so 9 and any unlisted value both
        // fill.
        return code == -1 ? SWT.BEGINNING : code == 0 ? SWT.CENTER : code == 1 ? SWT.END : SWT.FILL;
    }

    public static void setGridLayout(Composite composite, int columns) {
        setGridLayout(composite, columns, false);
    }

    public static void setGridLayout(Composite composite, int columns, boolean equalWidth) {
        composite.setLayout(new GridLayout(columns, equalWidth));
    }
}
