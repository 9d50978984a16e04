package unnamed;

/** The devices of a document. */
public class Devices extends ModuleComponent {
}
