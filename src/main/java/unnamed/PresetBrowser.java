package unnamed;

/** The preset browser component. */
public class PresetBrowser extends ModuleComponent {

    public void collect() {
        // Runs this component's step named collect.
        step("collect");
    }
}
