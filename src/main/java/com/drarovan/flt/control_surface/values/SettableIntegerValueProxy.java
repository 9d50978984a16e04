/*
 * An integer value proxy whose set and inc are deferred through exec to the document thread. Both
 * are applied to the IntegerTarget that is current when the task runs.
 */
package com.drarovan.flt.control_surface.values;

import com.drarovan.extension.controller.api.SettableIntegerValue;
import com.drarovan.flt.control_surface.proxy.ControlSurfaceObject;

import unnamed.IntegerTarget;

public class SettableIntegerValueProxy extends IntegerValueProxy implements SettableIntegerValue
{
   public SettableIntegerValueProxy( ControlSurfaceObject parent, int value)
   {
      super( parent, value);
   }

   public SettableIntegerValueProxy( ControlSurfaceObject parent)
   {
      super( parent, 0);
   }

   // SettableIntegerValue
   @Override
   public void set( int value)
   {
      assert( isControlSurfaceThread());
      exec( () -> doSet( value));
   }

   private void doSet( final int value)
   {
      assert( isDocumentThread());
      final IntegerTarget p = getTarget();
      if (( p != null) && p.isSettable()) p.setIntegerValue( value);
   }


   // SettableIntegerValue
   @Override
   public void inc( int increment)
   {
      assert( isControlSurfaceThread());
      exec( () -> doInc( increment));
   }


   private void doInc( int increment)
   {
      assert( isDocumentThread());
      final IntegerTarget p = getTarget();
      // Adds to the value read at execution; for example, 3 followed by inc(2) and inc(-1) ends at
      // 4. The int addition wraps on overflow.
      if (p != null) p.setIntegerValue( p.getIntegerValue() + increment);
   }
}
