package unnamed;

/** The wire connector component. */
public class WireConnector extends ModuleComponent {
}
