package unnamed;

/** A mixer channel of a document. */
public class MixerChannel extends ModuleComponent {
}
