package com.drarovan.flt.control_surface.proxy;

import unnamed.DeviceChain2;

/**
 * Told, with the chain (null when none is connected), each time the devices of a chain proxy's
 * chain change.
 */
public interface DevicesChangedListener
{
   /**
    * Called on each change; implementations must accept a null chain.
    */
   void devicesChanged(DeviceChain2 deviceChain);
}
