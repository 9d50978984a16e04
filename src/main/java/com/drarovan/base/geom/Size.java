package com.drarovan.base.geom;

/**
 * A width and a height in pixels.
 */
public final class Size {
   private final int width;
   private final int height;

   /**
    * The empty size, 0 by 0.
    */
   public Size() {
      this(0, 0);
   }

   public Size(final int width, final int height) {
      this.width = width;
      this.height = height;
   }

   /** As large as can be in both directions. */
   public static Size unbounded() {
      // Both sides are Integer.MAX_VALUE, so adding to either one overflows. For example,
      // MAX_VALUE + 1 gives -2147483648.
      return new Size(Integer.MAX_VALUE, Integer.MAX_VALUE);
   }

   public int getWidth() {
      return this.width;
   }

   public int getHeight() {
      return this.height;
   }
}
