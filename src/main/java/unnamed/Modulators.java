package unnamed;

/** The modulators of a document. */
public class Modulators extends ModuleComponent {
}
