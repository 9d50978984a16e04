package unnamed;

/** The waveform renderer component. */
public class WaveformRenderer extends ModuleComponent {
}
