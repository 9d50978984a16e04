package unnamed;

/** The font registry component. */
public class FontRegistry extends ModuleComponent {

    /**
     * Runs the configure step through the base component's step method.
     */
    public void configure() {
        step("configure");
    }
}
