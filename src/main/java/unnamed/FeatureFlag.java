package unnamed;

import com.drarovan.ramona.core.CutLane;
import com.drarovan.ramona.core.CutTrack;
import com.drarovan.ramona.core.CutView;
import com.drarovan.ramona.core.SpecificTarget;

/**
 * A feature that document objects have or not, such as an alternate cut: whether it is allowed and
 * active on an object, its mode and default, and the settings it takes.
 */
public abstract class FeatureFlag {
   /** Nothing reads the name, number and flags, so they are not kept. */
   protected FeatureFlag(final String name, final int id, final boolean flag1, final boolean flag2) {
   }

   /**
    * Per target: each document object has its own allowed and active state.
    */
   public abstract void setCutAllowed(SpecificTarget target, boolean cutAllowed);

   public abstract boolean isCutAllowed(SpecificTarget target);

   public abstract void setCutActive(SpecificTarget target, boolean active);

   public abstract boolean isAlwaysDisabled();

   /** The component that holds the feature's settings. */
   public abstract CutValue getCutSettings();

   public abstract void setCutMode(SpecificTarget target, ChangeListener mode);

   public abstract void setCutDefault(SpecificTarget target, ChangeListener defaultAction);

   /**
    * Takes no target: whether the feature offers an alternate cut at all.
    */
   public abstract boolean supportsAlternateCut();

   /**
    * The same target as the cut view, lane and track types of the core library.
    */
   public abstract CutView asCutView(SpecificTarget target);

   public abstract CutLane asCutLane(SpecificTarget target);

   public abstract CutTrack asCutTrack(SpecificTarget target);
}
