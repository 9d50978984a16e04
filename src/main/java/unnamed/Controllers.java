package unnamed;

/** The controllers a document is played with. */
public class Controllers extends ModuleComponent {
}
