package unnamed;

import com.drarovan.ramona.core.SpecificTarget;
import com.drarovan.ramona.core.Target;

/**
 * The context of a slot owner: the keys its slots are held under, and the view of an owner.
 */
public class OwnerContext implements PeerContext, TargetContext, ElementContext, EntityContext, ItemContext,
   ModelContext, SpecificTargetContext {
   public Change getPrimaryKey() {
      // Each call builds the key from a fixed name, so every context gives a slot the same name.
      return Change.named("primarySlot");
   }

   public Change getSecondaryKey() {
      return Change.named("secondarySlot");
   }

   public Change getTertiaryKey() {
      return Change.named("tertiarySlot");
   }

   public Change getModulatorKey() {
      return Change.named("modulatorSlot");
   }

   public Change getEnvelopeKey() {
      return Change.named("envelopeSlot");
   }

   /** The view of the owner the target stands for: the owner itself. */
   public SpecificTarget viewOf(final Target target) {
      // Delegates to the target, so a null target throws NullPointerException.
      return target.getSpecificTarget();
   }
}
