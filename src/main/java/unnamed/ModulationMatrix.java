package unnamed;

/** The modulation matrix component. */
public class ModulationMatrix extends ModuleComponent {

    public void setup() {
        step("setup");
    }
}
