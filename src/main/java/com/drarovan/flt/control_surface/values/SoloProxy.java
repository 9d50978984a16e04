/*
 * A solo value proxy that drives a MixerModule rather than writing the boolean target.
 * setMixerModule makes the module's solo value the target. set and toggle run on the document
 * thread through toggleSolo. set toggles only when the module's solo state differs from the
 * requested one, so repeated set(true) calls leave it soloed.
 */
package com.drarovan.flt.control_surface.values;

import com.drarovan.extension.controller.api.SoloValue;
import com.drarovan.flt.control_surface.proxy.ControlSurfaceObject;

import unnamed.MixerModule;

public class SoloProxy extends SettableBooleanValueProxy  implements SoloValue
{
   public SoloProxy( ControlSurfaceObject parent)
   {
      super( parent);
   }

   // Overrides doSet in the SettableBooleanValueProxy.
   @Override
   protected void doSet( final boolean value)
   {
      assert( isDocumentThread());
      if ( mMixerModule != null)
      {
         assert getTarget() != null;
         // Reaches the requested state with a non-exclusive toggle; for example, set(false) on a
         // soloed module toggles once, and on an unsoloed module it does nothing.
         if ( mMixerModule.isSoloed() != value) mMixerModule.toggleSolo( false);
      }
   }

   @Override
   public void toggle( boolean exclusive)
   {
      assert( isControlSurfaceThread());
      exec( ()-> doToggle( exclusive));
   }

   private void doToggle( final boolean exclusive)
   {
      assert( isDocumentThread());
      if ( mMixerModule != null)
      {
         assert getTarget() != null;
         // Toggles whatever state the module holds when the task runs.
         mMixerModule.toggleSolo(exclusive);
      }
   }

   @Override
   public void toggle()
   {
      // The plain toggle is the non-exclusive form.
      toggle( false);
   }


   public void setMixerModule( MixerModule mixerModule)
   {
      // The target is updated before the module field; a null module clears both.
      this.setTarget( mixerModule != null ? mixerModule.getSoloValue() : null);
      mMixerModule = mixerModule;
   }

   private MixerModule mMixerModule;

}
