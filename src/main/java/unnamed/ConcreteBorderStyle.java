package unnamed;

import com.drarovan.ramona.core.SpecificTarget;

/**
 * A border style: the width of the border.
 */
public class ConcreteBorderStyle extends SpecificTarget implements BorderStyleValue {
   private final float mWidth;

   /**
    * The width is kept as given; no range is checked.
    */
   public ConcreteBorderStyle(final float width) {
      mWidth = width;
   }

   public float getWidth() {
      return mWidth;
   }
}
