package unnamed;

/** The recorder of a document. */
public class Recorder extends ModuleComponent {
}
