package unnamed;

/** The ring modulator component. */
public class RingModulator extends ModuleComponent {
}
