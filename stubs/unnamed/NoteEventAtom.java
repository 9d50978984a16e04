package unnamed;

/**
 * Stands in for the audio engine's report of the notes a channel plays. The stand-in engine plays
 * nothing, so there is never a note to tell a listener of.
 */
public class NoteEventAtom {
   public void addListener(final ChangeListener<NoteEvent> listener) {
      assert listener != null;
   }

   public void removeListener(final ChangeListener<NoteEvent> listener) {
      assert listener != null;
   }
}
