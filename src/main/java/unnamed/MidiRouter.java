package unnamed;

/** The midi router component. */
public class MidiRouter extends ModuleComponent {
}
