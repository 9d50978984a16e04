package com.drarovan.flt.widget.theme;

import unnamed.Instrument;

/**
 * The stroke and fill colors of a shape.
 */
public final class StrokeFill {
   private final Instrument mStroke;
   private final Instrument mFill;

   private StrokeFill(final Instrument stroke, final Instrument fill) {
      mStroke = stroke;
      mFill = fill;
   }

   /**
    * Keeps both colors as given, unchecked. Equality is not overridden, so two pairs of the same
    * colors are still distinct objects.
    */
   public static StrokeFill of(final Instrument stroke, final Instrument fill) {
      return new StrokeFill(stroke, fill);
   }

   public Instrument getStroke() {
      return mStroke;
   }

   public Instrument getFill() {
      return mFill;
   }
}
