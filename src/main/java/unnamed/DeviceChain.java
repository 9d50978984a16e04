package unnamed;

/** The device chain component. */
public class DeviceChain extends ModuleComponent {

    /**
     * Runs the component's unload step.
     */
    public void unload() {
        step("unload");
    }
}
