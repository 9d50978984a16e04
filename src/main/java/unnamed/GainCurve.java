package unnamed;

/** The gain curve component. */
public class GainCurve extends ModuleComponent {
}
