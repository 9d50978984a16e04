package unnamed;

/** The cc mapping component. */
public class CcMapping extends ModuleComponent {
}
