package unnamed;

import com.drarovan.ramona.core.ParamLocation;

/**
 * Where a clip starts and stops playing and what it loops, in beats from the clip's start: the
 * slice of the clip that plays.
 */
public class ClipTiming extends Peer {
   /** A position in the clip. */
   public static final class Marker {
      private final ParamLocation mPosition;

      Marker(final double position) {
         // Range 0 to Double.MAX_VALUE: positions count from the clip's start and have no upper
         // bound.
         mPosition = new ParamLocation(position, 0.0, Double.MAX_VALUE);
      }

      public ParamLocation getPosition() {
         return mPosition;
      }
   }

   /** A stretch of the clip: where it starts and how long it is. */
   public static final class Region {
      private final ParamLocation mPosition;
      private final ParamLocation mLength;

      Region(final double position, final double length) {
         mPosition = new ParamLocation(position, 0.0, Double.MAX_VALUE);
         // Position and length both range from 0 upward, with no upper bound.
         mLength = new ParamLocation(length, 0.0, Double.MAX_VALUE);
      }

      public ParamLocation getPosition() {
         return mPosition;
      }

      public ParamLocation getLength() {
         return mLength;
      }
   }

   private final Marker mPlayStart;
   private final Marker mPlayStop;
   private final BooleanState mLoopEnabled;
   private final Region mLoopRegion;

   /** Plays and loops the whole clip. */
   public ClipTiming(final double lengthInBeats) {
      // Example: 8 beats plays from 0 to 8 and loops from 0 for 8, with looping on.
      this(0.0, lengthInBeats, true, 0.0, lengthInBeats);
   }

   private ClipTiming(final double playStart, final double playStop, final boolean loopEnabled,
      final double loopStart, final double loopLength) {
      // Stop not before start and a loop length that is not negative; checked only with assertions
      // on.
      assert playStop >= playStart && loopLength >= 0.0;
      mPlayStart = new Marker(playStart);
      mPlayStop = new Marker(playStop);
      mLoopEnabled = new BooleanState(loopEnabled);
      mLoopRegion = new Region(loopStart, loopLength);
   }

   public Marker getPlayStartMarker() {
      return mPlayStart;
   }

   public Marker getPlayStopMarker() {
      return mPlayStop;
   }

   public BooleanTarget getLoopEnabled() {
      return mLoopEnabled;
   }

   public Region getLoopRegion() {
      return mLoopRegion;
   }

   /** Makes the clip the given number of beats long: it plays and loops that many from its start. */
   public void setLengthInBeats(final int lengthInBeats) {
      assert lengthInBeats > 0;
      // The play start stays; stop, loop start and loop length follow it. Example: start 2 and
      // length 4 give stop 6 and a loop from 2 for 4.
      final double start = mPlayStart.getPosition().getDoubleValue();
      mPlayStop.getPosition().setDoubleValue(start + lengthInBeats);
      mLoopRegion.getPosition().setDoubleValue(start);
      mLoopRegion.getLength().setDoubleValue(lengthInBeats);
   }

   ClipTiming copy() {
      // Copies values, not state objects, so editing the copy leaves this timing alone.
      return new ClipTiming(mPlayStart.getPosition().getDoubleValue(), mPlayStop.getPosition().getDoubleValue(),
         mLoopEnabled.getBoolValue(), mLoopRegion.getPosition().getDoubleValue(),
         mLoopRegion.getLength().getDoubleValue());
   }

   /**
    * Moves where the clip starts and stops playing by the deltas. The loop moves with the start,
    * unless the content time is locked: then the content stays where it is.
    */
   @Override
   public void applyTimes(final double startDelta, final double endDelta, final boolean lockAbsoluteContentTime) {
      final ParamLocation start = mPlayStart.getPosition();
      final ParamLocation stop = mPlayStop.getPosition();
      start.setDoubleValue(start.getDoubleValue() + startDelta);
      stop.setDoubleValue(stop.getDoubleValue() + endDelta);
      // The loop length never changes here. Example: deltas of 1 and 1 move start 0 to 1 and stop
      // 8 to 9; the loop moves from 0 to 1 only while unlocked.
      if (!lockAbsoluteContentTime)
         mLoopRegion.getPosition().setDoubleValue(mLoopRegion.getPosition().getDoubleValue() + startDelta);
   }
}
