package unnamed;

/** The project browser component. */
public class ProjectBrowser extends ModuleComponent {
}
