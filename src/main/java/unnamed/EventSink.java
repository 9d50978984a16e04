package unnamed;

/** The event sink component. */
public class EventSink extends ModuleComponent {
}
