/*
 * Column proxy for a single filter section of a browsing session. The section's concrete type
 * decides how the column connects. A FilterColumn yields a FilterEntryList built from its wildcard
 * and entry values, and that column's entry count follows the entry values. A FolderResultsSection
 * yields a FolderResultsList over a FolderItemList seeded with its wildcard. Either list is placed
 * in one FilterEntries holder that item banks read through getEntries. Disconnect releases the
 * list and empties the holder, so each connect starts from an empty holder.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.callback.StringValueChangedCallback;
import com.drarovan.extension.controller.api.BrowserFilterColumn;
import com.drarovan.extension.controller.api.BrowserFilterItem;
import com.drarovan.extension.controller.api.StringValue;
import com.drarovan.flt.control_surface.values.ComputedStringValue;

import unnamed.BrowsingSessionTarget;
import unnamed.FilterColumn;
import unnamed.FilterEntries;
import unnamed.FilterEntryList;
import unnamed.FilterSection;
import unnamed.FolderItemList;
import unnamed.FolderItemTarget;
import unnamed.FolderResultsList;
import unnamed.FolderResultsSection;
import unnamed.ObservableList;

public class BrowserFilterColumnProxy extends BrowserColumnProxy implements
		BrowserFilterColumn {

	/**
	 * Stands for the section's wildcard choice; it is pointed at the section's wildcardTarget
	 * while connected.
	 */
	private BrowserFilterItemProxy mWildcardItem;
	/**
	 * Created with the owner, not this column, as its parent; it holds the section title while
	 * connected and the empty string otherwise.
	 */
	private final ComputedStringValue mTitle;
	
	/**
	 * Stays the same object for the column's lifetime; only its current list is swapped, so banks
	 * that obtained it via getEntries keep a valid reference.
	 */
	private FilterEntries mEntries = new FilterEntries();

	public BrowserFilterColumnProxy(final ControlSurfaceObject owner) {
		super(owner);
		mWildcardItem = new BrowserFilterItemProxy(this);
		mTitle = new ComputedStringValue(owner);
	}

	@Override
	public Class getTargetType() {
		return FilterSection.class;
	}
	
	/**
	 * Null while the column has no target, so callers must handle a null session.
	 */
	@Override
	public BrowsingSessionTarget getSearchSession() {
		final FilterSection filterSection = (FilterSection) getTarget();
		if(filterSection == null) {
			return null;
		}
		return filterSection.searchSession();
	}

	@Override
	protected BrowserFilterItemBankProxy createBankProxy(final int size) {
		return new BrowserFilterItemBankProxy(this, size);
	}

	@Override
	public CursorBrowserFilterItemProxy getCursorItemProxy() {
		return (CursorBrowserFilterItemProxy) super.getCursorItemProxy();
	}

	@Override
	public BrowserFilterItem getWildcardItem() {
		return mWildcardItem;
	}

	@Override
	protected BrowserItemProxy createCursorItemProxy() {
		return new CursorBrowserFilterItemProxy(this);
	}

	@Override
	public BrowserFilterItem createCursorItem() {
		return (BrowserFilterItem) super.createCursorItem();
	}

	@Override
	public BrowserFilterItemBankProxy createItemBank(final int size) {
		return (BrowserFilterItemBankProxy) super.createItemBank(size);
	}
	
	@Override
	public StringValue name() {
		newSince(2);
		return mTitle;
	}
	
	@Override
	public void addNameObserver(final int maxChars, final String textWhenEmpty,
			final StringValueChangedCallback callback) {
		deprecated(1, 2, "Use name() instead");
		mTitle.addValueObserver(maxChars, textWhenEmpty, callback);
	}
	
	/**
	 * Entry count follows the column's entry values directly, while the list also carries the
	 * wildcard target.
	 */
	private void connectToFilterColumn(final FilterColumn target) {
		assert target != null;
		mWildcardItem.setTarget(target.wildcardTarget());
		final FilterEntryList entries = new FilterEntryList();
		entries.setWildcardTarget(target.wildcardTarget());
		entries.setEntryValues(target.entryValues());
		mEntries.setCurrent(entries);
		mEntryCount.setTarget(target.entryValues());
	}

	/**
	 * Reads the list back from the holder, so it must still be the FilterEntryList set by
	 * connectToFilterColumn.
	 */
	private void disconnectFromFilterColumn(final FilterColumn target) {
		assert target != null;
		// The list built at connect stops following the column; disconnectFromTarget drops it.
		((FilterEntryList) mEntries.current()).release();
		mEntryCount.clearTarget();
		mWildcardItem.clearTarget();
	}

	/**
	 * Wildcard item and list both use the section's wildcard target; mEntryCount gets no target on
	 * this path.
	 */
	private void connectToFolderResultsSection(final FolderResultsSection target) {
		assert target != null;
		final FolderItemTarget wildcardTarget = target.wildcardTarget();
		mWildcardItem.setTarget(wildcardTarget);
		final FolderItemList items = new FolderItemList(wildcardTarget);
		final FolderResultsList entries = new FolderResultsList(items, true);
		mEntries.setCurrent(entries);
	}

	private void disconnectFromFolderResultsSection(final FolderResultsSection target) {
		assert target != null;
		mWildcardItem.clearTarget();
		((FolderResultsList) mEntries.current()).release();
	}

	/**
	 * Order matters: the cursor connects first, then the holder must be empty, exactly one type
	 * branch fills it, observers connect, and the title is set last.
	 */
	protected void connectToTarget(final FilterSection target) {
		assert target != null;
		final CursorBrowserFilterItemProxy cursor = getCursorItemProxy();
		cursor.connectToFilterSection(target);
		assert mEntries.current() == null;
		if (target instanceof FilterColumn) {
			connectToFilterColumn((FilterColumn) target);
		} else if (target instanceof FolderResultsSection) {
			connectToFolderResultsSection((FolderResultsSection) target);
		}
		// A section that is neither a FilterColumn nor a FolderResultsSection leaves the holder
		// empty and fails this assertion when assertions are enabled.
		assert mEntries.current() != null;
		connectObservers(target);
		mTitle.setValue(target.title());
	}

	/**
	 * Runs the connect steps in reverse: title cleared, observers removed, type-specific release,
	 * cursor disconnected, holder emptied.
	 */
	protected void disconnectFromTarget(final FilterSection target) {
		assert target != null;
		
		mTitle.setValue("");
		disconnectObservers(target);
		
		if (target instanceof FilterColumn) {
			disconnectFromFilterColumn((FilterColumn) target);
		} else if (target instanceof FolderResultsSection) {
			disconnectFromFolderResultsSection((FolderResultsSection) target);
		}
		
		final CursorBrowserFilterItemProxy cursor = getCursorItemProxy();
		cursor.disconnectFromFilterSection(target);
		assert mEntries.current() != null;
		// Emptying the holder here is what lets the next connectToTarget pass its empty-holder
		// assertion; the cast gives the null a type.
		mEntries.setCurrent((ObservableList) null);
	}

	/**
	 * Returns the holder itself, not the current list, so readers follow later connects.
	 */
	public ObservableList getEntries() {
		return mEntries;
	}

	@Override
	protected void disconnectFromTarget(final Object target) {
		disconnectFromTarget((FilterSection) target);
	}

	@Override
	protected void connectToTarget(final Object target) {
		connectToTarget((FilterSection) target);
	}
}
