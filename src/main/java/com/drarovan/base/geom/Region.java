package com.drarovan.base.geom;

/**
 * A rectangle: its top-left corner and its size.
 */
public final class Region {
   /**
    * The coordinates and size are long, so a Region can go beyond the int range that IntPoint and
    * Size use.
    */
   private final long mX;
   private final long mY;
   private final long mWidth;
   private final long mHeight;

   /**
    * Values are stored as given. Nothing here rejects a negative width or height.
    */
   public Region(final long x, final long y, final long width, final long height) {
      mX = x;
      mY = y;
      mWidth = width;
      mHeight = height;
   }

   public long getX() {
      return mX;
   }

   public long getY() {
      return mY;
   }

   public long getWidth() {
      return mWidth;
   }

   public long getHeight() {
      return mHeight;
   }
}
