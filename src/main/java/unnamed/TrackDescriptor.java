package unnamed;

/**
 * What a track is made from: its kind. A track group describes a track with describeTrack and
 * inserts it with insertTrack; the track keeps its descriptor.
 */
public class TrackDescriptor {
   private final TrackKind kind;

   public TrackDescriptor(final TrackKind kind) {
      assert kind != null;
      this.kind = kind;
   }

   public TrackKind getKind() {
      return this.kind;
   }
}
