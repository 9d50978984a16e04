package unnamed;

/** The pre roll component. */
public class PreRoll extends ModuleComponent {
}
