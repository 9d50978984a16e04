package com.drarovan.extension.controller.api;

/** A layer of a device. */
public interface DeviceLayer extends Channel {
}
