package com.drarovan.base.geom;

/**
 * A point with integer coordinates that can be moved in place.
 */
public class IntPoint {
   private int mX;
   private int mY;

   public IntPoint(final int x, final int y) {
      mX = x;
      mY = y;
   }

   public int getX() {
      return mX;
   }

   public int getY() {
      return mY;
   }

   /**
    * Moves the point in place, so every holder of this instance sees the new coordinates. No copy
    * is made.
    */
   public void set(final int x, final int y) {
      mX = x;
      mY = y;
   }
}
