package unnamed;

import java.util.Objects;

/**
 * A note as a value, outside any clip: its key, start in beats, duration and velocity. Two are
 * equal when all four are.
 */
public final class NoteValue implements Event {
   private final int key;
   private final double start;
   private final double duration;
   private final double velocity;

   public NoteValue(final int key, final double start, final double duration, final double velocity) {
      this.key = key;
      this.start = start;
      this.duration = duration;
      this.velocity = velocity;
   }

   @Override
   public NoteValue copy(final double offset, final Timebase timeBase) {
      // The timebase is unused; the start moves by the offset in beats.
      return new NoteValue(this.key, this.start + offset, this.duration, this.velocity);
   }

   @Override
   public boolean equals(final Object other) {
      if (!(other instanceof NoteValue))
         return false;
      final NoteValue note = (NoteValue) other;
      // All four fields must match exactly, so starts of 1.0 and 0.9999 differ.
      return this.key == note.key && this.start == note.start && this.duration == note.duration
         && this.velocity == note.velocity;
   }

   @Override
   public int hashCode() {
      // Hashes the same four fields that equals compares.
      return Objects.hash(this.key, this.start, this.duration, this.velocity);
   }
}
