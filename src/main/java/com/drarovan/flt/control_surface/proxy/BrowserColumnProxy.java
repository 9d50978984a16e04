/*
 * Abstract base for a browser column proxy that owns one cursor item proxy and caches item bank
 * proxies by bank size. Subclasses supply the cursor item, the concrete bank type and the search
 * session. When the column's target changes, each cached bank is given the same target, so banks
 * follow their column without wiring of their own.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.callback.BooleanValueChangedCallback;
import com.drarovan.extension.callback.IntegerValueChangedCallback;
import com.drarovan.extension.controller.api.BrowserColumn;
import com.drarovan.extension.controller.api.BrowserItem;
import com.drarovan.extension.controller.api.IntegerValue;
import com.drarovan.flt.control_surface.values.ListValueLengthProxy;

import gnu.trove.map.TIntObjectMap;
import gnu.trove.map.hash.TIntObjectHashMap;

import unnamed.BrowsingSessionTarget;

public abstract class BrowserColumnProxy extends ControlSurfaceObjectProxy implements BrowserColumn {
	/**
	 * Keyed by bank size; each entry is a BrowserItemBankProxy built by createBankProxy.
	 */
	private TIntObjectMap mItemBankMap = new TIntObjectHashMap();

	/**
	 * Runs during field initialization, before any subclass constructor body, so an override of
	 * createCursorItemProxy must not depend on subclass fields.
	 */
	private BrowserItemProxy mCursorItemProxy = createCursorItemProxy();
	
	protected final ListValueLengthProxy mEntryCount = new ListValueLengthProxy(this);

	public BrowserColumnProxy(ControlSurfaceObject owner) {
		super(owner);
	}
	
	public abstract BrowsingSessionTarget getSearchSession();
	
	protected abstract BrowserItemProxy createCursorItemProxy();
	
	@Override
	public void addExistsObserver(final BooleanValueChangedCallback callback) {
		deprecated(1, 2, "Use exists() instead");
		exists().addValueObserver(callback);
	}

	@Override
	public IntegerValue entryCount() {
		newSince(2);
		return mEntryCount;
	}

	@Override
	public void addEntryCountObserver(final IntegerValueChangedCallback callback) {
		deprecated(1, 2, "Use entryCount().addValueObserver(callback)");
		mEntryCount.addValueObserver(callback);
	}

	@Override
	public BrowserItem createCursorItem() {
		return mCursorItemProxy;
	}

	@Override
	public BrowserItemBankProxy createItemBank(final int size) {
		assert isControlSurfaceThread();
		// One bank per size: createItemBank(8) twice returns the same proxy, while sizes 4 and 8
		// give two separate banks.
		if (mItemBankMap.containsKey(size)) {
			return (BrowserItemBankProxy) mItemBankMap.get(size);
		} else {
			final BrowserItemBankProxy proxy = createBankProxy(size);
			mItemBankMap.put(size, proxy);
			return proxy;
		}
	}
	
	protected abstract BrowserItemBankProxy createBankProxy(final int size);
	
	@Override
	protected void targetChanged() {
		super.targetChanged();
		final Object target = getTarget();
		// Returning true keeps the iteration going, so every cached bank, whatever its size, gets
		// the new target.
		mItemBankMap.forEachValue(new gnu.trove.procedure.TObjectProcedure() {
			@Override
			public boolean execute(Object o) {
				((BrowserItemBankProxy)o).setTarget(target);
				return true;
			}});
	}

	public BrowserItemProxy getCursorItemProxy() {
		return mCursorItemProxy;
	}
}
