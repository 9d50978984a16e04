package unnamed;

/** The loop brace component. */
public class LoopBrace extends ModuleComponent {

    /**
     * The setup does nothing but report its step by name.
     */
    public void setup() {
        step("setup");
    }
}
