package unnamed;

/** The arp pattern component. */
public class ArpPattern extends ModuleComponent {
}
