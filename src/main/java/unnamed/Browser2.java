package unnamed;

/** The browser of a document. */
public class Browser2 extends ModuleComponent {
}
