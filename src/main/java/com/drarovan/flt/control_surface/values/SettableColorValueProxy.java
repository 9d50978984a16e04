/*
 * A color proxy that writes RGB components back to a ColorTarget. set is called on the control
 * surface thread and defers doSet to the document thread. targetChanged keeps mEditableValue
 * pointing at the current target when that target is settable, and null otherwise. doSet prefers
 * that cached target and falls back to getTarget.
 */
package com.drarovan.flt.control_surface.values;

import com.drarovan.extension.controller.api.SettableColorValue;
import com.drarovan.flt.control_surface.proxy.ControlSurfaceObject;

import unnamed.ColorData;
import unnamed.ColorTarget;

public class SettableColorValueProxy extends ColorValueProxy implements SettableColorValue
{
   public SettableColorValueProxy( ControlSurfaceObject parent)
   {
      super( parent);
   }

   public SettableColorValueProxy( ControlSurfaceObject parent, float red, float green, float blue)
   {
      super( parent, red, green, blue);
   }

   // SettableColorValue
   @Override
   public void set( float red, float green, float blue)
   {
      // The public entry point should only show up on the control surface thread.
      assert( isControlSurfaceThread());
      exec( () -> doSet( red, green, blue));
   }

   protected void doSet( final float red, final float green, final float blue)
   {
      assert( isDocumentThread());
      // The cached editable target is tried first; the getTarget fallback still has to pass
      // isSettable.
      ColorTarget p = mEditableValue;
      if ( p == null) p = (ColorTarget) getTarget();
      if ( ( p != null) && p.isSettable())
         p.setValue( new ColorData( red, green, blue));
   }

   @Override
   protected void targetChanged()
   {
      super.targetChanged();
      final ColorTarget target = (ColorTarget) getTarget();
      // Recomputed on each target change so the cache follows the new target; a null or read-only
      // target clears it.
      setEditableValue(( target != null) && target.isSettable()
            ? target : null);
   }


   public ColorTarget getEditableValue()
   {
      return mEditableValue;
   }

   public void setEditableValue( ColorTarget val)
   {
      assert( ( val == null) || ( val.isSettable()));

      assert( isDocumentThread());
      mEditableValue = val;
   }


   /**
    * Written only on the document thread; it is null while no settable target is attached.
    */
   private ColorTarget mEditableValue;
}
