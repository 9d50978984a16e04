package unnamed;

/**
 * Sets style attributes of widgets.
 */
public final class ComponentStyles {
   private ComponentStyles() {
   }

   public static void applyStroke(final StyledComponent component, final float width) {
      // The width is stored boxed as a Float under stroke_width.
      component.setStyleAttribute("stroke_width", Float.valueOf(width));
   }
}
