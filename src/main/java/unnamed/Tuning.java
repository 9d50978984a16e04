package unnamed;

/** The tuning of a document. */
public class Tuning extends ModuleComponent {
}
