package unnamed;

/** The arp octaves component. */
public class ArpOctaves extends ModuleComponent {
}
