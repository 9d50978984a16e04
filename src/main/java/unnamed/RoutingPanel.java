package unnamed;

/** The routing panel component. */
public class RoutingPanel extends ModuleComponent {
}
