package com.drarovan.flt.document.core.master.device;

/**
 * Where the devices a ProcessSlotScheduler loads are used: in the document, or previewed in the
 * browser.
 */
public enum DeviceScope {
  /**
   * BROWSER devices are only previewed and are not part of the document.
   */
  DOCUMENT, BROWSER
}
