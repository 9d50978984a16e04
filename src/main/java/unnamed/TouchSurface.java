package unnamed;

/** The touch surface component. */
public class TouchSurface extends ModuleComponent {

    /**
     * Records a step named setup on this component.
     */
    public void setup() {
        step("setup");
    }
}
