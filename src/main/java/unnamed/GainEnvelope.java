package unnamed;

/** The gain envelope component. */
public class GainEnvelope extends ModuleComponent {
}
