package unnamed;

/** The mixer of a document. */
public class Mixer2 extends ModuleComponent {
}
