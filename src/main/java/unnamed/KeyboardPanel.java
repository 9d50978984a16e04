package unnamed;

/** The keyboard panel component. */
public class KeyboardPanel extends ModuleComponent {
}
