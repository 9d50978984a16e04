/*
 * Filter item proxy that adds a hit count and a selection value whose source depends on the item
 * type. A PresetEntry exposes its own selection target. A FolderResultItem gets an adapter that
 * maps true and false onto selecting it or falling back to the section's wildcard. Connect sets
 * the selection value and hit count before the base name and observers; disconnect reverses that.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.callback.IntegerValueChangedCallback;
import com.drarovan.extension.controller.api.BrowserFilterItem;
import com.drarovan.extension.controller.api.IntegerValue;
import com.drarovan.flt.control_surface.values.IntegerValueProxy;

import unnamed.BooleanValueAdapter;
import unnamed.FilterItem;
import unnamed.FolderResultItem;
import unnamed.FolderResultsSection;
import unnamed.ItemTarget;
import unnamed.PresetEntry;

public class BrowserFilterItemProxy extends BrowserItemProxy implements
		BrowserFilterItem {
	
	/**
	 * Follows the target's hit count value while connected.
	 */
	private final IntegerValueProxy mHitCount = new IntegerValueProxy(this);
	
	/**
	 * Non-null only while connected to a FolderResultItem; the connect assertion expects it
	 * cleared by the previous disconnect.
	 */
	private BooleanValueAdapter mIsFolderSelectedValue;
	
	public BrowserFilterItemProxy(final BrowserFilterColumnProxy owner) {
		super(owner);
	}

	@Override
	public Class getTargetType() {
		return FilterItem.class;
	}

	@Override
	public BrowserFilterColumnProxy getColumn() {
		return (BrowserFilterColumnProxy) super.getColumn();
	}
	
	@Override
	public IntegerValue hitCount() {
		newSince(2);
		return mHitCount;
	}
	
	@Override
	public void addHitCountObserver(final IntegerValueChangedCallback callback) {
		deprecated(1, 2, "Use hitCount() instead");
		mHitCount.addValueObserver(callback);
	}

	protected void connectToTarget(FilterItem target) {
		if (target instanceof PresetEntry) {
			final PresetEntry entry = (PresetEntry) target;
			connectToIsSelectedValue(entry.isSelectedTarget());
		} else if (target instanceof FolderResultItem) {
			final FolderResultItem item = (FolderResultItem) target;
			final FolderResultsSection section = 
					(FolderResultsSection) getColumn().getTarget();
			assert section != null;
			assert mIsFolderSelectedValue == null;
			
			// Created fresh for each connect because it captures this section and this item.
			mIsFolderSelectedValue = new BooleanValueAdapter(
					section.entryValues(), item) {
				@Override
				public boolean isSettable() {
					return true;	
				}
				
				@Override
				public void setBoolValue(boolean value) {
					// Example: setting true on item B while A is selected selects B; setting false
					// on B while B is selected selects the wildcard; a request that matches the
					// current state does nothing.
					if (value && section.selectedResult() != item) {
						section.selectResult(item);
					} else if (!value && section.selectedResult() == item) {
						section.selectResult(section.wildcardTarget());
					}
				}

				@Override
				public void setValue(Boolean value) {
					// Unboxes, so a null Boolean throws NullPointerException.
					setBoolValue(value);
				}
			};
			
			connectToIsSelectedValue(mIsFolderSelectedValue);
		}
		
		// Hit count and selection are set before the base connect, so they are ready when its
		// observers connect.
		mHitCount.setTarget(target.hitCountValue());
		super.connectToTarget(target);
	}

	protected void disconnectFromTarget(FilterItem target) {
		// The base part is undone first, the reverse of connect order.
		super.disconnectFromTarget(target);
		
		if (target instanceof PresetEntry) {
			final PresetEntry entry = (PresetEntry) target;
			disconnectFromIsSelectedValue(entry.isSelectedTarget());
		} else if (target instanceof FolderResultItem 
				&& mIsFolderSelectedValue != null) {
			disconnectFromIsSelectedValue(mIsFolderSelectedValue);
			mIsFolderSelectedValue = null;
		}
		
		mHitCount.clearTarget();
	}

	@Override
	protected void disconnectFromTarget(final ItemTarget target) {
		disconnectFromTarget((FilterItem) target);
	}

	@Override
	protected void connectToTarget(final ItemTarget target) {
		connectToTarget((FilterItem) target);
	}

	@Override
	protected void disconnectFromTarget(final Object target) {
		disconnectFromTarget((FilterItem) target);
	}

	@Override
	protected void connectToTarget(final Object target) {
		connectToTarget((FilterItem) target);
	}
}
