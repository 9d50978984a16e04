package unnamed;

/** The transport bar component. */
public class TransportBar extends ModuleComponent {
}
