package unnamed;

/** The routing mapper stage of the note event chain. */
public class RoutingMapper extends ModuleComponent {
}
