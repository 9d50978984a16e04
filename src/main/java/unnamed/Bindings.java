package unnamed;

/** The bindings of a document's controls. */
public class Bindings extends ModuleComponent {
}
