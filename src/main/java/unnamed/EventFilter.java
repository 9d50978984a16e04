package unnamed;

/** The event filter component. */
public class EventFilter extends ModuleComponent {
}
