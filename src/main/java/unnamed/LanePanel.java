package unnamed;

/** The lane panel component. */
public class LanePanel extends ModuleComponent {

    public void build() {
        // Build is the single step named "build" and does nothing else.
        step("build");
    }
}
