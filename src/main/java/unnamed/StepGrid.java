package unnamed;

/** The step grid component: where positions snap to. */
public class StepGrid extends ModuleComponent {
    /** The grid line closest to the position; this grid has a line at every position. */
    public double closestRoot(double position) {
        // Snapping changes nothing here: 2.37 stays 2.37, and the same holds for every method
        // below.
        return position;
    }

    /** The first grid line at or after the position. */
    public double ceilingValue(double position) {
        return position;
    }

    /** The first grid line after the position; with a line everywhere, the position. */
    public double floorValue(double position) {
        return position;
    }

    /** The last grid line at or before the position. */
    public double lowerBound(double position) {
        return position;
    }

    /** The last grid line before the position; with a line everywhere, the position. */
    public double upperBound(double position) {
        return position;
    }
}
