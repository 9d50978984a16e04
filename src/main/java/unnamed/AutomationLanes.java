package unnamed;

/** The automation lanes component. */
public class AutomationLanes extends ModuleComponent {
}
