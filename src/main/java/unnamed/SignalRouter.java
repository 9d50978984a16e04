package unnamed;

/** The signal router component. */
public class SignalRouter extends ModuleComponent {
}
