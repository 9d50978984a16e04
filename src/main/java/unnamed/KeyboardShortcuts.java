package unnamed;

/** The keyboard shortcuts component. */
public class KeyboardShortcuts extends ModuleComponent {

    public void setup() {
        step("setup");
    }
}
