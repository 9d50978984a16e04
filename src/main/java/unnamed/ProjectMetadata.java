package unnamed;

/** The project metadata component. */
public class ProjectMetadata extends ModuleComponent {
}
