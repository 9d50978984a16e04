package unnamed;

/** The timeline ruler component. */
public class TimelineRuler extends ModuleComponent {

    /**
     * Records a step named setup on this component.
     */
    public void setup() {
        step("setup");
    }
}
