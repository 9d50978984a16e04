package unnamed;

/** The inspector pane component. */
public class InspectorPane extends ModuleComponent {

    public void setup() {
        // Setup is the single step named "setup" and does nothing else.
        step("setup");
    }
}
