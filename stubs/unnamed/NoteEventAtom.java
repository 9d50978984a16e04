package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the audio engine's report of the notes a channel plays. The stand-in engine makes
 * no sound: the notes played on the channel are told to the listeners at once.
 */
public class NoteEventAtom {
   private final List<ChangeListener<NoteEvent>> listeners = new ArrayList<>(2);

   public void addListener(final ChangeListener<NoteEvent> listener) {
      assert listener != null;
      this.listeners.add(listener);
   }

   public void removeListener(final ChangeListener<NoteEvent> listener) {
      assert listener != null;
      this.listeners.remove(listener);
   }

   /** Run on the document thread. */
   public void play(final NoteEvent note) {
      for (final ChangeListener<NoteEvent> listener : new ArrayList<>(this.listeners))
         listener.eventOccurred(note);
   }
}
