/*
 * Wraps one Toggleable and a fixed flag so that running it later sets that enabled state.
 */
package com.drarovan.flt.app;

class BooleanActionTask implements Runnable {
    final Toggleable target;
    final boolean enabled;

    BooleanActionTask(Toggleable target, boolean enabled) {
      this.target = target;
      this.enabled = enabled;
    }

    @Override
    public void run() {
      target.setEnabled(enabled);
    }
  }
