package com.drarovan.flt.document.core.master.device;

import unnamed.PastedModulators;

/**
 * Told of the modulators read from pasted text.
 */
public interface PasteCallback {
  /**
   * Each implementation decides where the pasted modulators go.
   */
  void pasted(PastedModulators modulators);
}
