package unnamed;

/** The preset store component. */
public class PresetStore extends ModuleComponent {

    public void refresh() {
        // Runs this component's step named refresh.
        step("refresh");
    }
}
