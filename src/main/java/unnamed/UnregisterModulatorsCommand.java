package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import com.drarovan.flt.document.core.master.device.Modulator;
import com.drarovan.flt.document.core.master.device.ModulatorContainer;
import com.drarovan.flt.document.core.master.device.ModulatorSelection;

/**
 * Unregisters modulators that move into a container from the modulator list of the container they
 * come from, known when the command is made.
 */
public class UnregisterModulatorsCommand {
   private final List<Modulator> mModulators;
   private final ModulatorList mSource;

   public UnregisterModulatorsCommand(final ModulatorContainer destination, final Collection<Modulator> modulators) {
      // All the modulators must share one container, and it must not be the destination.
      final ModulatorContainer source = ModulatorSelection.commonContainer(modulators);
      assert source != null && source != destination;
      // Copied, so later changes to the caller's collection do not change what run unregisters.
      mModulators = new ArrayList<>(modulators);
      mSource = source.getModulatorList();
   }

   public void run() {
      // A source without a modulator list makes run do nothing.
      if (mSource != null)
         for (final Modulator modulator : mModulators)
            mSource.unregister(modulator);
   }
}
