package unnamed;

import com.drarovan.ramona.core.SpecificTarget;
import com.drarovan.ramona.core.Target;

/**
 * An owner of slots as the document's views reach it: its view and context in each of the roles
 * they play, and its slots.
 */
public interface SlotHolder {
   /**
    * Each view and context below is this owner seen in one role. The last four getters return its
    * slots.
    */
   Peer getPeerView();

   Target getTargetView();

   PeerContext getPeerContext();

   TargetContext getTargetContext();

   ElementContext getElementContext();

   Element getElementView();

   EntityContext getEntityContext();

   Entity getEntityView();

   ItemContext getItemContext();

   Item getItemView();

   ModelContext getModelContext();

   Model getModelView();

   SpecificTarget getSpecificTargetView();

   SpecificTargetContext getSpecificTargetContext();

   NodeBase getEnvelope();

   Link getModulator();

   Slot getTertiary();

   Slot getSecondary();
}
