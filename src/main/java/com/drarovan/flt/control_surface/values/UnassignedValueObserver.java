package com.drarovan.flt.control_surface.values;

import com.drarovan.extension.callback.IntegerValueChangedCallback;

/**
 * An integer observer that is sent a value of its own while the integer is unassigned.
 */
final class UnassignedValueObserver
{
   final IntegerValueChangedCallback mCallback;
   final int mUnassignedValue;

   UnassignedValueObserver(final IntegerValueChangedCallback callback, final int unassignedValue)
   {
      assert callback != null;

      mCallback = callback;
      // Any int is accepted, even one inside the value's own range.
      mUnassignedValue = unassignedValue;
   }
}
