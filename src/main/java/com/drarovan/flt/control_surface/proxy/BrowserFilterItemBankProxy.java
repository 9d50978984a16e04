/*
 * Item bank over a filter column whose slots are filter item proxies. Its results list comes from
 * the owning column's shared entries holder, not from the target it is connected to.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.controller.api.BrowserFilterItem;
import com.drarovan.extension.controller.api.BrowserFilterItemBank;

import unnamed.FilterSection;
import unnamed.ObservableList;

public class BrowserFilterItemBankProxy extends BrowserItemBankProxy implements
		BrowserFilterItemBank {
	
	public BrowserFilterItemBankProxy(final BrowserFilterColumnProxy owner, final int size) {
		super(owner, size);
	}

	@Override
	public BrowserFilterColumnProxy getColumn() {
		return (BrowserFilterColumnProxy) super.getColumn();
	}

	@Override
	public Class getTargetType() {
		return FilterSection.class;
	}

	/**
	 * The index is ignored; each slot gets its own filter item proxy owned by the column.
	 */
	@Override
	protected BrowserFilterItemProxy createResultProxy(final int index,
			final BrowserColumnProxy owner) {
		return new BrowserFilterItemProxy((BrowserFilterColumnProxy) owner);
	}

	@Override
	public BrowserFilterItem getItem(final int index) {
		return (BrowserFilterItem) super.getItem(index);
	}

	/**
	 * The filterSection argument is not used: the bank always reads the column's shared holder, so
	 * it sees whatever list the column currently has.
	 */
	protected ObservableList getResultsListValue(FilterSection filterSection) {
		return getColumn().getEntries();
	}

	@Override
	protected ObservableList getResultsListValue(Object target) {
		return getResultsListValue((FilterSection) target);
	}
}
