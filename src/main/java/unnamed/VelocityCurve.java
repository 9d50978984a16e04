package unnamed;

/** The velocity curve component. */
public class VelocityCurve extends ModuleComponent {
}
