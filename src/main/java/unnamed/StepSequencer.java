package unnamed;

/** The step sequencer component. */
public class StepSequencer extends ModuleComponent {

    public void restore() {
        step("restore");
    }
}
