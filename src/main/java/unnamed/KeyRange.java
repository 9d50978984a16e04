package unnamed;

/** The key range component. */
public class KeyRange extends ModuleComponent {
}
