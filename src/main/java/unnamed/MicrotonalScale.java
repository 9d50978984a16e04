package unnamed;

/** The microtonal scale component. */
public class MicrotonalScale extends ModuleComponent {
}
