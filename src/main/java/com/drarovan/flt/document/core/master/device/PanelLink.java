package com.drarovan.flt.document.core.master.device;

/** The panel link child of the device section. */
public class PanelLink extends PanelLinkBase {
}
