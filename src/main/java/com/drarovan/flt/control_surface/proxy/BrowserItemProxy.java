/*
 * Abstract proxy for one browser item that exposes its name and a settable selection value.
 * Connecting copies the target's name and connects observers; disconnecting resets the name to the
 * empty string and removes them. Subclasses supply the selection source through the isSelected
 * connect and disconnect helpers, and the column is reached through the parent.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.callback.BooleanValueChangedCallback;
import com.drarovan.extension.callback.StringValueChangedCallback;
import com.drarovan.extension.controller.api.BrowserItem;
import com.drarovan.extension.controller.api.SettableBooleanValue;
import com.drarovan.extension.controller.api.StringValue;
import com.drarovan.flt.control_surface.values.ComputedStringValue;
import com.drarovan.flt.control_surface.values.SettableBooleanValueProxy;

import unnamed.BooleanTarget;
import unnamed.BrowsingSessionTarget;
import unnamed.ItemTarget;

public abstract class BrowserItemProxy extends ControlSurfaceObjectProxy
		implements BrowserItem {

	/**
	 * Holds the target's name while connected and the empty string after disconnect.
	 */
	private final ComputedStringValue mName;
	
	/**
	 * Stays untargeted unless a subclass calls connectToIsSelectedValue.
	 */
	private final SettableBooleanValueProxy mIsSelected = new SettableBooleanValueProxy(this);
	
	public BrowserItemProxy(final BrowserColumnProxy owner) {
		super(owner);
		mName = new ComputedStringValue(this);
	}
	
	@Override
	public SettableBooleanValue isSelected() {
		return mIsSelected;
	}
	
	@Override
	public void addExistsObserver(final BooleanValueChangedCallback callback) {
		deprecated(1, 2, "Use exists() instead");
		exists().addValueObserver(callback);
	}
	
	@Override
	public StringValue name() {
		newSince(2);
		return mName;
	}

	@Override
	public void addValueObserver(final int maxChars, final String textWhenEmpty,
			final StringValueChangedCallback callback) {
		deprecated(1, 2, "Use name() instead");
		mName.addValueObserver(maxChars, textWhenEmpty, callback);
	}
	
	protected void connectToTarget(ItemTarget target) {
		assert target != null;
		
		// The name is copied once at connect time.
		mName.setValue(target.getName());
		connectObservers(target);
	}
	
	protected void disconnectFromTarget(ItemTarget target) {
		assert target != null;
		
		mName.setValue("");
		disconnectObservers(target);
	}
	
	protected void connectToIsSelectedValue(BooleanTarget target) {
		mIsSelected.setTarget(target);
	}
	
	/**
	 * The argument is not used; whatever target is set gets cleared.
	 */
	protected void disconnectFromIsSelectedValue(BooleanTarget target) {
		mIsSelected.clearTarget();
	}
	
	public BrowserColumnProxy getColumn() {
		return (BrowserColumnProxy) getParent();
	}
	
	/**
	 * Delegates to the column, so it returns null while the column has no target.
	 */
	public BrowsingSessionTarget getSearchSession() {
		return getColumn().getSearchSession();
	}

	@Override
	protected void disconnectFromTarget(final Object target) {
		disconnectFromTarget((ItemTarget) target);
	}

	@Override
	protected void connectToTarget(final Object target) {
		connectToTarget((ItemTarget) target);
	}
}
