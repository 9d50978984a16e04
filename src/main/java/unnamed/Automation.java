package unnamed;

/** The automation of a document. */
public class Automation extends ModuleComponent {
}
