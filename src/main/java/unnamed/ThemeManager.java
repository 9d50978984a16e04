package unnamed;

/** The theme manager component. */
public class ThemeManager extends ModuleComponent {

    public void format() {
        step("format");
    }
}
