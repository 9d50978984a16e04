/*
 * A parameter proxy whose value is a RemappableGenericValueProxy keyed by a non-empty label. Each
 * touch start increments mTouchId before the TouchEvent is posted, so value events sent during
 * that touch carry the new id.
 */
package com.drarovan.flt.control_surface.values;

import com.drarovan.flt.control_surface.proxy.ControlSurfaceObject;

import unnamed.TouchEvent;

// A parameter proxy that counts touches and posts touch and release events for its value.
public class RemappableParameterProxy extends ParameterProxy
{
   /**
    * Package-private so the value proxy can stamp its events; it starts at 0 and is only ever
    * incremented.
    */
   int mTouchId;

   public RemappableParameterProxy( ControlSurfaceObject parent, String label)
   {
      super( parent);
      assert(( label != null) && ( ! label.isEmpty()));
      mValue.setKey( label);
   }

   //---------------------------------------- Parameter --------------------------------------

   @Override
   protected RemappableGenericValueProxy createValueProxy()
   {
      return new RemappableGenericValueProxy( this);
   }

   @Override
   public void touch( boolean isBeingTouched)
   {
      if ( isBeingTouched)
      {
         // Only a press increments the id; a release reuses it, so events posted after the release
         // still carry the last touch's id.
         mTouchId += 1;
      }
      postEvent( new TouchEvent((RemappableGenericValueProxy) mValue, isBeingTouched));
   }

}
