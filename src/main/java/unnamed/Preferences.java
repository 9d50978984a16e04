package unnamed;

/** The preferences component. */
public class Preferences extends ModuleComponent {
}
