package unnamed;

/** The scenes of a document. */
public class Scenes extends ModuleComponent {
}
