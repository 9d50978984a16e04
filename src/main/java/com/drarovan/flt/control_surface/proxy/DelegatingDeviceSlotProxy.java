package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.callback.BooleanValueChangedCallback;
import com.drarovan.extension.controller.api.Browser;
import com.drarovan.extension.controller.api.DeviceBank;
import com.drarovan.extension.controller.api.DeviceSlot;

/**
 * A device slot that hands every call to the slot proxy it wraps; subclasses choose the wrapped
 * proxy's target from their own.
 */
public abstract class DelegatingDeviceSlotProxy<T> extends DelegatingControlSurfaceObjectProxy<T> implements DeviceSlot
{
   protected DelegatingDeviceSlotProxy(final ControlSurfaceObject parent, final DeviceSlot delegate)
   {
      super(parent, delegate);
   }

   private DeviceSlot slot()
   {
      return (DeviceSlot)mDelegate;
   }

   @Override
   public void select()
   {
      slot().select();
   }

   @Override
   public void addIsSelectedObserver(final BooleanValueChangedCallback callback)
   {
      slot().addIsSelectedObserver(callback);
   }

   @Override
   public void selectInEditor()
   {
      slot().selectInEditor();
   }

   @Override
   public void addIsSelectedInEditorObserver(final BooleanValueChangedCallback callback)
   {
      slot().addIsSelectedInEditorObserver(callback);
   }

   @Override
   public DeviceBank createDeviceBank(final int numDevices)
   {
      return slot().createDeviceBank(numDevices);
   }

   @Override
   public Browser createDeviceBrowser(final int numFilterColumnEntries, final int numResultsColumnEntries)
   {
      return slot().createDeviceBrowser(numFilterColumnEntries, numResultsColumnEntries);
   }

   @Override
   public void browseToInsertAtStartOfChain()
   {
      slot().browseToInsertAtStartOfChain();
   }

   @Override
   public void browseToInsertAtEndOfChain()
   {
      slot().browseToInsertAtEndOfChain();
   }
}
