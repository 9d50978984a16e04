package unnamed;

/** The step editor component. */
public class StepEditor extends ModuleComponent {
}
