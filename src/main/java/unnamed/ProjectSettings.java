package unnamed;

/** The project settings component. */
public class ProjectSettings extends ModuleComponent {
}
