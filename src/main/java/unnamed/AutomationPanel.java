package unnamed;

/** The automation panel component. */
public class AutomationPanel extends ModuleComponent {
}
