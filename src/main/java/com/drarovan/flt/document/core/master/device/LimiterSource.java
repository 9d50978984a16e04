package com.drarovan.flt.document.core.master.device;

/** The limiter source child of the device section. */
public class LimiterSource extends LimiterSourceBase {
}
