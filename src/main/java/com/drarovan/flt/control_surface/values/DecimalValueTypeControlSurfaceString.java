/*
 * Display text for a number formatted with a value type's domain and unit. Domain and unit are
 * taken from the value type once, at construction. The string is built anew on each get or
 * getLimited call.
 */
package com.drarovan.flt.control_surface.values;

import unnamed.ValueDomain;
import unnamed.ValueType;
import unnamed.ValueUnit;
import unnamed.ValueFormatter;

public class DecimalValueTypeControlSurfaceString extends ControlSurfaceString
{
   private final double mValue;
   private final ValueDomain mDomain;
   private final ValueUnit mUnit;

   public DecimalValueTypeControlSurfaceString(final double value, final ValueType valueType)
   {
      mValue = value;
      mDomain = valueType.getDomain();
      mUnit = valueType.getUnit();
   }

   @Override
   public String get()
   {
      // The number is first turned into its domain value, then formatted with the unit.
      return ValueFormatter.formatValue(ValueFormatter.toDomainValue(mDomain, mValue), mUnit, false, true, false);
   }

   @Override
   public String getLimited(final int maxLength)
   {
      // The limited form turns the third flag on and sets the fourth only when maxLength is at
      // least 8, e.g. 6 gives false and 8 gives true; maxLength itself is not passed on.
      return ValueFormatter.formatValue(ValueFormatter.toDomainValue(mDomain, mValue), mUnit, true, maxLength >= 8, false);

   }

   @Override
   protected boolean isSameAs(final ControlSurfaceString value)
   {
      // Any other ControlSurfaceString subclass fails this cast; two texts count as the same when
      // the numbers match exactly with == and domain and unit are the same objects.
      final DecimalValueTypeControlSurfaceString that = (DecimalValueTypeControlSurfaceString) value;
      return this.mValue == that.mValue && this.mDomain == that.mDomain && this.mUnit == that.mUnit;
   }
}
