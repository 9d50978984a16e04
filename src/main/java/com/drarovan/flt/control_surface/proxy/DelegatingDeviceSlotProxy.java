package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.controller.api.DeviceSlot;

/**
 * A device slot that hands every call to the slot proxy it wraps; subclasses choose the wrapped
 * proxy's target from their own.
 */
public abstract class DelegatingDeviceSlotProxy<T> extends DelegatingDeviceChainProxy<T> implements DeviceSlot
{
   /**
    * Passes the slot delegate up unchanged; this class adds no state or calls beyond the chain
    * proxy.
    */
   protected DelegatingDeviceSlotProxy(final ControlSurfaceObject parent, final DeviceSlot delegate)
   {
      super(parent, delegate);
   }
}
