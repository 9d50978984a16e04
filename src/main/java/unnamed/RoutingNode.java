package unnamed;

import com.drarovan.ramona.core.SpecificTarget;

/**
 * The routing of a composite device.
 */
public class RoutingNode extends SpecificTarget implements Routing {
}
