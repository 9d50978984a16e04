package unnamed;

/** The lfo phase component. */
public class LfoPhase extends ModuleComponent {
}
