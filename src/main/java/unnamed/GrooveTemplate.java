package unnamed;

/** The groove template component. */
public class GrooveTemplate extends ModuleComponent {
}
