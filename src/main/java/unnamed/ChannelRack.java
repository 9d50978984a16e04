package unnamed;

/** The channel rack component. */
public class ChannelRack extends ModuleComponent {
}
