package unnamed;

/** The MIDI output of a document. */
public class MidiOutput extends ModuleComponent {
}
