/*
 * Keeps a domain's labels in the order they were added, which is the order the chart draws them
 * and the names list reports; duplicates are kept and nothing is sorted.
 */
package dradelia.domain.fuzzyset.label;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * The ordered labels of a domain.
 * 
 */
public class LabelSet {

    private final List<Label> labels = new ArrayList<>();

    public void addLabel(Label label) {
        labels.add(label);
    }

    public List<Label> getLabels() {
        return labels;
    }

    public List<String> getLabelsName() {
        return labels.stream().map(Label::getName).collect(Collectors.toList());
    }

    public int getCardinality() {
        return labels.size();
    }
}
