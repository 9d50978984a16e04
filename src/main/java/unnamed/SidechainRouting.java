package unnamed;

/** The sidechain routing component. */
public class SidechainRouting extends ModuleComponent {
}
