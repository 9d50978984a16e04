package unnamed;

/** The focus manager component. */
public class FocusManager extends ModuleComponent {
}
