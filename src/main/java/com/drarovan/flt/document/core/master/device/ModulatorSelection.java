package com.drarovan.flt.document.core.master.device;

import java.util.Collection;

/**
 * What a selection of modulators spans: the container they share and their columns and rows.
 */
public final class ModulatorSelection {

  private ModulatorSelection() {
  }

  /** The container every modulator is in; null when one is in none or they are in several. */
  public static ModulatorContainer commonContainer(Collection<Modulator> modulators) {
    ModulatorContainer common = null;
    for (Modulator m : modulators) {
      // An owner-less modulator, or one in a second container, ends the search with null at once.
      if (m.getOwner() == null || (common != null && m.getOwner() != common)) {
        return null;
      }
      common = m.getOwner();
    }
    // An empty collection gives null.
    return common;
  }

  public static int minColumn(Collection<Modulator> modulators) {
    // An empty collection gives Integer.MAX_VALUE here and Integer.MIN_VALUE from the max methods;
    // columns 2, 5, 3 give min 2 and max 5.
    int min = Integer.MAX_VALUE;
    for (Modulator m : modulators) {
      min = Math.min(min, m.getColumn());
    }
    return min;
  }

  public static int maxColumn(Collection<Modulator> modulators) {
    int max = Integer.MIN_VALUE;
    for (Modulator m : modulators) {
      max = Math.max(max, m.getColumn());
    }
    return max;
  }

  public static int minRow(Collection<Modulator> modulators) {
    int min = Integer.MAX_VALUE;
    for (Modulator m : modulators) {
      min = Math.min(min, m.getRow());
    }
    return min;
  }

  public static int maxRow(Collection<Modulator> modulators) {
    int max = Integer.MIN_VALUE;
    for (Modulator m : modulators) {
      max = Math.max(max, m.getRow());
    }
    return max;
  }
}
