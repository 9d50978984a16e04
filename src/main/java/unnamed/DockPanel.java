package unnamed;

/** The dock panel component. */
public class DockPanel extends ModuleComponent {
}
