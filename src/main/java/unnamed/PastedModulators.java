package unnamed;

import java.util.Collection;

import com.drarovan.flt.document.core.master.device.Modulator;

/**
 * The modulators read from pasted text, in no container yet.
 */
public class PastedModulators {
   private final Collection<Modulator> mModulators;

   public PastedModulators(final Collection<Modulator> modulators) {
      // Kept as given and returned as is, so later changes to the collection show through here.
      mModulators = modulators;
   }

   public Collection<Modulator> getPastedModulators() {
      return mModulators;
   }
}
