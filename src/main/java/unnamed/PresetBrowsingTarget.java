package unnamed;

import com.drarovan.ramona.core.SpecificTargetLookup;

import java.util.ArrayList;
import java.util.List;

/**
 * The session over presets: the saved settings of devices. Its results are the presets the program
 * ships (DeviceLibrary). For the older way of browsing a device's presets it also offers its
 * categories and creators as lists with one chosen entry, a filter to the presets of one device, and
 * the metadata of the current preset.
 */
public class PresetBrowsingTarget extends ProxyTarget {
   private final FilterColumn mCategoryColumn;
   private final FilterColumn mPresetTypeColumn;
   private final FilterColumn mFileTypeColumn;
   private final FilterColumn mDeviceColumn;
   private final PresetCategoryList mCategories;
   private final PresetCreatorList mCreators;
   private final PresetFilter mFilter = new PresetFilter(this);
   /**
    * Copied before each notification, so a listener may add or remove listeners while it is being
    * told.
    */
   private final List<ChangeListener> mMetadataListeners = new ArrayList<>(1);
   private final BooleanState mIncludeLegacy = new BooleanState(false);

   /** Tells the metadata listeners of each new current preset. */
   private final ChangeListener mCurrentPresetListener = new ChangeListener<AtomEvent>() {
      @Override
      public void eventOccurred(final AtomEvent event) {
         // Both the old and the new current result are passed on, cast to PresetResult.
         final SelectedPresetEvent change = new SelectedPresetEvent(PresetBrowsingTarget.this,
            (PresetResult) event.getOldValue(), (PresetResult) event.getNewValue());
         for (final ChangeListener listener : new ArrayList<>(mMetadataListeners))
            listener.eventOccurred(change);
      }
   };

   public PresetBrowsingTarget() {
      // The columns come first: the category and creator lists read the session's columns in their
      // constructors.
      mCategoryColumn = addSection(new FilterColumn(this, "Category", m -> m.category().getValue()));
      mPresetTypeColumn = addSection(new FilterColumn(this, "Preset Type", m -> m.get(PresetMetadata.PRESET_TYPE)));
      mFileTypeColumn = addSection(new FilterColumn(this, "File Type", m -> m.get(PresetMetadata.FILE_TYPE)));
      mDeviceColumn = addSection(new FilterColumn(this, "Device", m -> m.get(PresetMetadata.DEVICE)));
      mCategories = new PresetCategoryList(this);
      mCreators = new PresetCreatorList(this);
      // The results are set last, once every column and list exists.
      setAllResults(DeviceLibrary.createPresetResults());
   }

   @Override
   public FilterColumn getCategoryColumn() {
      return mCategoryColumn;
   }

   public FilterColumn getPresetTypeFilter() {
      return mPresetTypeColumn;
   }

   @Override
   public FilterColumn getFileTypeColumn() {
      return mFileTypeColumn;
   }

   /** The column of the devices the presets are for. */
   public FilterColumn getDevice() {
      return mDeviceColumn;
   }

   /** Whether the presets of legacy devices are shown too; the program knows no legacy device. */
   public BooleanTarget getLegacy() {
      return mIncludeLegacy;
   }

   /** The presets of the filter's device, to the results and to the columns. */
   @Override
   protected boolean offers(final PresetResult result) {
      // A filter change reaches here through offeredResultsChanged, which PresetFilter.set calls
      // on every set.
      return mFilter.accepts(result);
   }

   // The older way of browsing a device's presets

   /** Starts telling the metadata listeners of the current preset. */
   public void initialize() {
      // Pair with release, which removes this same listener object.
      addListener(mCurrentPresetListener);
   }

   /** Filters the presets again and reads the category and creator entries again. */
   public void refresh() {
      // The results are filtered first, then the lists read their columns again.
      filterResults();
      mCategories.refresh();
      mCreators.refresh();
   }

   public PresetCategoryList categories() {
      return mCategories;
   }

   public PresetCreatorList creators() {
      return mCreators;
   }

   public PresetFilter filter() {
      return mFilter;
   }

   /** The metadata of the current preset, or null without one. */
   public PresetMetadata currentMetadata() {
      final PresetResult preset = getResult();
      return preset != null ? preset.getMetadata() : null;
   }

   /** Listeners hear a SelectedPresetEvent for each new current preset. */
   public void addMetadataListener(final ChangeListener listener) {
      mMetadataListeners.add(listener);
   }

   public void removeMetadataListener(final ChangeListener listener) {
      mMetadataListeners.remove(listener);
   }

   /** Makes the preset of the same name as the other session's current one current, if shown. */
   public void setState(final PresetBrowsingTarget other) {
      final PresetResult preset = other.getResult();
      // No current result in the other session changes nothing. Matching is by name only; if
      // several shown results share the name, each is committed in turn and the last stays
      // current.
      if (preset != null)
         for (int i = 0; i < getPresetResults().size(); ++i)
            if (getPresetResults().get(i).getName().equals(preset.getName()))
               commitResult(getPresetResults().get(i));
   }

   /** Stops telling the metadata listeners. */
   public void release() {
      removeListener(mCurrentPresetListener);
   }

   /** The session leaves the model; it is not used again. */
   public void dispose() {
      SpecificTargetLookup.find(this).invalidate();
   }
}
