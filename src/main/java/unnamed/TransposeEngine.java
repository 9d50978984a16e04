package unnamed;

/** The transpose engine component. */
public class TransposeEngine extends ModuleComponent {

    /**
     * Records a step named sync on this component.
     */
    public void sync() {
        step("sync");
    }
}
