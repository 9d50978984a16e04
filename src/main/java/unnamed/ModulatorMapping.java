package unnamed;

import com.drarovan.flt.document.core.master.device.Modulator;

/**
 * Which modulator took the place of each modulator an edit placed: a copy after a paste, the
 * modulator itself otherwise.
 */
public interface ModulatorMapping {
   /**
    * Maps each modulator to itself, for edits that place no copies.
    */
   ModulatorMapping IDENTITY = original -> original;

   Modulator map(Modulator original);
}
