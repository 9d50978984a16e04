package unnamed;

/** A set of lanes of a document. */
public class Lanes extends ModuleComponent {
}
