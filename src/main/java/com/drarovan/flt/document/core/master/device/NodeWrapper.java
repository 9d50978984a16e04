package com.drarovan.flt.document.core.master.device;

import unnamed.OwnerEntity;
import unnamed.SecondaryEntity;

/**
 * A device node: its name, the entity that owns it and the one it may have besides, its enabled
 * flag and its bounds.
 */
public class NodeWrapper extends ObservableDeviceNode {

  public NodeWrapper(String name, OwnerEntity owner, SecondaryEntity secondary, boolean enabled) {
    // Everything is set through initialize; this class keeps no state of its own.
    initialize(name, owner, secondary, enabled);
  }
}
