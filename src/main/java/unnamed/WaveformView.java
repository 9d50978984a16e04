package unnamed;

/** The waveform view component. */
public class WaveformView extends ModuleComponent {
}
