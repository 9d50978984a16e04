package unnamed;

/** The eq low band component. */
public class EqLowBand extends ModuleComponent {
}
