package unnamed;

/** The step gate length component. */
public class StepGateLength extends ModuleComponent {
}
