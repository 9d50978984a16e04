package unnamed;

import com.drarovan.ramona.core.ParamAddress;
import com.drarovan.ramona.core.SpecificTarget;

/**
 * A document object that can be cut: whether a cut is allowed. Its active flag, cut mode and
 * default cut are set, and nothing here reads them, so it keeps none of them.
 */
public abstract class CutTarget extends SpecificTarget {
   /**
    * Package-private and false until set, so a new target does not allow cuts.
    */
   boolean cutAllowed;

   public boolean isAllowed() {
      return this.cutAllowed;
   }

   public void setActive(final boolean active) {
   }

   public void setMode(final ChangeListener mode) {
   }

   public void setDefault(final ChangeListener defaultAction) {
   }

   /** The address of the cut-allowed flag of this object. */
   public ParamAddress getHandle() {
      // Returns a new address on every call, naming this object's cut_allowed flag.
      return new ParamAddress(this, "cut_allowed");
   }
}
