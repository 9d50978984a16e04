package com.drarovan.ramona.core;

import unnamed.DoubleTarget;
import unnamed.StringArrayState;

import java.util.Objects;

/**
 * A numeric parameter of the document: a double value with a minimum and a maximum. A value set
 * outside the range is clamped to it. A location made for a value of a document object names the
 * object and the key of the value in it; two such locations of one value are equal.
 */
public class ParamLocation extends StringArrayState
   implements DoubleTarget, ValueSource, ValueView, ValueObservable {
   private final double min;
   private final double max;
   private Target owner;
   private Object key;

   public ParamLocation(final double value, final double min, final double max) {
      // The first value is stored as given, not clamped to the range.
      super(Double.valueOf(value));
      // Only checked when assertions are on.
      assert min <= max;
      this.min = min;
      this.max = max;
   }

   /** The location of the numeric field of the object under the key; its range is unbounded. */
   public ParamLocation(final Target owner, final Object key) {
      // With an unbounded range setDoubleValue stores every value unchanged. The value starts at
      // 0.0.
      this(0.0, Double.NEGATIVE_INFINITY, Double.POSITIVE_INFINITY);
      this.owner = owner;
      this.key = key;
   }

   @Override
   public double getDoubleValue() {
      // The held value must be a Double, or the cast throws.
      return ((Double) getValue()).doubleValue();
   }

   @Override
   public void setDoubleValue(final double value) {
      // With range 0 to 1, 1.5 is stored as 1.0 and -2 as 0.0. A NaN is stored as NaN.
      setValue(Double.valueOf(Math.max(this.min, Math.min(this.max, value))));
   }

   public Double getMinValue() {
      return Double.valueOf(this.min);
   }

   public Double getMaxValue() {
      return Double.valueOf(this.max);
   }

   @Override
   public boolean equals(final Object other) {
      // A location with no owner is equal only to itself.
      if (this.owner == null || !(other instanceof ParamLocation))
         return this == other;
      // With an owner, only the owner object and the key count; value and range are ignored.
      return this.owner == ((ParamLocation) other).owner
         && Objects.equals(this.key, ((ParamLocation) other).key);
   }

   @Override
   public int hashCode() {
      // Must stay in step with equals: the identity hash of the owner, or the superclass hash when
      // there is none.
      return this.owner == null ? super.hashCode()
         : System.identityHashCode(this.owner) * 31 + Objects.hashCode(this.key);
   }
}
