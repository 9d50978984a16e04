package unnamed;

/**
 * Restricts a preset session to the presets of one device: the source's text names the device;
 * null shows the presets of every device.
 */
public class PresetFilter {
   private final BrowsingSessionTarget mSession;
   private Object mSource;

   public PresetFilter(final BrowsingSessionTarget session) {
      assert session != null;
      mSession = session;
   }

   public void set(final Object source) {
      mSource = source;
      // The session is told on every set, even when the source is the same.
      mSession.offeredResultsChanged();
   }

   public boolean accepts(final PresetResult result) {
      // The source is compared by its text: String.valueOf gives its toString.
      return mSource == null || String.valueOf(mSource).equals(result.getMetadata().get(PresetMetadata.DEVICE));
   }
}
