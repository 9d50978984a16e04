package com.drarovan.graphics;

/**
 * Stands in for the graphics system: it hands out the one context it has, which draws nothing.
 */
public class Graphics {
   private final GraphicsContext defaultContext = new GraphicsContext();

   /** The context for widgets that are on no screen. */
   public GraphicsContext getDefaultContext() {
      return this.defaultContext;
   }
}
