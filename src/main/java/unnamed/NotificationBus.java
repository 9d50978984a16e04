package unnamed;

/** The notification bus component. */
public class NotificationBus extends ModuleComponent {
}
