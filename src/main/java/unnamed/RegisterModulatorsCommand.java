package unnamed;

import java.util.ArrayList;
import java.util.List;

import com.drarovan.flt.document.core.master.device.Modulator;
import com.drarovan.flt.document.core.master.device.ModulatorContainer;

/**
 * Registers modulators, or copies of them, with a container's modulator list once committed.
 */
public class RegisterModulatorsCommand {
   private final ModulatorContainer mContainer;
   private final boolean mCopies;
   private final List<Modulator> mModulators = new ArrayList<>();

   public RegisterModulatorsCommand(final ModulatorContainer container, final boolean copies) {
      mContainer = container;
      mCopies = copies;
   }

   /** The modulator to register: a copy of the given one when the command registers copies. */
   public Object copyModulator(final Modulator modulator) {
      // duplicate is called now, not at commit, so the copy is taken as the modulator is at this
      // call.
      final Modulator registered = mCopies ? modulator.duplicate() : modulator;
      mModulators.add(registered);
      return registered;
   }

   public void commit() {
      // Registers in the order copyModulator was called. The list is never cleared, so a second
      // commit registers every modulator again.
      for (final Modulator modulator : mModulators)
         mContainer.getModulatorList().register(modulator);
   }
}
