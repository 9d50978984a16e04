package unnamed;

/** The arp editor component. */
public class ArpEditor extends ModuleComponent {
}
