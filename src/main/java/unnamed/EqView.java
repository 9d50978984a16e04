package unnamed;

/** The eq view component. */
public class EqView extends ModuleComponent {
}
