package unnamed;

/** The mixer strip component. */
public class MixerStrip extends ModuleComponent {
}
