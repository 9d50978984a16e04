package unnamed;

import com.drarovan.ramona.core.SpecificTarget;
import com.drarovan.ramona.core.Target;

/**
 * An instrument of the document, and a named color of a theme.
 */
public interface Instrument extends Target {
   /** A new named color of a theme. */
   static Instrument create(final String name, final ColorData color) {
      return new ConcreteInstrument(name, color);
   }

   /** Binds the instrument as a slot of its owner, held under the given key. */
   default void bind(final Change key, final SpecificTarget owner) {
      owner.putChild(key, this);
   }
}
