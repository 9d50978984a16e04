package unnamed;

import com.drarovan.ramona.core.SpecificTarget;

import java.io.File;

/**
 * A result of a browsing session: a device, a preset, a sample, a clip... with the metadata the
 * filter columns sort it by. Results found on disk have their file; the program's own devices have
 * none.
 */
public class PresetResult extends SpecificTarget implements ItemTarget {
   private final String mName;
   private final File mFile;
   private final PresetMetadata mMetadata;

   public PresetResult(final String name, final File file, final PresetMetadata metadata) {
      assert name != null;
      assert metadata != null;
      mName = name;
      mFile = file;
      mMetadata = metadata;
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

   @Override
   public String toString() {
      return mName;
   }
}
