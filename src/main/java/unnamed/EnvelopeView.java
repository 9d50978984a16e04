package unnamed;

/** The envelope view component. */
public class EnvelopeView extends ModuleComponent {
}
