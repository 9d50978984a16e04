package unnamed;

/** The MIDI input of a document. */
public class MidiInput extends ModuleComponent {
}
