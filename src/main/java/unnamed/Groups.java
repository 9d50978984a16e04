package unnamed;

/** The groups of a document. */
public class Groups extends ModuleComponent {
}
