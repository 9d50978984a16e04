package com.drarovan.flt.device;

import java.util.UUID;

import unnamed.DeviceDescriptor;

/**
 * What kind of device a plug-in device is, and whether its plug-in is bridged: built for another
 * architecture than the program's, so that only a bridge process of its own can host it.
 */
public class PluginDescriptor extends DeviceDescriptor {
   private final boolean mIsBridged;

   public PluginDescriptor(final UUID id, final String name, final Type type, final boolean isBridged) {
      super(id, name, type);
      // This is fixed when the descriptor is made; it tells whether the plug-in needs its own
      // bridge process.
      mIsBridged = isBridged;
   }

   public boolean isBridged() {
      return mIsBridged;
   }
}
