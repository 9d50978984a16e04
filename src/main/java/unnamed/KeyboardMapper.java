package unnamed;

/** The keyboard mapper component. */
public class KeyboardMapper extends ModuleComponent {
}
