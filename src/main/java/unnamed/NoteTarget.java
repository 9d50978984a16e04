package unnamed;

/**
 * A note as a target of a value editor: its velocity at its start.
 */
public class NoteTarget extends TargetHandle {
   private final NoteRef note;

   public NoteTarget(final NoteRef note) {
      // Checked only with assertions enabled.
      assert note != null;
      this.note = note;
   }

   public NoteRef getNote() {
      return this.note;
   }

   @Override
   public double getValue() {
      // The target's value is the note's velocity; setValue writes it back to the note.
      return this.note.getVelocity();
   }

   @Override
   public void setValue(final double value) {
      this.note.setVelocity(value);
   }

   @Override
   public double getPosition() {
      return this.note.getPosition();
   }
}
