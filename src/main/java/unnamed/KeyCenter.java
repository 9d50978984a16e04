package unnamed;

/** The key center component. */
public class KeyCenter extends ModuleComponent {
}
