package unnamed;

/** The info panel component. */
public class InfoPanel extends ModuleComponent {

    public void setup() {
        step("setup");
    }
}
