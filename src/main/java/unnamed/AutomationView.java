package unnamed;

/** The automation view component. */
public class AutomationView extends ModuleComponent {
}
