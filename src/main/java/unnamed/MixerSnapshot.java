package unnamed;

/** The mixer snapshot component. */
public class MixerSnapshot extends ModuleComponent {
}
