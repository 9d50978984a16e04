package unnamed;

/** The theme settings component. */
public class ThemeSettings extends ModuleComponent {
}
