package unnamed;

/** The channel strip component. */
public class ChannelStrip extends ModuleComponent {
}
