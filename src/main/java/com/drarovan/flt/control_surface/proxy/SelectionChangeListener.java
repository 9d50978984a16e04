package com.drarovan.flt.control_surface.proxy;

import com.drarovan.ramona.core.DocumentItem;

import unnamed.ItemList;
import unnamed.ListChangeAdapter;

/**
 * A selection change can change the selected flag of any cell, so every insert or removal marks
 * the grid as invalid.
 */
class SelectionChangeListener extends ListChangeAdapter<DocumentItem>
{
	final ClipProxy owner;

	SelectionChangeListener(ClipProxy proxy)
	{
		super();
		owner = proxy;
	}

	protected void insertedItem(ItemList list, DocumentItem item, int i) {
		owner.invalidateGrid();
	}

	protected void aboutToRemoveItem(ItemList list, DocumentItem item, int i) {
		owner.invalidateGrid();
	}
}
