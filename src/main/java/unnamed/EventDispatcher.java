package unnamed;

/** The event dispatcher component. */
public class EventDispatcher extends ModuleComponent {
}
