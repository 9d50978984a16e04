package unnamed;

/**
 * Tells that the current preset of a preset session changed, so its metadata did.
 */
public class SelectedPresetEvent extends AtomEvent<PresetResult> {
   public SelectedPresetEvent(final PresetBrowsingTarget session, final PresetResult oldPreset,
      final PresetResult newPreset) {
      // The session is the source; the old and new presets are the values before and after.
      super(session, oldPreset, newPreset);
   }
}
