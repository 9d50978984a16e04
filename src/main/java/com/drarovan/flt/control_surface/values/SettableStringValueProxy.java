/*
 * A string proxy that writes to a StringTarget. targetChanged caches the new target in
 * mEditableValue only when it is settable. set rejects null, then defers doSet to the document
 * thread, which uses the cached target and otherwise falls back to getTarget.
 */
package com.drarovan.flt.control_surface.values;

import com.drarovan.extension.controller.api.SettableStringValue;
import com.drarovan.flt.control_surface.proxy.ControlSurfaceObject;

import unnamed.ApiException;
import unnamed.StringTarget;

public class SettableStringValueProxy extends StringValueProxy implements SettableStringValue
{
   public SettableStringValueProxy( ControlSurfaceObject parent, String displayedValue)
   {
      super( parent, displayedValue);
   }

   public SettableStringValueProxy( ControlSurfaceObject parent)
   {
      super( parent);
   }

   @Override
   protected void targetChanged()
   {
      super.targetChanged();
      final StringTarget target = (StringTarget) getTarget();
      setEditableValue(( target != null) && target.isSettable()
            ? target : null);
   }


   public StringTarget getEditableValue()
   {
      return mEditableValue;
   }

   public void setEditableValue( StringTarget val)
   {
      assert( ( val == null) || ( val.isSettable()));

      assert( isDocumentThread());
      mEditableValue = val;
   }


   // SettableStringValue
   @Override
   public void set( String value)
   {
      // Null is refused here, which lets doSet assert a non-null value on the document thread.
      if ( value == null)
         throw new ApiException( "value cannot be null");

      exec( () -> doSet( value));
   }


   private void doSet( final String value)
   {
      assert( value != null);
      assert( isDocumentThread());
      // The cached settable target is tried first; the current target is the fallback and must
      // still pass isSettable.
      StringTarget p = mEditableValue;
      if ( p == null) p = (StringTarget) getTarget();
      if (( p != null) && p.isSettable()) p.setValue( value);
   }

   private StringTarget mEditableValue;
}
