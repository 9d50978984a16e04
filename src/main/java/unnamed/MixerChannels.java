package unnamed;

/** The mixer channels component. */
public class MixerChannels extends ModuleComponent {
}
