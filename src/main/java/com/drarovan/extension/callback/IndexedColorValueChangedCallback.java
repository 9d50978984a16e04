package com.drarovan.extension.callback;

/** Receives the new color of the item at an index of a bank. */
@FunctionalInterface
public interface IndexedColorValueChangedCallback extends ValueChangedCallback {
	/**
	 * The index is the item's position in the bank, so one callback covers all items. Components
	 * follow ColorValue's 0 to 1 range.
	 */
	void valueChanged(int index, float red, float green, float blue);
}
