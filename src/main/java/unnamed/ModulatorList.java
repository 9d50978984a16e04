package unnamed;

import java.util.ArrayList;
import java.util.List;

import com.drarovan.flt.document.core.master.device.Modulator;

/**
 * The modulators a container registered for modulation, in the order they were registered.
 */
public class ModulatorList {
   private final List<Modulator> mModulators = new ArrayList<>();

   public void register(final Modulator modulator) {
      // Registering twice keeps one entry, so each modulator appears once, at its first
      // registration.
      if (!mModulators.contains(modulator))
         mModulators.add(modulator);
   }

   public void unregister(final Modulator modulator) {
      // Removing a modulator that was never registered changes nothing.
      mModulators.remove(modulator);
   }
}
