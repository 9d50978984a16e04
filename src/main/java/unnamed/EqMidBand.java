package unnamed;

/** The eq mid band component. */
public class EqMidBand extends ModuleComponent {
}
