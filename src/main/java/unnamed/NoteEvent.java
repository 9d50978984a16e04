package unnamed;

/**
 * A note a channel started or stopped playing: its key and its velocity from 0 to 1.
 */
public final class NoteEvent {
   private final boolean noteOn;
   private final int key;
   private final float velocity;

   public NoteEvent(final boolean noteOn, final int key, final float velocity) {
      this.noteOn = noteOn;
      this.key = key;
      // Nothing checks the key, or that velocity lies within 0 to 1. Velocity is a float here,
      // unlike the double of Note.
      this.velocity = velocity;
   }

   public boolean isNoteOn() {
      return this.noteOn;
   }

   public int getKey() {
      return this.key;
   }

   public float getVelocity() {
      return this.velocity;
   }
}
