package unnamed;

import com.drarovan.ramona.core.SpecificTarget;

/**
 * A named color of a theme, with its value.
 */
public class ConcreteInstrument extends SpecificTarget implements Instrument, ThemeEntry {
   private final String mName;
   private final ColorData mColor;

   public ConcreteInstrument(final String name, final ColorData color) {
      // Checked only when assertions are on.
      assert name != null && color != null;
      mName = name;
      mColor = color;
   }

   @Override
   public String getName() {
      return mName;
   }

   public ColorData getColor() {
      return mColor;
   }

   /**
    * The name alone, so lists of colors show their names.
    */
   @Override
   public String toString() {
      return mName;
   }
}
