package unnamed;

/** The step grid component: where positions snap to. */
public class StepGrid extends ModuleComponent {
    /** The grid line closest to the position; this grid has a line at every position. */
    public double closestRoot(double position) {
        return position;
    }
}
