package unnamed;

/** A cursor of a document. */
public class Cursor2 extends ModuleComponent {
}
