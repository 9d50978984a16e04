package unnamed;

/** The locale strings component. */
public class LocaleStrings extends ModuleComponent {

    /**
     * The setup does nothing but report its step by name.
     */
    public void setup() {
        step("setup");
    }
}
