package unnamed;

/** The locator of a document. */
public class Locator extends ModuleComponent {
}
