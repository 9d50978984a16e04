package unnamed;

/** The exciter view component. */
public class ExciterView extends ModuleComponent {
}
