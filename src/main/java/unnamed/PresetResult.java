package unnamed;

import com.drarovan.flt.document.core.iface.Document;
import com.drarovan.ramona.core.SpecificTarget;

import java.io.File;

/**
 * A result of a browsing session: a device, a preset, a sample, a clip... with the metadata the
 * filter columns sort it by. Results found on disk have their file; the program's own devices have
 * none. Device and preset results know the kind of device they insert.
 */
public class PresetResult extends SpecificTarget implements ItemTarget {
   private final String mName;
   private final File mFile;
   private final PresetMetadata mMetadata;
   private final DeviceDescriptor mDeviceDescriptor;

   public PresetResult(final String name, final File file, final PresetMetadata metadata,
      final DeviceDescriptor deviceDescriptor) {
      // The name and the metadata are required; the file and the device descriptor may be null.
      assert name != null;
      assert metadata != null;
      mName = name;
      mFile = file;
      mMetadata = metadata;
      mDeviceDescriptor = deviceDescriptor;
   }

   @Override
   public String getName() {
      return mName;
   }

   /** The result's file, or null. */
   public File getFile() {
      return mFile;
   }

   /** The library entry the result was found as; a result is its own entry. */
   public PresetResult getEntry() {
      return this;
   }

   public PresetMetadata getMetadata() {
      return mMetadata;
   }

   /**
    * A new device in the document, in no chain yet, for a result that inserts one (with the
    * contents the device library gives it and the result's preset loaded, if it has a file); else
    * null.
    */
   public DeviceTarget createDevice(final Document document) {
      // Results without a descriptor insert nothing.
      if (mDeviceDescriptor == null)
         return null;
      // The device comes from the library for the descriptor; the file, if any, is then set as its
      // preset by absolute path.
      final DeviceTarget device = DeviceLibrary.createDevice(document, mDeviceDescriptor);
      if (mFile != null)
         device.setPresetFile(mFile.getAbsolutePath());
      return device;
   }

   @Override
   public String toString() {
      // The name alone, the same text that getName returns.
      return mName;
   }
}
