package unnamed;

/** The transport latch component. */
public class TransportLatch extends ModuleComponent {
}
