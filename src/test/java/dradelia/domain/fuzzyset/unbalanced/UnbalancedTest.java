/*
 * Checks the label peaks that createUnbalancedDomain produces for several hierarchy shapes.
 * Through the peaks helper, it also checks that the labels keep their names and order and form a
 * chain of triangles.
 */
package dradelia.domain.fuzzyset.unbalanced;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import dradelia.domain.fuzzyset.label.Label;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class UnbalancedTest {

    private static double[] peaks(String[] names, int sr, int sl, int slDensity, int srDensity, int initialDomain) {
        Unbalanced domain = new Unbalanced();
        domain.createUnbalancedDomain(names, sr, sl, slDensity, srDensity, initialDomain);
        assertEquals(Arrays.asList(names), domain.getLabelSet().getLabelsName());
        List<Label> labels = domain.getLabelSet().getLabels();
        double[] peaks = new double[labels.size()];
        for (int i = 0; i < peaks.length; i++) {
            double[] semantic = labels.get(i).getSemantic();
            peaks[i] = semantic[1];
            // Each triangle must start at the previous peak and end at the next one, with 0 and 1
            // at the two ends.
            assertEquals(i == 0 ? 0 : labels.get(i - 1).getSemantic()[1], semantic[0], 1e-9);
            assertEquals(i == peaks.length - 1 ? 1 : labels.get(i + 1).getSemantic()[1], semantic[2], 1e-9);
        }
        return peaks;
    }

    @Test
    public void createUnbalancedDomainMixesTheLevelsOfTheHierarchy() {
        String[] three = { "a", "b", "c" }, five = { "s0", "s1", "s2", "s3", "s4" };
        String[] nine = { "s0", "s1", "s2", "s3", "s4", "s5", "s6", "s7", "s8" };
        assertArrayEquals(new double[] { 0, 0.5, 1 }, peaks(three, 1, 1, 0, 0, 3), 1e-9);
        // Right side 3 from granularity 3: the level size grows 1, 2, 4. This leaves one coarse
        // step of 0.25 next to the centre and fine steps of 0.125 outside it, giving 0.75, 0.875
        // and 1.
        assertArrayEquals(new double[] { 0, 0.5, 0.75, 0.875, 1 }, peaks(five, 3, 1, 0, 0, 3), 1e-9);
        // Centre density flips that order: steps of 0.125, 0.125 and 0.25 give 0.625, 0.75 and 1.
        assertArrayEquals(new double[] { 0, 0.5, 0.625, 0.75, 1 }, peaks(five, 3, 1, 0, 1, 3), 1e-9);
        // Left side 5 from granularity 7 uses levels 3 and 6: one step of 1/6 beside the centre,
        // then four steps of 1/12 down to 0.
        assertArrayEquals(new double[] { 0, 1 / 12.0, 2 / 12.0, 3 / 12.0, 4 / 12.0, 0.5, 4 / 6.0, 5 / 6.0, 1 },
                peaks(nine, 3, 5, 0, 0, 7), 1e-9);
        assertArrayEquals(new double[] { 0, 1 / 6.0, 1 / 4.0, 1 / 3.0, 5 / 12.0, 0.5, 4 / 6.0, 5 / 6.0, 1 },
                peaks(nine, 3, 5, 1, 0, 7), 1e-9);
    }
}
