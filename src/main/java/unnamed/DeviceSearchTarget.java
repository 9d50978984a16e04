package unnamed;

import com.drarovan.flt.app.AppContext;

import java.util.Comparator;

/**
 * The session over devices. Its results are the devices the program has built in (DeviceLibrary);
 * committing one inserts a device of that kind.
 */
public class DeviceSearchTarget extends ProxyTarget {
   public static final String CREATOR = "Drarovan";
   public static final String AUDIO_FX = "Audio FX";
   public static final String INSTRUMENT = "Instrument";

   private final FilterColumn mCategoryColumn;
   private final FilterColumn mDeviceTypeColumn;
   private final FilterColumn mFileTypeColumn;

   public DeviceSearchTarget() {
      // Each column filters on one field of a result's preset metadata.
      mCategoryColumn = addSection(new FilterColumn(this, "Category", m -> m.category().getValue()));
      mDeviceTypeColumn = addSection(new FilterColumn(this, "Device Type", m -> m.get(PresetMetadata.DEVICE_TYPE)));
      mFileTypeColumn = addSection(new FilterColumn(this, "File Type", m -> m.get(PresetMetadata.FILE_TYPE)));
      // The results are set once, from the built-in devices, after the columns exist.
      setAllResults(DeviceLibrary.createDeviceResults());
   }

   /** The devices by the device browser's sort mode (name, category or creator), by name within it. */
   @Override
   protected Comparator<PresetResult> order() {
      // The setting is read each time an order is asked for, so a changed sort mode applies to the
      // next sorting.
      final Object mode = AppContext.getInstance().getSettings().getBrowserSettings().getDeviceBrowserSettings()
         .getSortMode().getValue();
      // In any mode other than category or creator, every result gets the key "", so only the name
      // orders them.
      return Comparator.comparing((PresetResult result) -> mode == SortMode.CATEGORY
         ? result.getMetadata().category().getValue() : mode == SortMode.CREATOR
         ? result.getMetadata().creator().getValue() : "").thenComparing(PresetResult::getName);
   }

   @Override
   public FilterColumn getCategoryColumn() {
      return mCategoryColumn;
   }

   @Override
   public FilterColumn getDeviceTypeColumn() {
      return mDeviceTypeColumn;
   }

   @Override
   public FilterColumn getFileTypeColumn() {
      return mFileTypeColumn;
   }
}
