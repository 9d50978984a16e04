package unnamed;

/** The context menu component. */
public class ContextMenu extends ModuleComponent {

    /**
     * Named setup in lower case, so it does not override setUp.
     */
    public void setup() {
        step("setup");
    }
}
