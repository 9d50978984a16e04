/*
 * Mirrors a browsing session's current result for a control surface. The session's change events
 * retarget the proxy to each new result, and two computed flags report whether results lie before
 * or after it in the session's result list. The selection calls do nothing until
 * connectToSearchSession has stored a session, because each queued step returns early while none
 * is held. disconnectFromSearchSession undoes the connection in reverse order. Sibling banks are
 * cached per page size, and each cached bank is scrolled to every newly connected target.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.callback.BooleanValueChangedCallback;
import com.drarovan.extension.controller.api.BooleanValue;
import com.drarovan.extension.controller.api.BrowserResultsItemBank;
import com.drarovan.extension.controller.api.CursorBrowserResultItem;
import com.drarovan.flt.control_surface.values.ComputedBooleanValue;

import gnu.trove.map.TIntObjectMap;
import gnu.trove.map.hash.TIntObjectHashMap;
import gnu.trove.procedure.TObjectProcedure;

import unnamed.AtomEvent;
import unnamed.BrowsingSessionTarget;
import unnamed.ListChangeListener;
import unnamed.ObservableList;
import unnamed.PresetResult;
import unnamed.ChangeListener;

public class CursorBrowserResultItemProxy extends BrowserResultsItemProxy
    implements CursorBrowserResultItem
{
    /**
     * Each session change event carries the new result as the AtomEvent's new value. Passing it to
     * setTarget retargets the proxy, and connectToTarget then recomputes the flags.
     */
    private ChangeListener mCursorResultListener = new ChangeListener() {
        @Override
        public void eventOccurred(Object value)
        {
            PresetResult target = (PresetResult) ((AtomEvent) value).getNewValue();
            setTarget(target);
        }
    };

    /** A change to the results moves the result's place among them, seen at the end of the event. */
    private final ListChangeListener mResultsListener = new ListChangeListener() {
        @Override
        protected void insertedItem(ObservableList list, Object item, int index)
        {
            runAtEndOfEvent(CursorBrowserResultItemProxy.this::updateCanSelect);
        }

        @Override
        protected void aboutToRemoveItem(ObservableList list, Object item, int index)
        {
            // A removal can shift the target's index or empty the list, so the flags are rebuilt
            // from whatever the list holds once the event ends.
            runAtEndOfEvent(CursorBrowserResultItemProxy.this::updateCanSelect);
        }
    };

    BrowsingSessionTarget mSession;
    private final ComputedBooleanValue mCanSelectPrevious;
    private final ComputedBooleanValue mCanSelectNext;
    /**
     * Sibling banks keyed by page size; each value is a BrowserResultsItemBankProxy created by the
     * column.
     */
    private TIntObjectMap mItemBankMap = new TIntObjectHashMap();


    public CursorBrowserResultItemProxy(BrowserResultsColumnProxy columnProxy)
    {
        super(columnProxy);

        mCanSelectNext = new ComputedBooleanValue(this, false);
        mCanSelectPrevious = new ComputedBooleanValue(this, false);

    }

    @Override
    public BrowserResultsColumnProxy getColumn()
    {
        return (BrowserResultsColumnProxy) super.getColumn();
    }

    @Override
    public BooleanValue hasNext()
    {
        return mCanSelectNext;
    }

    @Override
    public BooleanValue hasPrevious()
    {
        return mCanSelectPrevious;
    }

    @Override
    public BrowserResultsItemBank createSiblingsBank(int pageSize) {
        // Repeated requests for one page size share a bank. For example, two calls with 8 return
        // the same object, while a call with 16 creates and caches a second bank.
        if (mItemBankMap.containsKey(pageSize)) {
            return (BrowserResultsItemBank) mItemBankMap.get(pageSize);
        } else {
            BrowserResultsItemBankProxy itemBankProxy = getColumn().createItemBank(pageSize);
            mItemBankMap.put(pageSize, itemBankProxy);
            return itemBankProxy;
        }

    }

    @Override
    public void selectPrevious()
    {
        assert isControlSurfaceThread();

        // Asserted to run on the control-surface thread; the queued step asserts the document
        // thread when it runs.
        execWithTime(() -> doSelectNextOrPrevious(false));
    }

    @Override
    public void selectNext()
    {
        assert isControlSurfaceThread();

        execWithTime(() -> doSelectNextOrPrevious(true));

}

    private void doSelectNextOrPrevious(boolean next)
    {
        assert isDocumentThread();

        // A request made while no session is connected is dropped.
        if (mSession == null) {
            return;
        }

        if (next) {
            mSession.selectNext();
        } else {
            mSession.selectPrevious();
        }
    }

    @Override
    public void selectFirst()
    {
        // Unlike next and previous, there is no thread assertion here, and the step goes through
        // exec rather than execWithTime.
        exec(new Runnable() {
            @Override
            public void run()
            {
                if (mSession == null) {
                    return;
                }
                mSession.selectFirst();
            }
        });
    }

    @Override
    public void selectLast()
    {
        exec(new Runnable() {
            @Override
            public void run()
            {
                if (mSession == null) {
                    return;
                }
                mSession.selectLast();
            }
        });
    }

    @Override
    public void addCanSelectPreviousObserver(BooleanValueChangedCallback callback)
    {
        // After the deprecation notice the observer is still registered on the same flag that
        // hasPrevious returns.
        deprecated(1, 2, "Use hasPrevious() instead");
        mCanSelectPrevious.addValueObserver(callback);
    }

    @Override
    public void addCanSelectNextObserver(BooleanValueChangedCallback callback)
    {
        deprecated(1, 2, "Use hasNext() instead");
        mCanSelectNext.addValueObserver(callback);
    }

    public void connectToSearchSession(BrowsingSessionTarget session)
    {
        assert session != null;
        // Only one session at a time: disconnectFromSearchSession must run before another session
        // is connected.
        assert mSession == null;

        mSession = session;
        mSession.addListener(mCursorResultListener);
        mSession.getPresetResults().addListener(mResultsListener);

        // A result that is already current at connect time becomes the target at once.
        PresetResult presetResult = session.getResult();
        if (presetResult != null) {
            setTarget(presetResult);
        }

        connectObservers(session);
    }

    public void disconnectFromSearchSession(BrowsingSessionTarget session)
    {
        assert session != null;
        assert session == mSession;

        // Observers are released first, mirroring connect, where they are attached last.
        disconnectObservers(session);

        // Skipped when the session has no result, so only a target that was set is cleared.
        if (session.getResult() != null) {
            setTarget(null);
        }

        session.removeListener(mCursorResultListener);
        session.getPresetResults().removeListener(mResultsListener);

        mSession = null;
    }

    @Override
    protected void connectToTarget(PresetResult target)
    {
        // Flags are recomputed immediately here, whereas on disconnect the update waits for the
        // end of the event.
        super.connectToTarget(target);
        updateCanSelect();

        // Every cached bank scrolls to the new result; returning true keeps Trove's forEachValue
        // going over all entries.
        mItemBankMap.forEachValue(new TObjectProcedure() {
            @Override
            public boolean execute(Object object) {
                ((BrowserResultsItemBankProxy) object).scrollToItem(target);
                return true;
            }
        });

    }

    @Override
    protected void disconnectFromTarget(PresetResult target)
    {
        super.disconnectFromTarget(target);
        runAtEndOfEvent(this::updateCanSelect);
    }

    /** The cursor can move while its result has results before or after it. */
    private void updateCanSelect()
    {
        final PresetResult result = (PresetResult) getTarget();
        // index is -1 when there is no result, no session, or the result is not in the list; then
        // both flags are false, and short-circuiting skips the size lookup. With 3 results and the
        // target at index 2, previous is true and next is false, because 3 is not below 3. At
        // index 0 only next is true.
        final int index = result != null && mSession != null ? mSession.getPresetResults().indexOf(result) : -1;
        mCanSelectPrevious.setBoolValue(index > 0);
        mCanSelectNext.setBoolValue(index >= 0 && index + 1 < mSession.getPresetResults().size());
    }

}
