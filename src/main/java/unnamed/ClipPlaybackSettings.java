package unnamed;

import com.drarovan.ramona.core.ParamLocation;

/**
 * How a clip plays: shuffle, accent and its timing.
 */
public class ClipPlaybackSettings {
   private final BooleanState mShuffle;
   private final ParamLocation mAccent;
   private final ClipTiming mTiming;

   public ClipPlaybackSettings(final double lengthInBeats) {
      // A new clip has no shuffle, zero accent, and plays and loops its whole length.
      this(false, 0.0, new ClipTiming(lengthInBeats));
   }

   private ClipPlaybackSettings(final boolean shuffle, final double accent, final ClipTiming timing) {
      mShuffle = new BooleanState(shuffle);
      mAccent = new ParamLocation(accent, 0.0, 1.0);
      mTiming = timing;
   }

   public BooleanTarget getShuffle() {
      return mShuffle;
   }

   /** The accent, from 0 to 1. */
   public ParamLocation getAccent() {
      return mAccent;
   }

   public ClipTiming getTiming() {
      return mTiming;
   }

   ClipPlaybackSettings copy() {
      // New state objects with the current values, so edits to the copy do not reach this one.
      return new ClipPlaybackSettings(mShuffle.getBoolValue(), mAccent.getDoubleValue(), mTiming.copy());
   }
}
