package unnamed;

import com.drarovan.ramona.core.SpecificTarget;
import com.drarovan.ramona.core.Target;

/**
 * A node of the host as the host's views reach it: the node it resolves to and the host context it
 * lives in, in each of the roles they play.
 */
public interface HostNodeInterface {
   /**
    * HostContext implements most of these roles, so several getters can return one object seen as
    * different types.
    */
   HostView getHostView();

   HostNodeBase getParentNode();

   Context getHostScope();

   Target getNodeRef();

   HostRoot getHostRoot();

   NodeHandle getNodeHandle();

   HostDomain getHostDomain();

   NodeView getNodeView();

   HostSession getHostSession();

   NodeBase getNodeBase();

   SpecificTarget getNodeProxy();

   ContextHolder getHostAccessor();
}
