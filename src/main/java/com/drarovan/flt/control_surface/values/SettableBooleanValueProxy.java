/*
 * A boolean value proxy that writes back to its BooleanTarget. set and toggle are called on the
 * control surface thread and hand their work through exec to the document thread, where the
 * current target is looked up when the task runs. set is skipped when the target is missing or not
 * settable; toggle reads and inverts the target's value at execution time.
 */
package com.drarovan.flt.control_surface.values;

import com.drarovan.extension.controller.api.SettableBooleanValue;
import com.drarovan.flt.control_surface.proxy.ControlSurfaceObject;

import unnamed.BooleanTarget;

public class SettableBooleanValueProxy extends BooleanValueProxy implements SettableBooleanValue
{
   public SettableBooleanValueProxy( ControlSurfaceObject parent, boolean value)
   {
      super( parent, value);
   }

   public SettableBooleanValueProxy( ControlSurfaceObject parent)
   {
      super( parent);
   }

   // SettableBooleanValue
   @Override
   public void set( boolean value)
   {
      assert( isControlSurfaceThread());
      exec( () -> doSet( value));
   }

   /**
    * Protected so subclasses can replace how a value is applied, as SoloProxy does through its
    * mixer module.
    */
   protected void doSet( final boolean value)
   {
      assert( isDocumentThread());
      BooleanTarget p = (BooleanTarget) getTarget();
      if (( p != null) && p.isSettable()) p.setBoolValue( value);
   }


   // SettableBooleanValue
   @Override
   public void toggle()
   {
      assert( isControlSurfaceThread());
      exec( this::doToggle);
   }

   private void doToggle()
   {
      assert( isDocumentThread());
      final BooleanTarget p = (BooleanTarget) getTarget();
      // Only a missing target stops the toggle; the value is read and inverted within the same
      // document-thread step.
      if (p != null)
      {
         // NOTE: This is slightly sub-optimal, as the target could have changed between the invocation of this
         // method and execution.
         p.setBoolValue( !p.getBoolValue());
      }
   }

}
