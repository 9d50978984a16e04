package unnamed;

/**
 * The saved states of an object, one of each class.
 */
public class StateSnapshot {
   private final Object[] mStates;

   public StateSnapshot(final Object... states) {
      // Kept as passed, not copied; with several states of one class, the first one wins.
      mStates = states;
   }

   /** The state of the class, or null. */
   public Object getState(final Class type) {
      // isInstance matches subclasses too, and never matches a null entry.
      for (final Object state : mStates)
         if (type.isInstance(state))
            return state;
      return null;
   }
}
