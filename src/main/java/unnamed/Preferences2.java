package unnamed;

/** The preferences of a document. */
public class Preferences2 extends ModuleComponent {
}
