package unnamed;

/** The channel mapper stage of the note event chain. */
public class ChannelMapper extends ModuleComponent {
}
