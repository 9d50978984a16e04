package unnamed;

/** The phase invert component. */
public class PhaseInvert extends ModuleComponent {
}
