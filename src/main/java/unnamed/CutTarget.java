package unnamed;

import com.drarovan.ramona.core.ParamAddress;
import com.drarovan.ramona.core.SpecificTarget;

/**
 * A document object that can be cut: whether a cut is allowed and active, and what its cut mode
 * and default cut do.
 */
public abstract class CutTarget extends SpecificTarget {
   boolean cutAllowed;
   private boolean active;
   private ChangeListener mode;
   private ChangeListener defaultAction;

   public boolean isAllowed() {
      return this.cutAllowed;
   }

   public boolean isCutActive() {
      return this.active;
   }

   public void setActive(final boolean active) {
      this.active = active;
   }

   public ChangeListener getCutMode() {
      return this.mode;
   }

   public void setMode(final ChangeListener mode) {
      this.mode = mode;
   }

   public ChangeListener getCutDefault() {
      return this.defaultAction;
   }

   public void setDefault(final ChangeListener defaultAction) {
      this.defaultAction = defaultAction;
   }

   /** The address of the cut-allowed flag of this object. */
   public ParamAddress getHandle() {
      return new ParamAddress(this, "cut_allowed");
   }
}
