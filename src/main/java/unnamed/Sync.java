package unnamed;

/** The synchronisation of a document. */
public class Sync extends ModuleComponent {
}
