package unnamed;

/** The update checker component. */
public class UpdateChecker extends ModuleComponent {
}
