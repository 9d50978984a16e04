package unnamed;

/** The transport controls component. */
public class TransportControls extends ModuleComponent {
}
