package com.drarovan.flt.control_surface.proxy;

import java.util.ArrayList;
import java.util.List;

import unnamed.ObservableList;
import unnamed.RemoteControlsListener;

/**
 * Bank updater whose target is an observable list: the bank shows a window of the list's items and
 * is updated whenever the list changes.
 */
public class ListValueBankItemTargetUpdater extends BankItemTargetUpdater
{
	/** Any change of the list schedules one update of the bank. */
	private final RemoteControlsListener mListListener = new RemoteControlsListener() {
		@Override
		public void insertedItems(final ObservableList list, final int index, final int count) {
			listChanged();
		}

		@Override
		public void aboutToRemoveItems(final ObservableList list, final int index, final int count) {
			// Called before the items go; the update is scheduled rather than run, so it sees the
			// list after the removal.
			listChanged();
		}
	};

	public ListValueBankItemTargetUpdater(final ControlSurfaceObject owner, final ControlSurfaceProxy[] proxies) {
		super(owner, proxies);
	}

	public ListValueBankItemTargetUpdater(final ControlSurfaceObject owner, final ControlSurfaceProxy[] proxies,
		final int scrollPositionThatPageShouldAlignTo) {
		super(owner, proxies, scrollPositionThatPageShouldAlignTo);
	}

	@Override
	public Class getTargetType() {
		return ObservableList.class;
	}

	/**
	 * Listen first, then let the base class connect; disconnect removes the listener before the
	 * base disconnects.
	 */
	@Override
	protected void connectToTarget(final Object target) {
		((ObservableList)target).addListener(mListListener);
		super.connectToTarget(target);
	}

	@Override
	protected void disconnectFromTarget(final Object target) {
		((ObservableList)target).removeListener(mListListener);
		super.disconnectFromTarget(target);
	}

	/** The list's items as they are now. */
	@Override
	protected List calculateList(final Object target) {
		final ObservableList list = (ObservableList)target;
		// A copy, so later list changes do not alter the returned items; an empty list gives an
		// empty result.
		final List items = new ArrayList(list.size());
		for (int i = 0; i < list.size(); ++i)
			items.add(list.get(i));
		return items;
	}
}
