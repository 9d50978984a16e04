package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * What the browser knows of a result besides its name: its category, its creator and the other
 * attributes (device type, file type...) that its filter columns sort by. A missing attribute is
 * the empty string.
 */
public class PresetMetadata {
   public static final String DEVICE_TYPE = "Device Type";
   public static final String FILE_TYPE = "File Type";
   public static final String PRESET_TYPE = "Preset Type";
   public static final String DEVICE = "Device";
   public static final String TAG = "Tag";

   private final StringHolder mCategory;
   private final StringHolder mCreator;
   /**
    * Keyed by attribute names such as the constants above.
    */
   private final Map<String, String> mAttributes = new HashMap<>();

   public PresetMetadata(final String category, final String creator) {
      // A null category or creator becomes the empty string, so readers never see null.
      mCategory = new StringHolder(category != null ? category : "");
      mCreator = new StringHolder(creator != null ? creator : "");
   }

   public StringHolder category() {
      return mCategory;
   }

   public StringHolder creator() {
      return mCreator;
   }

   /** Sets one of the other attributes; returns this, so they can be chained. */
   public PresetMetadata with(final String attribute, final String value) {
      // A later value for the same attribute replaces the earlier one; a null value reads back as
      // the empty string.
      mAttributes.put(attribute, value);
      return this;
   }

   public String get(final String attribute) {
      final String value = mAttributes.get(attribute);
      return value != null ? value : "";
   }
}
