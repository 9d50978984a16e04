package unnamed;

import com.drarovan.ramona.core.SpecificTarget;
import com.drarovan.ramona.core.Target;

/**
 * The context the host's nodes live in: it resolves a reference to the node it stands for.
 */
public class HostContext implements HostView, Context, HostRoot, HostDomain, HostSession, ContextHolder {
   /** The node the target stands for; a specific node stands for itself. */
   public SpecificTarget resolve(final Target target) {
      // Hands the work to the target; a null target throws NullPointerException.
      return target.getSpecificTarget();
   }
}
