package unnamed;

/** The key mapping component. */
public class KeyMapping extends ModuleComponent {

    public void setup() {
        // Setup is the single step named "setup" and does nothing else.
        step("setup");
    }
}
