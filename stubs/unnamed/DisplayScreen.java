package unnamed;

import com.drarovan.graphics.GraphicsContext;

/**
 * Stands in for a screen that widgets are attached to: it shows nothing. Its context draws
 * nothing, and one screen unit is one pixel.
 */
public class DisplayScreen {
   private final GraphicsContext context = new GraphicsContext();

   public GraphicsContext getGraphicsContext() {
      return this.context;
   }

   /** Pixels per screen unit. */
   public float getScale() {
      return 1;
   }
}
