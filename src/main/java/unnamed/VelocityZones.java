package unnamed;

/** The velocity zones component. */
public class VelocityZones extends ModuleComponent {
}
