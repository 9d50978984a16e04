package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.controller.api.DeviceLayer;

/**
 * A device layer that hands every call to the layer proxy it wraps; subclasses choose the wrapped
 * proxy's target from their own.
 */
public abstract class DelegatingDeviceLayerProxy<T> extends DelegatingChannelProxy<T> implements DeviceLayer
{
   /**
    * Adds nothing of its own: DeviceLayer calls go through the channel and chain delegation above.
    */
   protected DelegatingDeviceLayerProxy(final ControlSurfaceObject parent, final DeviceLayer delegate)
   {
      super(parent, delegate);
   }
}
