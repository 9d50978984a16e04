package unnamed;

/** The macros of a document. */
public class Macros extends ModuleComponent {
}
