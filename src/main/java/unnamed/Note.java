package unnamed;

import com.drarovan.ramona.core.DocumentItem;

/**
 * A note of a note clip: its key, start and duration in beats, and velocity from 0 to 1.
 */
public class Note extends DocumentTreeNode implements DocumentItem, TimelineItem, NoteRef, Event {
   private int mKey;
   private double mStartTime;
   /**
    * The duration is fixed; a move changes only key and start.
    */
   private final double mDuration;
   private double mVelocity;

   Note(final int key, final double startTime, final double duration, final double velocity) {
      super(null);
      // Keys run from 0 to 127, checked only with assertions enabled.
      assert key >= 0 && key < 128;
      mKey = key;
      mStartTime = startTime;
      mDuration = duration;
      mVelocity = velocity;
   }

   public int getKey() {
      return mKey;
   }

   public double getStartTime() {
      return mStartTime;
   }

   public double getDuration() {
      return mDuration;
   }

   @Override
   public double getVelocity() {
      return mVelocity;
   }

   @Override
   public void setVelocity(final double velocity) {
      mVelocity = velocity;
   }

   /** The start, on a timeline. */
   @Override
   public double getPosition() {
      return mStartTime;
   }

   @Override
   public double getEnd() {
      return mStartTime + mDuration;
   }

   /** What a selection holds when the note is selected: the note itself, whichever part is picked. */
   public DocumentItem getSelectionItem(final int part, final boolean whole) {
      return this;
   }

   KeyLane getLane() {
      // Assumes the parent is a KeyLane. Any other parent makes the cast throw, and no parent
      // gives null.
      return (KeyLane) getParentNode();
   }

   void set(final int key, final double startTime) {
      // Does not move the note between lanes. NoteLaneModel.moveNote does that around this call.
      mKey = key;
      mStartTime = startTime;
   }

   /** A copy as a value, moved by the offset; its start stays in beats. */
   @Override
   public NoteValue copy(final double offset, final Timebase timeBase) {
      // The timebase is unused. A start of 2.0 with an offset of 1.5 gives 3.5.
      return new NoteValue(mKey, mStartTime + offset, mDuration, mVelocity);
   }
}
