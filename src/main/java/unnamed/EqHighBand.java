package unnamed;

/** The eq high band component. */
public class EqHighBand extends ModuleComponent {
}
