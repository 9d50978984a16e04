package unnamed;

/** The gate view component. */
public class GateView extends ModuleComponent {
}
