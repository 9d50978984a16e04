package unnamed;

/** The waveform cache component. */
public class WaveformCache extends ModuleComponent {
}
