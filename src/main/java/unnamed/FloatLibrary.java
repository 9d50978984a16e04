package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * The program's library of model factories: the default factory and its default values.
 */
final class FloatLibrary {
   /**
    * One shared factory; every caller of getDefaultFactory gets this same instance.
    */
   private static final MidiFileResult DEFAULT_FACTORY = new MidiFileResult();

   private FloatLibrary() {
   }

   static MidiFileResult getDefaultFactory() {
      return DEFAULT_FACTORY;
   }

   /** The objects a factory holds after a reset: none by default. */
   static List getDefaultValues() {
      // The empty list cannot be modified.
      return Collections.emptyList();
   }
}
