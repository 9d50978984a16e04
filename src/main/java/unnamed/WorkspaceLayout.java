package unnamed;

/** The workspace layout component. */
public class WorkspaceLayout extends ModuleComponent {
}
