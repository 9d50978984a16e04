/*
 * A string array proxy that writes arrays back. set rejects null with an ApiException on the
 * control surface thread, then defers doSet to the document thread. doSet stores the array in the
 * current StringArrayTarget if it exists and is settable.
 */
package com.drarovan.flt.control_surface.values;

import com.drarovan.extension.controller.api.SettableStringArrayValue;
import com.drarovan.flt.control_surface.proxy.ControlSurfaceObject;

import unnamed.ApiException;
import unnamed.StringArrayTarget;

public class SettableStringArrayValueProxy extends StringArrayValueProxy implements SettableStringArrayValue
{
   public SettableStringArrayValueProxy( ControlSurfaceObject parent, String[] value)
   {
      super( parent, value);
   }

   // SettableStringArrayValue
   @Override
   public void set( String[] value)
   {
      assert( isControlSurfaceThread());

      // Checked before exec so the caller gets the exception and nothing is queued.
      if ( value == null)
         throw new ApiException( "value cannot be null");

      exec( () -> doSet( value));
   }

   protected void doSet( final String[] value)
   {
      assert( isDocumentThread());
      StringArrayTarget p = (StringArrayTarget) getTarget();
      if ( ( p != null) && p.isSettable())
         p.setValue( value);
   }
}
