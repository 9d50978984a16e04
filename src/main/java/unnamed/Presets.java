package unnamed;

/** The presets of a document. */
public class Presets extends ModuleComponent {
}
