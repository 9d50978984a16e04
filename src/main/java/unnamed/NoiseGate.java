package unnamed;

/** The noise gate component. */
public class NoiseGate extends ModuleComponent {
}
