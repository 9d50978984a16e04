package unnamed;

import com.drarovan.ramona.core.SpecificTarget;

/**
 * A dialog style: the color of the dialog's background.
 */
public class ConcreteDialogStyle extends SpecificTarget implements DialogStyleValue {
   private final ColorData mBackground;

   public ConcreteDialogStyle(final ColorData background) {
      mBackground = background;
   }

   public ColorData getBackground() {
      return mBackground;
   }
}
