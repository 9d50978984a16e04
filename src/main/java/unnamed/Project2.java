package unnamed;

/** The project of a document. */
public class Project2 extends ModuleComponent {
}
