package unnamed;

/**
 * How a track group shows in the clip launcher: by default its cells stand for the clips of its
 * tracks in each scene; with its content shown it shows its own slots like a track.
 */
public class TrackGroupSettings {
   /**
    * Off at first, so a group's cells show its tracks' clips until its content is shown.
    */
   private final BooleanState mContentShown = new BooleanState(false);

   public boolean isContentShown() {
      return mContentShown.getBoolValue();
   }

   /**
    * The same state isContentShown reads, so setting it tells the change listeners.
    */
   public BooleanTarget contentShownValue() {
      return mContentShown;
   }

   /** Adds a listener to whether the content is shown; it is told the old and the new value. */
   public void addChangeListener(final ChangeListener listener) {
      mContentShown.addListener(listener);
   }

   public void removeChangeListener(final ChangeListener listener) {
      mContentShown.removeListener(listener);
   }
}
