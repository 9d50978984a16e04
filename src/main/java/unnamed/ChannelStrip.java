package unnamed;

import com.drarovan.ramona.core.ColorParamAddress;
import com.drarovan.ramona.core.SpecificTarget;
import com.drarovan.ramona.core.StringParamAddress;
import com.drarovan.ramona.core.Target;

/**
 * A channel strip as the document's views reach it: its fields, its slots, its owner and its
 * context.
 */
public interface ChannelStrip {
   StringParamAddress createLabelBinding();

   ColorParamAddress createLabelValue();

   BaseContext getBaseContext();

   Handle getOwnerHandle();

   Target getTargetAt(int index);

   Context getDeclaredContext();

   Target getOwnerTarget();

   SpecificTarget getOwnerSpecificTarget();

   ContextHolder getContextHolder();

   NodeBase getThirdSlotNode();

   NodeBase getSecondSlotNode();

   NodeBase getFirstSlotNode();

   Link getTargetChannelLink();

   Link getSourceChannelLink();
}
