package unnamed;

/**
 * A node of the host, resolved through the default host context.
 */
public class HostNode extends AbstractHostNode implements NodeHandle, NodeView, NodeBase {
}
