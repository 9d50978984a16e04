package com.drarovan.flt.document.core.master.device;

import unnamed.DeviceDescriptor;
import unnamed.HostNode;
import unnamed.HostNodeBase;

/**
 * A device of a kind, made on a host node: its base is set up first (its kind and its place under
 * the host), the rest of it next, and then it is activated.
 */
public class DeviceBase extends HostNodeBase {

  protected DeviceBase() {
  }

  protected void initBase(DeviceDescriptor descriptor, HostNode host) {
    // The base is set once, with both a descriptor and a host.
    assert this.descriptor == null && descriptor != null && host != null;
    this.descriptor = descriptor;
    setParentNode(host);
  }

  protected void finishSetup() {
    // Setup is finished only after initBase.
    assert this.descriptor != null;
    this.setUp = true;
  }

  public void activate() {
    // A device is activated only after finishSetup. These checks run only when assertions are on.
    assert this.setUp;
    this.active = true;
  }

  public boolean isActive() {
    return this.active;
  }

  public DeviceDescriptor getDeviceDescriptor() {
    return this.descriptor;
  }

  private DeviceDescriptor descriptor;
  private boolean setUp;
  private boolean active;
}
