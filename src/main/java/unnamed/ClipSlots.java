package unnamed;

/** The clip slots component. */
public class ClipSlots extends ModuleComponent {

    public void setup() {
        // Setting up is the module step named setup.
        step("setup");
    }
}
