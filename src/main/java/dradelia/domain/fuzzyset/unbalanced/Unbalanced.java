package dradelia.domain.fuzzyset.unbalanced;

import dradelia.domain.fuzzyset.label.Label;
import dradelia.domain.fuzzyset.label.LabelSet;
import dradelia.entity.domain.Domain;

/**
 * Unbalanced linguistic domain, represented in a linguistic hierarchy.
 * 
 */
public class Unbalanced extends Domain {

    public static final String TYPE = "unbalanced"; //$NON-NLS-1$

    private LabelSet labelSet = new LabelSet();
    private int sl, sr, slDensity, srDensity;

    @Override
    public String getType() {
        return TYPE;
    }

    public LabelSet getLabelSet() {
        return labelSet;
    }

    public int getSl() {
        return sl;
    }

    public int getSr() {
        return sr;
    }

    public int getSlDensity() {
        return slDensity;
    }

    public int getSrDensity() {
        return srDensity;
    }

    /**
     * Builds the labels: sl on the left of the central one, which peaks at 0.5,
     * and sr on its right, each side taken from the levels of the hierarchy
     * whose first level has initialDomain labels.
     */
    public void createUnbalancedDomain(String[] labels, int sr, int sl, int slDensity, int srDensity, int initialDomain) {
        this.sl = sl;
        this.sr = sr;
        this.slDensity = slDensity;
        this.srDensity = srDensity;

        // Worked example: sl 1, sr 3, densities 0, initialDomain 3 gives left steps [0.5], right
        // steps [0.25, 0.125, 0.125], so peaks 0, 0.5, 0.75, 0.875, 1.
        double[] left = steps(sl, slDensity, initialDomain), right = steps(sr, srDensity, initialDomain);
        // labels must hold sl + sr + 1 names, or the indexes below run out of bounds.
        double[] points = new double[labels.length];
        points[sl] = 0.5;
        for (int i = 0; i < sl; i++) {
            points[sl - 1 - i] = points[sl - i] - left[i];
        }
        for (int i = 0; i < sr; i++) {
            points[sl + 1 + i] = points[sl + i] + right[i];
        }
        // Pins the ends to exactly 0 and 1, whatever the summed steps drift to.
        points[0] = 0;
        points[labels.length - 1] = 1;

        labelSet = new LabelSet();
        for (int i = 0; i < labels.length; i++) {
            // Each foot is a neighbour's peak; the first and last labels use their own peak as the
            // outer foot.
            labelSet.addLabel(new Label(labels[i], points[Math.max(i - 1, 0)], points[i],
                    points[Math.min(i + 1, labels.length - 1)]));
        }
    }

    /**
     * Steps between the points of a side, from the central label outwards. A
     * side that is no level's mixes the levels of sides a/2 and a: density 0
     * (extreme) puts the fine steps outside, density 1 (center) inside.
     */
    private static double[] steps(int side, int density, int initialDomain) {
        // a is the labels per side of the first level; each doubling gives the next level's side.
        int a = (initialDomain - 1) / 2;
        while (a < side) {
            a *= 2;
        }
        // For a/2 <= side <= a the steps add up to 0.5: side 3, a 4 gives one 1/4 and two 1/8.
        int coarse = a - side;
        double[] steps = new double[side];
        for (int i = 0; i < side; i++) {
            // Density 0 makes the outer steps fine, any other value the inner ones.
            boolean fine = (density == 0) ? i >= coarse : i < side - coarse;
            steps[i] = fine ? 0.5 / a : 1.0 / a;
        }
        return steps;
    }
}
