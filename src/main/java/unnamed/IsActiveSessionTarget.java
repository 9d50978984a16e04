package unnamed;

/**
 * Whether a browsing session is the browser's active one; follows the active session value.
 */
public class IsActiveSessionTarget extends BooleanValueAdapter {
   public IsActiveSessionTarget(final StringArrayTarget activeSession, final BrowsingSessionTarget session) {
      // Follows activeSession, so the result changes whenever another session becomes active.
      super(activeSession, session);
   }
}
