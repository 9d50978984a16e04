package unnamed;

/** The transient shaper component. */
public class TransientShaper extends ModuleComponent {
}
