package unnamed;

/** The retrigger mode component. */
public class RetriggerMode extends ModuleComponent {
}
