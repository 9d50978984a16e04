package unnamed;

/** The workspace tabs component. */
public class WorkspaceTabs extends ModuleComponent {
}
