package unnamed;

import com.drarovan.flt.document.core.iface.Document;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The devices the program has built in and the presets it ships for them, as the table
 * DeviceLibrary.txt beside this class gives them: each device's kind, parameters, remote-controls
 * pages, modulation sources and what it holds inside (layers, drum pads, slots, a sample).
 */
public final class DeviceLibrary {
   /** The devices in the order of the table, each with its lines, its device line first. */
   private static final Map<DeviceDescriptor, List<String[]>> DEVICES = read();

   private DeviceLibrary() {
   }

   /** A result for each built-in device; committing it inserts the device. */
   public static List<PresetResult> createDeviceResults() {
      final List<PresetResult> results = new ArrayList<>();
      for (final DeviceDescriptor device : DEVICES.keySet()) {
         // Every device that is not an instrument is listed as an audio effect.
         final String type = device.getType() == DeviceDescriptor.Type.INSTRUMENT ? DeviceSearchTarget.INSTRUMENT
            : DeviceSearchTarget.AUDIO_FX;
         // Metadata from field 2 of the device line and the library's creator; a preset takes its
         // line's fields 2 and 3 instead.
         results.add(new PresetResult(device.getName(), null, new PresetMetadata(DEVICES.get(device).get(0)[2],
            DeviceSearchTarget.CREATOR).with(PresetMetadata.DEVICE_TYPE, type), device));
      }
      return results;
   }

   /**
    * A result for each preset, known by its device and file (Device/Name.preset in the library);
    * committing it inserts its device with the preset loaded.
    */
   public static List<PresetResult> createPresetResults() {
      final List<PresetResult> results = new ArrayList<>();
      for (final Map.Entry<DeviceDescriptor, List<String[]>> device : DEVICES.entrySet())
         for (final String[] line : device.getValue())
            if (line[0].equals("preset"))
               results.add(new PresetResult(line[1], new File(device.getKey().getName(), line[1] + ".preset"),
                  new PresetMetadata(line[2], line[3]).with(PresetMetadata.DEVICE, device.getKey().getName()),
                  device.getKey()));
      return results;
   }

   /** The metadata of the library's preset whose file has the path, or null. */
   public static PresetMetadata getPresetMetadata(final String path) {
      // Builds every preset result on each call and compares absolute paths, so the path must be
      // resolved against the same working directory.
      for (final PresetResult preset : createPresetResults())
         if (preset.getFile().getAbsolutePath().equals(path))
            return preset.getMetadata();
      return null;
   }

   /** A new device of the kind, with the contents the table gives it; a plain one for another kind. */
   public static DeviceTarget createDevice(final Document document, final DeviceDescriptor descriptor) {
      // A descriptor not from the table, matched by instance, has no lines and gets a plain
      // device.
      final List<String[]> lines = DEVICES.getOrDefault(descriptor, List.of());
      // When the lines hold both layers and pads, layers wins.
      final SlotHostDevice.Layers layers = has(lines, "layers") ? SlotHostDevice.Layers.LIST
         : has(lines, "pads") ? SlotHostDevice.Layers.DRUM_PADS : SlotHostDevice.Layers.NONE;
      // Any of layers, pads, slot or sample makes a SlotHostDevice; the casts below rely on this.
      final DeviceTarget device = layers != SlotHostDevice.Layers.NONE || has(lines, "slot") || has(lines, "sample")
         ? new SlotHostDevice(document, descriptor, descriptor.getName(), layers)
         : new DeviceTarget(document, descriptor, descriptor.getName());
      // Parameters by table id. A map or page line can only name parameters from lines above it.
      final Map<String, DeviceParameter> parameters = new HashMap<>();
      for (final String[] line : lines) {
         final DeviceParameter parameter = createParameter(device, line);
         if (parameter != null) {
            parameters.put(line[1], parameter);
            // Registered under the contents prefix plus the table id.
            device.addDirectParameter(DeviceTarget.CONTENTS_PREFIX + line[1], parameter);
         } else if (line[0].equals("map")) {
            ((ModulationSourceParameter) parameters.get(line[1])).setModulation(parameters.get(line[2]),
               Double.parseDouble(line[3]));
         } else if (line[0].equals("page")) {
            // A page line is name, ids and optional tags.
            final RemoteControlsPageTarget page =
               device.getRemoteControls().addPage(line[1], line.length > 3 ? split(line[3]) : new String[0]);
            final String[] ids = split(line[2]);
            // Controls take the page's places in the order of the ids: ids "a, b" put a at 0 and b
            // at 1.
            for (int i = 0; i < ids.length; ++i)
               page.addRemoteControl(i, parameters.get(ids[i]), parameters.get(ids[i]).getName());
         } else if (line[0].equals("layers")) {
            for (final String name : split(line[1]))
               ((DeviceLayerList) device.getContents().getLayerSource()).addLayer(name);
         } else if (line[0].equals("pads")) {
            // Each pad is a key, a space, then a name: "36 Kick" adds the pad for key 36 named
            // Kick.
            for (final String pad : split(line[1]))
               ((DrumPadLayer) device.getContents().getLayerSource()).addPad(
                  Integer.parseInt(pad.substring(0, pad.indexOf(' '))), pad.substring(pad.indexOf(' ') + 1));
         } else if (line[0].equals("slot")) {
            ((SlotHostDevice) device).addSlot(line[1], line[2]);
         } else if (line[0].equals("sample")) {
            // The file goes to every sample slot of the sampler.
            for (final ChainElement element : ((SlotHostDevice) device).getSamplerDevice().getChainElements())
               if (element instanceof SampleSlot)
                  ((SampleSlot) element).setFile(new SampleFile(line[1]));
         }
      }
      return device;
   }

   /** The parameter a line gives, or null for a line that gives none. */
   private static DeviceParameter createParameter(final DeviceTarget device, final String[] line) {
      // A decimal line is id, name, min, max, default and unit, with a linear value type. A choice
      // line is id, name, items and default item; the default is matched by text and is -1 when it
      // is not among the items.
      switch (line[0]) {
         case "decimal":
            return new DecimalParameter(device, line[2], new LinearValueType(Double.parseDouble(line[3]),
               Double.parseDouble(line[4]), new ValueUnit(line[6])), Double.parseDouble(line[5]));
         case "integer":
            return new IntegerParameter(device, line[2], Integer.parseInt(line[3]), Integer.parseInt(line[4]),
               Integer.parseInt(line[5]));
         case "choice":
            final List<IndexedValueItem> items = new ArrayList<>();
            for (final String item : split(line[3]))
               items.add(() -> item);
            return new IndexedParameter(device, line[2], new IndexedValueItemList(items),
               List.of(split(line[3])).indexOf(line[4]));
         case "source":
            return new ModulationSourceParameter(device, line[2]);
         default:
            return null;
      }
   }

   private static boolean has(final List<String[]> lines, final String kind) {
      for (final String[] line : lines)
         if (line[0].equals(kind))
            return true;
      return false;
   }

   private static String[] split(final String list) {
      // Splits on commas and drops spaces around them: "a , b,c" gives a, b and c.
      return list.split("\\s*,\\s*");
   }

   /**
    * Runs once when the class loads; an IOException while reading becomes unchecked and fails the
    * class's initialization.
    */
   private static Map<DeviceDescriptor, List<String[]>> read() {
      final Map<DeviceDescriptor, List<String[]>> devices = new LinkedHashMap<>();
      try (BufferedReader reader = new BufferedReader(new InputStreamReader(
         DeviceLibrary.class.getResourceAsStream("DeviceLibrary.txt"), StandardCharsets.UTF_8))) {
         List<String[]> contents = null;
         for (String text; (text = reader.readLine()) != null; ) {
            // Blank lines are skipped, and lines with # as their first character.
            if (text.isBlank() || text.startsWith("#"))
               continue;
            // Spaces around each bar are dropped; the limit of -1 keeps trailing empty fields.
            final String[] line = text.trim().split("\\s*\\|\\s*", -1);
            if (line[0].equals("device")) {
               // Without a fifth field the id is a name-based UUID of the name, the same on each
               // run as long as the name stays.
               final UUID id = line.length > 4 ? UUID.fromString(line[4])
                  : UUID.nameUUIDFromBytes(line[1].getBytes(StandardCharsets.UTF_8));
               // Any type but the instrument type becomes an audio effect, so the table never
               // gives note effects.
               final DeviceDescriptor device = new DeviceDescriptor(id, line[1],
                  line[3].equals(DeviceSearchTarget.INSTRUMENT) ? DeviceDescriptor.Type.INSTRUMENT
                     : DeviceDescriptor.Type.AUDIO_EFFECT);
               contents = new ArrayList<>();
               devices.put(device, contents);
            }
            // A device line must come first: contents is null until one is read.
            contents.add(line);
         }
      } catch (IOException e) {
         throw new UncheckedIOException(e);
      }
      return devices;
   }
}
