/*
 * Rebuilds the owning ClipProxy's step grid whenever an item is inserted into the clip's selection
 * list or is about to be removed from it, so the per-cell selected-note flags follow the
 * selection.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.ramona.core.DocumentItem;

import unnamed.ObservableList;
import unnamed.ListChangeListener;

class SelectionChangeListener extends ListChangeListener<DocumentItem>
{
	final ClipProxy owner;

	SelectionChangeListener(ClipProxy proxy)
	{
		super();
		owner = proxy;
	}

	protected void insertedItem(ObservableList list, DocumentItem item, int i) {
		owner.invalidateGrid();
	}

	protected void aboutToRemoveItem(ObservableList list, DocumentItem item, int i) {
		owner.invalidateGrid();
	}
}
