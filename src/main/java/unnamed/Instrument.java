package unnamed;

import com.drarovan.ramona.core.Target;

/**
 * An instrument of the document, and a named color of a theme.
 */
public interface Instrument extends Target {
   /** A new named color of a theme. */
   static Instrument create(final String name, final ColorData color) {
      // Each call makes a new object, so two equal names give two distinct instruments.
      return new ConcreteInstrument(name, color);
   }
}
