package unnamed;

/** The event bus component. */
public class EventBus extends ModuleComponent {
}
