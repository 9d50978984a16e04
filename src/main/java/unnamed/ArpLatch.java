package unnamed;

/** The arp latch component. */
public class ArpLatch extends ModuleComponent {
}
