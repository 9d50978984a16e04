package unnamed;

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
      mCategoryColumn = addSection(new FilterColumn(this, "Category", m -> m.category().getValue()));
      mDeviceTypeColumn = addSection(new FilterColumn(this, "Device Type", m -> m.get(PresetMetadata.DEVICE_TYPE)));
      mFileTypeColumn = addSection(new FilterColumn(this, "File Type", m -> m.get(PresetMetadata.FILE_TYPE)));
      setAllResults(DeviceLibrary.createDeviceResults());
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
