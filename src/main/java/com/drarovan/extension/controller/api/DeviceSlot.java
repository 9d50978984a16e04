package com.drarovan.extension.controller.api;

/** A slot of a device that holds a chain of devices. */
public interface DeviceSlot extends DeviceChain {
}
