package unnamed;

/** The waveform zoom component. */
public class WaveformZoom extends ModuleComponent {
}
