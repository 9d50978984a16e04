package unnamed;

/** The metronome of a document. */
public class Metronome extends ModuleComponent {
}
