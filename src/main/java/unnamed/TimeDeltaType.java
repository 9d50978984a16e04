package unnamed;

/**
 * The spec of a command parameter that is a distance in time, in beats.
 */
public final class TimeDeltaType implements ValueSpec {
   private TimeDeltaType() {
   }

   public static TimeDeltaType create() {
      // A new instance each call; instances hold no state.
      return new TimeDeltaType();
   }
}
