package unnamed;

/**
 * The presets of the user's session as the older way of browsing a device's presets reaches them:
 * each device gets a browsing session of its own.
 */
public class PresetSession {
   /** A new session over the presets, for one device; its user disposes of it. */
   public PresetBrowsingTarget getBrowsing() {
      // Every call makes a fresh session; nothing is shared between callers.
      return new PresetBrowsingTarget();
   }
}
