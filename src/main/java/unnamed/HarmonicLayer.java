package unnamed;

/** The harmonic layer component. */
public class HarmonicLayer extends ModuleComponent {
}
