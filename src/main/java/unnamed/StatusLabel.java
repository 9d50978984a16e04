package unnamed;

/** The status label component. */
public class StatusLabel extends ModuleComponent {
}
