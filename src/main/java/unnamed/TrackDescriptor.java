package unnamed;

/**
 * What a track is made from: its kind. A track group describes a track with describeTrack and
 * inserts it with insertTrack; the track keeps its descriptor, which holds the track's launcher
 * slots, so each track has a descriptor of its own.
 */
public class TrackDescriptor {
   private final TrackKind kind;
   /**
    * Made here, so each descriptor holds its own slots and must not be shared between tracks.
    */
   private final LauncherSlotList scenes = new LauncherSlotList();
   private final TrackBindings bindings = new TrackBindings();

   public TrackDescriptor(final TrackKind kind) {
      assert kind != null;
      this.kind = kind;
   }

   public TrackKind getKind() {
      return this.kind;
   }

   /** The track's slots in the clip launcher, one in each scene of the document. */
   public LauncherSlotList getScenes() {
      return this.scenes;
   }

   /** Whether the track's launcher clips stop on the launcher's next turn. */
   public boolean isStopQueued() {
      // Asks the slot list; the stop listeners below are held by the list too.
      return this.scenes.isStopQueued();
   }

   public void addStopQueuedListener(final ChangeListener listener) {
      this.scenes.addStopQueuedListener(listener);
   }

   public void removeStopQueuedListener(final ChangeListener listener) {
      this.scenes.removeStopQueuedListener(listener);
   }

   /** What the track's views follow, such as its selected device. */
   public TrackBindings getBindings() {
      return this.bindings;
   }
}
