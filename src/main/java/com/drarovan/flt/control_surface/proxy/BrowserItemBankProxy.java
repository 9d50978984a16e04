/*
 * Abstract bank of browser item proxies that shows a scrolling window over a column's results
 * list. The constructor rejects sizes below one, builds one item proxy per slot via
 * createResultProxy and hands them to a ListValueBankItemTargetUpdater. Connecting asks the
 * subclass for the list that belongs to the target and gives it to the updater, which supplies
 * counts, cursor, scrolling and item lookup. scrollToItem finds an item's index in that same list
 * and scrolls the window there.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.callback.BooleanValueChangedCallback;
import com.drarovan.extension.callback.IntegerValueChangedCallback;
import com.drarovan.extension.controller.api.BooleanValue;
import com.drarovan.extension.controller.api.BrowserItem;
import com.drarovan.extension.controller.api.BrowserItemBank;
import com.drarovan.extension.controller.api.IntegerValue;
import com.drarovan.extension.controller.api.SettableIntegerValue;

import unnamed.ApiException;
import unnamed.ItemTarget;
import unnamed.ObservableList;

public abstract class BrowserItemBankProxy extends ControlSurfaceObjectProxy
		implements BrowserItemBank {

	protected final int mSize;
	protected BrowserItemProxy[] mItemProxies;
	
	private final ListValueBankItemTargetUpdater mBankUpdater;

	public BrowserItemBankProxy(final BrowserColumnProxy owner, final int size) {
		super(owner);
		// Example: a size of 0 throws ApiException before any proxy is created, so a bank always
		// has at least one slot.
		if (size < 1) {
			throw new ApiException("Item bank size must be >= 1");
		}
		mSize = size;
		mItemProxies = new BrowserItemProxy[size];
		for (int i = 0; i < size; ++i) {
			// Called from this constructor, before any subclass constructor body runs, so
			// overrides must not depend on subclass fields.
			mItemProxies[i] = createResultProxy(i, owner);
		}	

		// Created after all slots are filled so the updater gets complete proxies.
		mBankUpdater = new ListValueBankItemTargetUpdater(this, mItemProxies);
	}

	public BrowserColumnProxy getColumn() {
		return (BrowserColumnProxy) getParent();
	}

	protected abstract BrowserItemProxy createResultProxy(final int index, final BrowserColumnProxy owner);

	@Override
	public int getSizeOfBank() {
		return mSize;
	}

	@Override
	public int getSize() {
		return mSize;
	}

	@Override
	public IntegerValue itemCount() {
		return mBankUpdater.getListItemCount();
	}

	@Override
	public SettableIntegerValue cursorIndex() {
		return mBankUpdater.getCursorIndex();
	}

	@Override
	public SettableIntegerValue scrollPosition() {
		return mBankUpdater.getScrollPosition();
	}

	@Override
	public void scrollBy(final int offset) {
		mBankUpdater.scrollBy(offset);
	}

	@Override
	public void scrollByPages(final int pages) {
		mBankUpdater.scrollByPages(pages);
	}

	@Override
	public BooleanValue canScrollBackwards() {
		return mBankUpdater.getCanScrollBackwards();
	}

	@Override
	public BooleanValue canScrollForwards() {
		return mBankUpdater.getCanScrollForwards();
	}

	@Override
	public BrowserItem getItemAt(final int index) {
		assert isControlSurfaceThread();
		return (BrowserItem) mBankUpdater.getItemAt(index);
	}
	
	@Override
	public BrowserItem getItem(final int index) {
		assert isControlSurfaceThread();
		// Same lookup as getItemAt; both go through the updater.
		return (BrowserItem) mBankUpdater.getItemAt(index);
	}
	
	@Override
	public void scrollUp() {
		mBankUpdater.scrollBy(-1);
	}

	@Override
	public void scrollDown() {
		mBankUpdater.scrollBy(1);
	}

	@Override
	public void scrollPageUp() {
		mBankUpdater.scrollByPages(-1);
	}

	@Override
	public void scrollPageDown() {
		mBankUpdater.scrollByPages(1);
	}

	@Override
	public void addScrollPositionObserver(final IntegerValueChangedCallback callback) {
		mBankUpdater.getScrollPosition().addValueObserver(callback);
	}

	@Override
	public void addCanScrollUpObserver(final BooleanValueChangedCallback callback) {
		mBankUpdater.getCanScrollBackwards().addValueObserver(callback);
	}

	@Override
	public void addCanScrollDownObserver(final BooleanValueChangedCallback callback) {
		mBankUpdater.getCanScrollForwards().addValueObserver(callback);
	}

	@Override
	protected void connectToTarget(final Object target) {
		// Subclasses decide which list the target maps to; a null list fails the assertion when
		// assertions are enabled.
		final ObservableList list = getResultsListValue(target);
		assert list != null;
		mBankUpdater.setTarget(list);
	}

	@Override
	protected void disconnectFromTarget(final Object target) {
		mBankUpdater.clearTarget();
	}
	
	protected abstract ObservableList getResultsListValue(final Object target);

	/**
	 * Runs on the document thread, unlike the item lookups, which assert the control surface
	 * thread.
	 */
	public void scrollToItem(ItemTarget target) {
		assert isDocumentThread();
		assert target != null;
		final Object column = getTarget();
		// With no target nothing happens.
		if (column != null) {
			final ObservableList list = getResultsListValue(column);
			assert list != null;
			final int index = list.indexOf(target);
			// An item not in the list yields a negative index and is ignored; for example, index
			// 12 scrolls the bank to position 12.
			if (index >= 0) {
				mBankUpdater.doScrollTo(index);
			}
		}
	}
}
