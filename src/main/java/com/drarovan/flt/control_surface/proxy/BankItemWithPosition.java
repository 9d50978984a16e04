package com.drarovan.flt.control_surface.proxy;

import com.drarovan.flt.control_surface.values.ComputedIntegerValue;

/**
 * A bank item that shows the position in the list of the item it is on.
 */
public interface BankItemWithPosition {
	/**
	 * The value is computed from the item's place in the list, so callers cannot set it.
	 */
	ComputedIntegerValue getBankItemPosition();
}
