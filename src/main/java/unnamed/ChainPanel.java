package unnamed;

/** The chain panel component. */
public class ChainPanel extends ModuleComponent {
}
