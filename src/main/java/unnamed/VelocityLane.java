package unnamed;

/** The velocity lane component. */
public class VelocityLane extends ModuleComponent {
}
