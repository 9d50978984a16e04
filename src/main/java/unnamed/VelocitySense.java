package unnamed;

/** The velocity sense component. */
public class VelocitySense extends ModuleComponent {
}
