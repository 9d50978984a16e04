/*
 * Exposes a browsing session's filter items as a cursor. A FilterColumnTarget holds the selected
 * FilterSection, and a listener on it re-targets this proxy whenever that value changes.
 * connectToSearchSession must run before any navigation: it stores the session, attaches the
 * listener and selects the first item, and disconnectFromSearchSession undoes these steps. The
 * select methods run their work through exec and move the selection by index within the session.
 * connectToTarget recomputes the hasNext and hasPrevious values from the new target's index.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.callback.BooleanValueChangedCallback;
import com.drarovan.extension.controller.api.BooleanValue;
import com.drarovan.extension.controller.api.CursorBrowserFilterColumn;
import com.drarovan.flt.control_surface.values.ComputedBooleanValue;

import unnamed.FilterColumnTarget;
import unnamed.ChangeListener;
import unnamed.FilterSection;
import unnamed.BrowsingSessionTarget;
import unnamed.AtomEvent;

public class CursorBrowserFilterColumnProxy extends
        BrowserFilterColumnProxy implements
        CursorBrowserFilterColumn {

    /**
     * Both flags start false and change only in connectToTarget and disconnectFromTarget.
     */
    private final ComputedBooleanValue mCanSelectPrevious;
    private final ComputedBooleanValue mCanSelectNext;


    /**
     * Bridges selection changes into this proxy: each new value of mCurrentFilterColumn, including
     * null, is cast to FilterSection and passed to setTarget.
     */
    private ChangeListener mCurrentFilterColumnListener = new ChangeListener() {
        public void eventOccurred(final AtomEvent event) {

            final FilterSection filterItem = (FilterSection)event.getNewValue();
            CursorBrowserFilterColumnProxy.this.setTarget(filterItem);
        }

        @Override
        public void eventOccurred(final Object event) {
            eventOccurred((AtomEvent)event);
        }
    };

    /**
     * The listener on this target is attached only between connectToSearchSession and
     * disconnectFromSearchSession.
     */
    FilterColumnTarget mCurrentFilterColumn = new FilterColumnTarget();

    /**
     * Null before connectToSearchSession and after disconnectFromSearchSession, and every select
     * runnable returns early while it is null.
     */
    BrowsingSessionTarget mSession;


    public CursorBrowserFilterColumnProxy(final ControlSurfaceObject api) {
        super(api);
        mCanSelectNext = new ComputedBooleanValue(this, false);
        mCanSelectPrevious = new ComputedBooleanValue(this, false);
    }

    @Override
    public BooleanValue hasNext() {
        return mCanSelectNext;
    }

    @Override
    public BooleanValue hasPrevious() {
        return mCanSelectPrevious;
    }

    @Override
    public void selectPrevious() {
        exec(new Runnable() {
            @Override
            public void run() {
                if (mSession == null) {
                    return;
                }

                if (mCurrentFilterColumn == null) {
                    return;
                }

                final FilterSection filteritem = (FilterSection)mCurrentFilterColumn.getValue();
                if (filteritem != null) {
                    final int index = mSession.indexOfFilterItem(filteritem);
                    // Index 0 has no predecessor, so when the first item is selected the selection
                    // stays unchanged.
                    if (index > 0) {
                        mCurrentFilterColumn.setValue(mSession.getFilterItem(index - 1));
                    }
                }
            }
        });


    }

    @Override
    public void selectNext() {
        exec(new Runnable() {
            @Override
            public void run() {
                if (mSession == null) {
                    return;
                }

                if (mCurrentFilterColumn == null) {
                    return;
                }

                final FilterSection filteritem = (FilterSection)mCurrentFilterColumn.getValue();
                if (filteritem != null) {
                    final int numItems = mSession.getFilterItemCount();
                    final int index = mSession.indexOfFilterItem(filteritem);
                    // With 3 items the last index is 2, so from index 1 the check 1 < 2 passes and
                    // item 2 is selected, while from index 2 nothing changes.
                    if (index < numItems - 1) {
                        mCurrentFilterColumn.setValue(mSession.getFilterItem(index + 1));
                    }
                }
            }
        });

    }

    @Override
    public void selectFirst() {
        exec(new Runnable() {
            @Override
            public void run() {
                if (mSession == null) {
                    return;
                }

                if (mCurrentFilterColumn == null) {
                    return;
                }

                // An empty session leaves the current selection as it is.
                if (mSession.getFilterItemCount() > 0) {
                    mCurrentFilterColumn.setValue(mSession.getFilterItem(0));
                }
            }
        });

    }

    @Override
    public void selectLast() {
        exec(new Runnable() {
            @Override
            public void run() {
                if (mSession == null) {
                    return;
                }

                if (mCurrentFilterColumn == null) {
                    return;
                }

                final int numItems = mSession.getFilterItemCount();

                if (numItems > 0) {
                    // The last item sits at numItems - 1, so with 4 items index 3 is selected.
                    mCurrentFilterColumn.setValue(mSession.getFilterItem(numItems - 1));
                }
            }
        });

    }

    @Override
    public void addCanSelectPreviousObserver(final BooleanValueChangedCallback callback) {
        deprecated(1,2, "Use hasPrevious() instead");
        mCanSelectPrevious.addValueObserver(callback);
    }

    @Override
    public void addCanSelectNextObserver(final BooleanValueChangedCallback callback) {
        deprecated(1,2, "Use hasNext() instead");
        mCanSelectNext.addValueObserver(callback);
    }

    public void connectToSearchSession(final BrowsingSessionTarget session) {

        assert session != null;

        // connectToTarget reads mSession, so the session is stored before the listener is attached
        // and the first item is selected.
        mSession = session;
        mCurrentFilterColumn.addListener(mCurrentFilterColumnListener);
        if (session.getFilterItemCount() > 0) {
            mCurrentFilterColumn.setValue(session.getFilterItem(0));
        }
        connectObservers(mSession);
    }

    public void disconnectFromSearchSession(final BrowsingSessionTarget session) {

        assert session != null;

        // The value is cleared while the listener is still attached, so null reaches setTarget,
        // and mSession is cleared only after the observers are disconnected.
        mCurrentFilterColumn.setValue(null);
        mCurrentFilterColumn.removeListener(mCurrentFilterColumnListener);
        disconnectObservers(session);
        mSession = null;
    }

    @Override
    protected void connectToTarget(FilterSection target) {
        super.connectToTarget(target);
        // For a target at index 2 of 3 items, hasNext is 2 < 2, which is false, and hasPrevious is
        // 2 > 0, which is true.
        mCanSelectNext.setBoolValue(mSession.indexOfFilterItem(target) < mSession.getFilterItemCount() - 1);
        mCanSelectPrevious.setBoolValue(mSession.indexOfFilterItem(target) > 0);
    }

    @Override
    protected void disconnectFromTarget(FilterSection target) {
        // Without a target neither direction can be navigated, so both flags drop to false before
        // the superclass disconnects.
        mCanSelectNext.setBoolValue(false);
        mCanSelectPrevious.setBoolValue(false);
        super.disconnectFromTarget(target);
    }

    /**
     * The untyped overrides cast and delegate, so an argument that is not a FilterSection throws
     * ClassCastException.
     */
    @Override
    protected void disconnectFromTarget(Object object) {
        disconnectFromTarget((FilterSection)object);
    }

    @Override
    protected void connectToTarget(Object object) {
        connectToTarget((FilterSection)object);
    }

}
