/*
 * Adapts an indexed-value atom to a parameter value target, using the selected index as the
 * numeric value. Conversions to and from the normalized 0..1 range go through the atom's item
 * list, and display text is looked up per item in the app's item names.
 */
package com.drarovan.flt.control_surface.values;

import com.drarovan.flt.app.AppContext;
import unnamed.StringArrayTarget;

import unnamed.IndexedValueAtom;
import unnamed.IndexedValueItem;

class IndexedValueAtomTarget extends ParameterValueTarget
{
   public IndexedValueAtomTarget(final ParameterProxy proxy, final IndexedValueAtom atom)
   {
      super(proxy, atom);
   }
   
   @Override
   public StringArrayTarget getValue()
   {
      return ((IndexedValueAtom)mAtom).getParameterValue();
   }
   
   @Override
   public double getCurrentValue()
   {
      return ((IndexedValueAtom)mAtom).getSelectedIndex();
   }

   @Override
   public double valueToNormalizedValue(final double value)
   {
      // The value is rounded to the nearest index before normalizing, so 2.6 becomes 3.
      return ((IndexedValueAtom)mAtom).getItemList().toNormalized((int)Math.round(value));
   }
   
   @Override
   public double normalizedValueToValue(final double normalizedValue)
   {
      assert normalizedValue >= 0.0 && normalizedValue <= 1.0;
      return ((IndexedValueAtom)mAtom).getItemList().fromNormalized(normalizedValue);
   }
   
   @Override
   public ControlSurfaceString createControlSurfaceStringForValue(final double value)
   {
      final IndexedValueItem item =
         ((IndexedValueAtom)mAtom).getItemList().getItem((int)value);
      
      if (item != null) {
         final String name = (String)AppContext.getInstance().getItemNames().getNameValue(
            item).getValue();
         return new IntelligentControlSurfaceString(name);
      }
      
      return ControlSurfaceString.EMPTY;
   }
}
