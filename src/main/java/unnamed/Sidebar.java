package unnamed;

/** The sidebar component. */
public class Sidebar extends ModuleComponent {
}
