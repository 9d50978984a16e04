package unnamed;

/** The chord detector component. */
public class ChordDetector extends ModuleComponent {

    /**
     * Opening is the module step named open.
     */
    public void open() {
        step("open");
    }
}
