package unnamed;

/** The routing matrix component. */
public class RoutingMatrix extends ModuleComponent {

    /**
     * One step, named apply. What it does rests with ModuleComponent.
     */
    public void apply() {
        step("apply");
    }
}
