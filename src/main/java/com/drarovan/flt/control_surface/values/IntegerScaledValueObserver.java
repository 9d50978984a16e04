package com.drarovan.flt.control_surface.values;

import com.drarovan.extension.callback.IntegerValueChangedCallback;

/**
 * An observer of a ranged value that is sent the value scaled to the integers 0 to range - 1.
 */
final class IntegerScaledValueObserver
{
   final int mRange;
   final IntegerValueChangedCallback mCallback;

   IntegerScaledValueObserver(final int range, final IntegerValueChangedCallback callback)
   {
      // At least two steps, so the ends differ. For example, range 128 sends values from 0 to 127.
      assert range > 1;
      assert callback != null;

      mRange = range;
      mCallback = callback;
   }
}
