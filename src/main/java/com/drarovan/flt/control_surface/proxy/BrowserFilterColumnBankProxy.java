/*
 * Exposes a fixed-size bank of filter column proxies over a browsing session. The constructor
 * builds one column proxy per slot, owned by this bank, and passes the array to a
 * FilterSectionBankUpdater. That updater holds the item count, cursor index, scroll position and
 * scroll flags and resolves items by index. Nearly every method forwards to it, and the older
 * observer methods attach callbacks to the same values the newer getters return. Connecting points
 * the updater at the session before observers connect; disconnecting undoes those steps in reverse
 * order.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.callback.BooleanValueChangedCallback;
import com.drarovan.extension.callback.IntegerValueChangedCallback;
import com.drarovan.extension.controller.api.BooleanValue;
import com.drarovan.extension.controller.api.BrowserFilterColumn;
import com.drarovan.extension.controller.api.BrowserFilterColumnBank;
import com.drarovan.extension.controller.api.IntegerValue;
import com.drarovan.extension.controller.api.SettableIntegerValue;

import unnamed.BrowsingSessionTarget;

public class BrowserFilterColumnBankProxy extends ControlSurfaceObjectProxy
		implements BrowserFilterColumnBank {

	/**
	 * Fixed slots, created once in the constructor and never replaced; the updater works on this
	 * same array.
	 */
	private final BrowserFilterColumnProxy[] mEntries;

	private final FilterSectionBankUpdater mBankUpdater;

	/**
	 * Reported both as getSize and as getSizeOfBank.
	 */
	protected final int mSize;

	public BrowserFilterColumnBankProxy(final ControlSurfaceObject owner, final int size,
			final int sizeOfSubBanks) {
		super(owner);
		mSize = size;
		mEntries = new BrowserFilterColumnProxy[size];
		// Each slot gets its own column proxy with this bank as owner, so there are always exactly
		// size columns.
		for (int i = 0; i < size; ++i) {
			mEntries[i] = new BrowserFilterColumnProxy(this);
		}

		// Built after the array is filled, so the updater receives fully created proxies.
		mBankUpdater = new FilterSectionBankUpdater(this, mEntries);
	}

	@Override
	public Class getTargetType() {
		return BrowsingSessionTarget.class;
	}

	@Override
	public int getSize() {
		return mSize;
	}

	@Override
	public int getSizeOfBank() {
		return mSize;
	}

	@Override
	public BrowserFilterColumn getItemAt(final int index) {
		return (BrowserFilterColumn) mBankUpdater.getItemAt(index);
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
	public BrowserFilterColumn getItem(final int index) {
		return mEntries[index];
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
	public void addEntryCountObserver(final IntegerValueChangedCallback callback) {
		mBankUpdater.getListItemCount().addValueObserver(callback);
	}

	/**
	 * The updater gets the session before observers connect, so observers see a bank whose list
	 * source is already set.
	 */
	protected void connectToTarget(final BrowsingSessionTarget session) {
		assert session != null;
		mBankUpdater.setTarget(session);
		connectObservers(session);
	}

	/**
	 * Reverse of connect: observers are removed first, then the updater drops the session.
	 */
	protected void disconnectFromTarget(final BrowsingSessionTarget session) {
		assert session != null;
		disconnectObservers(session);
		mBankUpdater.clearTarget();
	}

	@Override
	protected void disconnectFromTarget(final Object target) {
		disconnectFromTarget((BrowsingSessionTarget) target);
	}

	@Override
	protected void connectToTarget(final Object target) {
		connectToTarget((BrowsingSessionTarget) target);
	}
}
