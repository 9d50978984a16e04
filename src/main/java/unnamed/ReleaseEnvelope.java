package unnamed;

/** The release envelope component. */
public class ReleaseEnvelope extends ModuleComponent {
}
