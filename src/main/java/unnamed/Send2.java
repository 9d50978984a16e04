package unnamed;

/** A send of a document. */
public class Send2 extends ModuleComponent {
}
