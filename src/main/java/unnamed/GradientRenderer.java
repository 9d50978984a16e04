package unnamed;

/** The gradient renderer component. */
public class GradientRenderer extends ModuleComponent {
}
