package unnamed;

/** The event log component. */
public class EventLog extends ModuleComponent {
}
