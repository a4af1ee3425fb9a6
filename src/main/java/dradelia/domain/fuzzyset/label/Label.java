package dradelia.domain.fuzzyset.label;

/**
 * A linguistic label: its name and its triangular membership function (a, b, c).
 * 
 */
public class Label {

    private final String name;
    private final double[] semantic;

    public Label(String name, double a, double b, double c) {
        this.name = name;
        semantic = new double[] { a, b, c };
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the array itself, so writes to it change this label.
     */
    public double[] getSemantic() {
        return semantic;
    }
}
