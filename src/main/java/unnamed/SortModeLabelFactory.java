package unnamed;

/**
 * Builds labels from the sort mode's name; a non-SortMode item throws in toLabel.
 */
final class SortModeLabelFactory implements LabelProvider {
   public StringTarget createLabel(SortMode mode) {
      // The key is "browser.devices.sort_mode." plus the mode's name, so renaming a mode changes
      // its label key.
      return new FixedString(Localization.getLabel("browser.devices.sort_mode." + mode.getName()));
   }

   @Override
   public StringTarget toLabel(Object item) {
      return this.createLabel((SortMode)item);
   }
}
