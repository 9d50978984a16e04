package com.drarovan.extension.callback;

/** Receives the new string value of the item at an index of a bank. */
@FunctionalInterface
public interface IndexedStringValueChangedCallback extends ValueChangedCallback {
	/**
	 * The index is the item's position in the bank, so one callback covers all items.
	 */
	void valueChanged(int index, String newValue);
}
