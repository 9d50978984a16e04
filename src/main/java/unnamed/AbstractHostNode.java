/*
 * Every accessor here works through the default context from CommonAtoms: the context-typed
 * getters return that context itself, and the node-typed getters return the result of resolving
 * this object through it. resolveNode casts this to HostNode before resolving, so a subclass that
 * is not also a HostNode fails there with a ClassCastException.
 */
package unnamed;

import com.drarovan.ramona.core.SpecificTarget;
import com.drarovan.ramona.core.Target;

public abstract class AbstractHostNode extends HostNodeBase implements HostNodeInterface {

    protected AbstractHostNode() {
    }

    protected final void releaseHost() {

    }

    public HostNode resolveNode() {
        return (HostNode) CommonAtoms.getDefaultContext().resolve((Target)(HostNode)this);
    }

    public HostContext getHostContext() {
        return CommonAtoms.getDefaultContext();
    }

    @Override
    public HostView getHostView() {
        return getHostContext();
    }

    @Override
    public HostNodeBase getParentNode() {
        return resolveNode();
    }

    @Override
    public Context getHostScope() {
        return getHostContext();
    }

    @Override
    public Target getNodeRef() {
        return resolveNode();
    }

    @Override
    public HostRoot getHostRoot() {
        return getHostContext();
    }

    @Override
    public NodeHandle getNodeHandle() {
        return resolveNode();
    }

    @Override
    public HostDomain getHostDomain() {
        return getHostContext();
    }

    @Override
    public NodeView getNodeView() {
        return resolveNode();
    }

    @Override
    public HostSession getHostSession() {
        return getHostContext();
    }

    @Override
    public NodeBase getNodeBase() {
        return resolveNode();
    }

    @Override
    public SpecificTarget getNodeProxy() {
        return resolveNode();
    }

    @Override
    public ContextHolder getHostAccessor() {
        return getHostContext();
    }

    /**
     * Returns the resolved node rather than a new copy of this object.
     */
    @Override
    public Object clone() {
        return resolveNode();
    }
}
