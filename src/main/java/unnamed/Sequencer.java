package unnamed;

/** The sequencer of a document. */
public class Sequencer extends ModuleComponent {
}
