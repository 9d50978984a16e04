package com.drarovan.flt.document.core.master.device;

import com.drarovan.flt.document.core.iface.Document;

import unnamed.DeviceDescriptor;
import unnamed.DeviceTarget;
import unnamed.SinkHandle;

/**
 * A device that the preview notes of a player can be played on.
 */
public class PreviewNoteDevice extends DeviceTarget implements SinkHandle {

  public PreviewNoteDevice(Document document, DeviceDescriptor descriptor, String name) {
    // The name and descriptor go to the base; the device is itself the sink handle.
    super(document, descriptor, name);
  }
}
