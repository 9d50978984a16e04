package unnamed;

/** The queue of a document's events. */
public class EventQueue extends ModuleComponent {
}
