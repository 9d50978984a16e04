package unnamed;

/** The clock source component. */
public class ClockSource extends ModuleComponent {

    public void clear() {
        // Clearing is the module step named clear.
        step("clear");
    }
}
