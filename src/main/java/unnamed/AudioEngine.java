package unnamed;

/** The audio engine component. */
public class AudioEngine extends ModuleComponent {
}
