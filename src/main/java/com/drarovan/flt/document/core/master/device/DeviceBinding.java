/*
 * Builds a DeviceBinding through a static factory that initializes its base from a descriptor and
 * host, finishes setup, then activates it.
 */
package com.drarovan.flt.document.core.master.device;

import unnamed.DeviceDescriptor;
import unnamed.HostNode;

public class DeviceBinding extends DeviceBase {

  public static DeviceBinding create(final DeviceDescriptor DeviceSpec, HostNode host) {
    
    final DeviceBinding uDeviceBinding = new DeviceBinding();
        
    uDeviceBinding.initialize(DeviceSpec, host);
    // Activation must follow initialize, because the assertion below expects an active binding on
    // return.
    uDeviceBinding.activate();
    
    assert uDeviceBinding.isActive();
    
    return uDeviceBinding;

  }

  protected DeviceBinding() {
    super();
  }

  protected final void initialize(DeviceDescriptor DeviceSpec, HostNode host) {
    
    super.initBase(DeviceSpec, host);
    finishSetup();

  }
}
