package unnamed;

/** A list of a document's markers or tracks. */
public class Markers extends ModuleComponent {
}
