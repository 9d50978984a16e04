package unnamed;

/** The phase scope component. */
public class PhaseScope extends ModuleComponent {
}
