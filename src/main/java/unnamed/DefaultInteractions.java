package unnamed;

import java.util.ArrayList;
import java.util.List;

import com.drarovan.flt.document.core.master.device.CommandTarget;
import com.drarovan.flt.document.core.master.device.Modulator;
import com.drarovan.flt.document.core.master.device.ModulatorContainer;

/**
 * The interactions of plain gestures.
 */
public final class DefaultInteractions {
   private DefaultInteractions() {
   }

   /** The placed modulators, or their copies, become the selected modulators of the container's device. */
   public static ModulatorInteraction forContainer(final ModulatorContainer container) {
      // A target without a command target changes nothing.
      return (target, origin, modulators, mapping) -> {
         final CommandTarget device = target.getCommandTarget();
         if (device == null)
            return;
         // Each modulator goes through the mapping, so the selection keeps the input order and
         // holds the placed modulators, not the originals.
         final List<Modulator> placed = new ArrayList<>();
         for (final Modulator modulator : modulators)
            placed.add(mapping.map(modulator));
         device.setSelectedModulators(placed);
      };
   }
}
