package unnamed;

/** The step grid component. */
public class StepGrid extends ModuleComponent {
}
