/*
 * Draws a domain's membership triangles on an SWT canvas, scaled from [0, 1] onto the canvas width
 * less the margins. initialize must run before setDomain, since it creates the canvas that
 * setDomain redraws. Each paint reads the current domain's label set afresh, so replacing the
 * domain and redrawing is enough to update the picture.
 */
package dradelia.domain.fuzzyset.ui.chart;

import dradelia.domain.fuzzyset.label.Label;
import dradelia.domain.fuzzyset.unbalanced.Unbalanced;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Composite;

/**
 * Chart of the labels of a linguistic domain: each membership triangle over [0, 1],
 * with the label's name by its peak.
 * 
 */
public class LinguisticDomainChart {

    private static final int MARGIN = 20;

    private Canvas canvas;
    private Unbalanced domain;

    public void initialize(Unbalanced domain, Composite parent, int width, int height, int style) {
        this.domain = domain;
        canvas = new Canvas(parent, style);
        GridData gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
        gridData.widthHint = width;
        gridData.heightHint = height;
        canvas.setLayoutData(gridData);
        canvas.addPaintListener(e -> paint(e.gc));
    }

    public void setDomain(Unbalanced domain) {
        this.domain = domain;
        canvas.redraw();
    }

    private void paint(GC gc) {
        // The plot width excludes a margin on each side; for a client area 240 pixels wide it is
        // 200, so 0 maps to x 20 and 1 to x 220.
        int width = canvas.getClientArea().width - 2 * MARGIN;
        int bottom = canvas.getClientArea().height - MARGIN;
        gc.setAntialias(SWT.ON);
        gc.drawLine(MARGIN, bottom, MARGIN + width, bottom);
        gc.drawString("0", MARGIN, bottom + 2, true); //$NON-NLS-1$
        gc.drawString("1", MARGIN + width, bottom + 2, true); //$NON-NLS-1$
        for (Label label : domain.getLabelSet().getLabels()) {
            int[] x = new int[3];
            for (int i = 0; i < 3; i++) {
                // On that 200-pixel width, a point of 0.5 lands at 20 + 100 = 120. The first
                // label's a and b are equal, so its left edge is drawn as a vertical line.
                x[i] = MARGIN + (int) Math.round(label.getSemantic()[i] * width);
            }
            gc.drawPolyline(new int[] { x[0], bottom, x[1], MARGIN, x[2], bottom });
            // Names sit at y 2, moved left by half their measured width so they are centred on the
            // peak.
            gc.drawString(label.getName(), x[1] - gc.stringExtent(label.getName()).x / 2, 2, true);
        }
    }
}
