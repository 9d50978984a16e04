package com.drarovan.flt.control_surface.proxy;

import unnamed.AtomEvent;
import unnamed.ChangeListener;
import unnamed.FilterSection;

/**
 * The cursor item of a filter column: it follows the selected item of the section the column is
 * connected to.
 */
public class CursorBrowserFilterItemProxy extends BrowserFilterItemProxy {

	/**
	 * Retargets this item to each newly selected item of the connected section.
	 */
	private final ChangeListener mSelectedItemListener = new ChangeListener<AtomEvent>() {
		@Override
		public void eventOccurred(final AtomEvent event) {
			setTarget(event.getNewValue());
		}
	};

	/**
	 * This is null while no section is connected. connect and disconnect assert on it.
	 */
	private FilterSection mSection;

	public CursorBrowserFilterItemProxy(final BrowserFilterColumnProxy column) {
		super(column);
	}

	/**
	 * One section at a time; the listener is added before the selected item is read, so no change
	 * in between is missed.
	 */
	public void connectToFilterSection(final FilterSection section) {
		assert section != null;
		assert mSection == null;

		mSection = section;
		section.selectedItem().addListener(mSelectedItemListener);
		setTarget(section.selectedItem().getValue());
	}

	public void disconnectFromFilterSection(final FilterSection section) {
		assert section != null;
		assert section == mSection;

		// The listener is removed before the target is cleared, so no later selection change can
		// set a target again.
		section.selectedItem().removeListener(mSelectedItemListener);
		setTarget(null);
		mSection = null;
	}
}
