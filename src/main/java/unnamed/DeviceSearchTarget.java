package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * The session over devices. Its results are the devices the program has built in; committing one
 * inserts a device of that name.
 */
public class DeviceSearchTarget extends ProxyTarget {
   public static final String CREATOR = "Drarovan";
   public static final String AUDIO_FX = "Audio FX";
   public static final String INSTRUMENT = "Instrument";

   /** Name, category and device type of each built-in device. */
   private static final String[][] BUILT_IN_DEVICES = {
      {"Chorus", "Modulation", AUDIO_FX},
      {"Compressor", "Dynamics", AUDIO_FX},
      {"Crossover", "Utility", AUDIO_FX},
      {"Delay", "Delay", AUDIO_FX},
      {"Distortion", "Distortion", AUDIO_FX},
      {"Equalizer", "EQ", AUDIO_FX},
      {"Filter", "Filter", AUDIO_FX},
      {"Gate", "Dynamics", AUDIO_FX},
      {"Limiter", "Dynamics", AUDIO_FX},
      {"Phaser", "Modulation", AUDIO_FX},
      {"Pitch Shift", "Pitch", AUDIO_FX},
      {"Reverb", "Reverb", AUDIO_FX},
      {"Sampler", "Sampler", INSTRUMENT},
      {"Saturation", "Distortion", AUDIO_FX},
      {"Widener", "Utility", AUDIO_FX},
   };

   private final FilterColumn mCategoryColumn;
   private final FilterColumn mDeviceTypeColumn;
   private final FilterColumn mFileTypeColumn;

   public DeviceSearchTarget() {
      mCategoryColumn = addSection(new FilterColumn(this, "Category", m -> m.category().getValue()));
      mDeviceTypeColumn = addSection(new FilterColumn(this, "Device Type", m -> m.get(PresetMetadata.DEVICE_TYPE)));
      mFileTypeColumn = addSection(new FilterColumn(this, "File Type", m -> m.get(PresetMetadata.FILE_TYPE)));
      setAllResults(createBuiltInDeviceResults());
   }

   /** The built-in devices; each keeps its id from one browser to the next (made from its name). */
   public static List<PresetResult> createBuiltInDeviceResults() {
      final List<PresetResult> results = new ArrayList<>(BUILT_IN_DEVICES.length);
      for (final String[] device : BUILT_IN_DEVICES) {
         final UUID id = UUID.nameUUIDFromBytes(device[0].getBytes(StandardCharsets.UTF_8));
         final DeviceDescriptor.Type type =
            device[2].equals(INSTRUMENT) ? DeviceDescriptor.Type.INSTRUMENT : DeviceDescriptor.Type.AUDIO_EFFECT;
         results.add(new PresetResult(device[0], null,
            new PresetMetadata(device[1], CREATOR).with(PresetMetadata.DEVICE_TYPE, device[2]),
            new DeviceDescriptor(id, device[0], type)));
      }
      return results;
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
