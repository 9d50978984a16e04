package unnamed;

import java.util.Map;

import com.drarovan.flt.document.core.master.device.Modulator;

/**
 * Maps each pasted modulator to its copy.
 */
public class CopiedModulatorMapping implements ModulatorMapping {
   /**
    * The map is kept as given, not copied.
    */
   private final Map<Modulator, Modulator> mCopies;

   public CopiedModulatorMapping(final Map<Modulator, Modulator> copies) {
      mCopies = copies;
   }

   @Override
   public Modulator map(final Modulator original) {
      // A modulator with no entry in the map gives null.
      return mCopies.get(original);
   }
}
