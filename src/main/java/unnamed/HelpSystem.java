package unnamed;

/** The help system component. */
public class HelpSystem extends ModuleComponent {

    public void render() {
        step("render");
    }
}
