package unnamed;

/** The dock layout component. */
public class DockLayout extends ModuleComponent {
}
