package com.drarovan.ramona.core;

import unnamed.DoubleTarget;
import unnamed.StringArrayState;

/**
 * A numeric parameter of the document: a double value with a minimum and a maximum. A value set
 * outside the range is clamped to it.
 */
public class ParamLocation extends StringArrayState implements DoubleTarget {
   private final double min;
   private final double max;

   public ParamLocation(final double value, final double min, final double max) {
      super(Double.valueOf(value));
      assert min <= max;
      this.min = min;
      this.max = max;
   }

   @Override
   public double getDoubleValue() {
      return ((Double) getValue()).doubleValue();
   }

   @Override
   public void setDoubleValue(final double value) {
      setValue(Double.valueOf(Math.max(this.min, Math.min(this.max, value))));
   }

   public Double getMinValue() {
      return Double.valueOf(this.min);
   }

   public Double getMaxValue() {
      return Double.valueOf(this.max);
   }
}
