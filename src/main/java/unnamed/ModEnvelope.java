package unnamed;

/** The mod envelope component. */
public class ModEnvelope extends ModuleComponent {
}
