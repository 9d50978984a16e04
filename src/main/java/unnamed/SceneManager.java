package unnamed;

/** The scene manager component. */
public class SceneManager extends ModuleComponent {

    /**
     * One step, named setup. What it does rests with ModuleComponent.
     */
    public void setup() {
        step("setup");
    }
}
