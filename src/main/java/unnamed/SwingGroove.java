package unnamed;

/** The swing groove component. */
public class SwingGroove extends ModuleComponent {

    public void register() {
        step("register");
    }
}
