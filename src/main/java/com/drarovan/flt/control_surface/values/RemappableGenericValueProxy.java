/*
 * Wraps the value of a RemappableParameterProxy. Label and index are read through from that
 * parameter. Setting or incrementing the value only posts a RangedValueEvent stamped with the
 * parameter's mTouchId as it stands at that moment. Both writes must be called on the control
 * surface thread.
 */
package com.drarovan.flt.control_surface.values;

import unnamed.RangedValueEvent;

// Value of a RemappableParameterProxy; events carry the parameter's current touch id.
public class RemappableGenericValueProxy extends RangedValueProxy
{
   /**
    * The same object that is passed to super, kept under its own type so label, index and mTouchId
    * can be read from it.
    */
   private final RemappableParameterProxy mRemappableParameterProxy;

   public RemappableGenericValueProxy(RemappableParameterProxy p)
   {
      super(p);
      mRemappableParameterProxy = p;
   }


   public RemappableParameterProxy getRemappableParameterProxy()
   {
      return mRemappableParameterProxy;
   }

   public String getLabel()
   {
      return mRemappableParameterProxy.getLabel();
   }

   public int getIndexInGroup()
   {
      return mRemappableParameterProxy.getIndexInGroup();
   }

   @Override
   public void setNormalizedValue( double normalizedValue)
   {
      assert isControlSurfaceThread();
      assert normalizedValue >= 0.0 && normalizedValue <= 1.0;
      // The boolean is true here and false in incNormalized, which marks an absolute value apart
      // from a signed delta.
      postEvent( new RangedValueEvent( this, normalizedValue, true, mRemappableParameterProxy.mTouchId));
   }

   @Override
   public void incNormalized( double increment)
   {
      assert isControlSurfaceThread();
      // A signed delta in normalized units, bounded by the full range either way; for example,
      // -0.25 asks for a move a quarter of the range down.
      assert increment >= -1.0 && increment <= 1.0;
      postEvent( new RangedValueEvent( this, increment,  false,
                                       mRemappableParameterProxy.mTouchId));
   }



}
