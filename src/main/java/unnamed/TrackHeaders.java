package unnamed;

/** The track headers component. */
public class TrackHeaders extends ModuleComponent {

    /**
     * Records a step named enable on this component.
     */
    public void enable() {
        step("enable");
    }
}
