package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.callback.BooleanValueChangedCallback;
import com.drarovan.extension.controller.api.Browser;
import com.drarovan.extension.controller.api.DeviceBank;
import com.drarovan.extension.controller.api.DeviceChain;

/**
 * A device chain that hands every call to the chain proxy it wraps; subclasses choose the wrapped
 * proxy's target from their own.
 */
public abstract class DelegatingDeviceChainProxy<T> extends DelegatingControlSurfaceObjectProxy<T> implements DeviceChain
{
   /**
    * The delegate must be a DeviceChain, because chain() casts mDelegate to one on every call.
    */
   protected DelegatingDeviceChainProxy(final ControlSurfaceObject parent, final DeviceChain delegate)
   {
      super(parent, delegate);
   }

   private DeviceChain chain()
   {
      // The cast runs on every call, so it always reaches the current delegate.
      return (DeviceChain)mDelegate;
   }

   @Override
   public void select()
   {
      chain().select();
   }

   @Override
   public void addIsSelectedObserver(final BooleanValueChangedCallback callback)
   {
      // The observer is registered on the wrapped proxy, so it reports on that proxy's target.
      chain().addIsSelectedObserver(callback);
   }

   @Override
   public void selectInEditor()
   {
      chain().selectInEditor();
   }

   @Override
   public void addIsSelectedInEditorObserver(final BooleanValueChangedCallback callback)
   {
      chain().addIsSelectedInEditorObserver(callback);
   }

   @Override
   public DeviceBank createDeviceBank(final int numDevices)
   {
      // The bank is made by the wrapped proxy and returned as it is, not wrapped by this class.
      return chain().createDeviceBank(numDevices);
   }

   @Override
   public Browser createDeviceBrowser(final int numFilterColumnEntries, final int numResultsColumnEntries)
   {
      // Both entry counts are passed on unchanged, and the browser comes back from the delegate as
      // it is.
      return chain().createDeviceBrowser(numFilterColumnEntries, numResultsColumnEntries);
   }

   @Override
   public void browseToInsertAtStartOfChain()
   {
      chain().browseToInsertAtStartOfChain();
   }

   @Override
   public void browseToInsertAtEndOfChain()
   {
      chain().browseToInsertAtEndOfChain();
   }
}
