/*
 * Feature flag that turns on alternate cuts. Each per-target call casts the SpecificTarget to
 * CutTarget and hands the work to it: allowed, active, mode and default. The view, lane and track
 * accessors all resolve to one ParamAddress from that target.
 */
package unnamed;

import com.drarovan.ramona.core.CutLane;
import com.drarovan.ramona.core.CutTrack;
import com.drarovan.ramona.core.CutView;
import com.drarovan.ramona.core.ParamAddress;
import com.drarovan.ramona.core.SpecificTarget;

public class CanDoAlternateCut
   extends FeatureFlag
   
{

   public CanDoAlternateCut()
   {
      super("can_do_alternate_cut", 4590, true, false);
   }

   @Override
   public void setCutAllowed(SpecificTarget target, boolean cutAllowed)
   {
      // Asserts only run when assertions are enabled, so a null target may get here and fail on
      // the cast. Any non-CutTarget throws ClassCastException. This writes the field directly,
      // while isCutAllowed reads through isAllowed().
      assert (target != null);
      ((CutTarget) target).cutAllowed = cutAllowed;
   }

   @Override
   public boolean isCutAllowed(SpecificTarget target)
   {
      assert (target != null);
      return ((CutTarget) target).isAllowed();
   }

   @Override
   public void setCutActive(SpecificTarget target, boolean active)
   {
      assert (target != null);
      ((CutTarget) target).setActive(active);
   }

   @Override
   public boolean isAlwaysDisabled()
   {
      return false;
   }

   @Override
   public CutValue getCutSettings()
   {
      // Settings come from the shared registry's step sequencer rather than from any target.
      return ComponentRegistry.getStepSequencer();
   }

   protected void onReset()
   {
   }

   @Override
   public void setCutMode(SpecificTarget target, ChangeListener action)
   {
      assert (target != null);
      ((CutTarget) target).setMode(action);
   }

   @Override
   public void setCutDefault(SpecificTarget target, ChangeListener action)
   {
      assert (target != null);
      ((CutTarget) target).setDefault(action);
   }

   @Override
   public boolean supportsAlternateCut()
   {
      return true;
   }

   @Override
   public CutView asCutView(SpecificTarget target)
   {
      // Returning the handle here compiles only because ParamAddress can be assigned to CutView,
      // CutLane and CutTrack.
      return getCutHandle(target);
   }

   @Override
   public CutLane asCutLane(SpecificTarget target)
   {
      return getCutHandle(target);
   }

   @Override
   public CutTrack asCutTrack(SpecificTarget target)
   {
      return getCutHandle(target);
   }

   // The handle serves as view, lane and track of the cut target.
   public ParamAddress getCutHandle(SpecificTarget target)
   {
      assert (target != null);
      // The handle is fetched from the target on every call and is not cached here.
      return ((CutTarget) target).getHandle();
   }

}
