package unnamed;

/** The envelope editor component. */
public class EnvelopeEditor extends ModuleComponent {
}
