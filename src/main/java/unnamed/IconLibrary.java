package unnamed;

/** The icon library component. */
public class IconLibrary extends ModuleComponent {

    public void populate() {
        step("populate");
    }
}
