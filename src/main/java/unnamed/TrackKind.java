package unnamed;

/**
 * The kinds of track a track group holds; a new track is named after its kind.
 */
public enum TrackKind {
   /**
    * Each default name is the one a new track of that kind is given.
    */
   AUDIO("Audio"),
   INSTRUMENT("Instrument"),
   EFFECT("Effect"),
   MASTER("Master"),
   GROUP("Group");

   private final String defaultName;

   TrackKind(final String defaultName) {
      this.defaultName = defaultName;
   }

   public String getDefaultName() {
      return this.defaultName;
   }
}
