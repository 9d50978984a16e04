package unnamed;

import java.util.Collection;

import com.drarovan.flt.document.core.master.device.Modulator;
import com.drarovan.flt.document.core.master.device.ModulatorContainer;

/**
 * What the user's gesture does once modulators were placed in a container.
 */
public interface ModulatorInteraction {
   /**
    * The mapping gives the modulator that stands for each placed one, such as a pasted copy.
    */
   void onModulatorsPlaced(ModulatorContainer container, Modulator origin, Collection<Modulator> modulators,
      ModulatorMapping mapping);
}
