package unnamed;

/**
 * What an editor shows and has selected: the clip under its cursor and the selected notes. The
 * launcher's editor shows a slot, and its cursor follows the slot's clip.
 */
public class EditorSelection {
   /** The clip, a ClipHolder, or null. */
   private final StringArrayState mClipCursor = new StringArrayState(null);
   private final Selection mNoteSelection = new Selection();
   private LauncherSlot mShownSlot;
   /**
    * Reads the slot shown now, which is the only slot this listener is added to.
    */
   private final ChangeListener mShownSlotListener = event -> setClip(mShownSlot.getClip());

   public StringArrayTarget getClipCursor() {
      return mClipCursor;
   }

   public Selection getNoteSelection() {
      return mNoteSelection;
   }

   /** Shows the cell: the clip of a track's slot, none for a scene. */
   public void showSlot(final SlotTarget slot) {
      // The old slot must stop updating the cursor before another slot is shown.
      if (mShownSlot != null)
         mShownSlot.removeClipListener(mShownSlotListener);
      mShownSlot = slot instanceof LauncherSlot ? (LauncherSlot) slot : null;
      if (mShownSlot != null)
         mShownSlot.addClipListener(mShownSlotListener);
      // Showing a scene or nothing empties the cursor.
      setClip(mShownSlot != null ? mShownSlot.getClip() : null);
   }

   /** Another clip comes under the cursor; the notes of the old one are no longer selected. */
   private void setClip(final ClipHolder clip) {
      // Compared by identity; the same clip again keeps the note selection.
      if (clip != mClipCursor.getValue()) {
         mNoteSelection.clear();
         mClipCursor.setValue(clip);
      }
   }
}
