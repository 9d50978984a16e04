/*
 * A double value proxy that writes to its DoubleTarget. set and inc are called on the control
 * surface thread and deferred through exec to the document thread. There the target is fetched
 * when the task runs, and a missing or non-settable target is skipped.
 */
package com.drarovan.flt.control_surface.values;

import com.drarovan.extension.controller.api.SettableDoubleValue;
import com.drarovan.flt.control_surface.proxy.ControlSurfaceObject;

import unnamed.DoubleTarget;

public class SettableDoubleValueProxy extends DoubleValueProxy implements SettableDoubleValue
{
   public SettableDoubleValueProxy( ControlSurfaceObject parent, double value)
   {
      super( parent, value);
   }

   public SettableDoubleValueProxy( ControlSurfaceObject parent)
   {
      super( parent, 0.0);
   }

   // SettableDoubleValue
   @Override
   public void set( double value)
   {
      assert( isControlSurfaceThread());
      exec( () -> doSet( value));
   }

   private void doSet( final double value)
   {
      assert( isDocumentThread());
      final DoubleTarget p = (DoubleTarget) getTarget();
      if (( p != null) && p.isSettable()) p.setDoubleValue( value);
   }


   // SettableDoubleValue
   @Override
   public void inc( double increment)
   {
      assert( isControlSurfaceThread());
      exec( () -> doInc( increment));
   }


   private void doInc( double increment)
   {
      assert( isDocumentThread());
      final DoubleTarget p = (DoubleTarget) getTarget();
      // The increment applies to the value the target holds when the task runs; for example, two
      // inc(0.1) calls on 0.5 leave 0.7.
      if (( p != null) && p.isSettable()) p.setDoubleValue( p.getDoubleValue() + increment);
   }
}
