package unnamed;

/** The tooltip helper component. */
public class TooltipHelper extends ModuleComponent {

    /**
     * Records a step named setup on this component.
     */
    public void setup() {
        step("setup");
    }
}
