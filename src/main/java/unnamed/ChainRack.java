package unnamed;

/** The chain rack component. */
public class ChainRack extends ModuleComponent {
}
