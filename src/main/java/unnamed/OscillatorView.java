package unnamed;

/** The oscillator view component. */
public class OscillatorView extends ModuleComponent {
}
