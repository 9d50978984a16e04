/*
 * Tracks which browsing session is current within a store of sessions and offers cursor-style
 * navigation over them to a control surface. connectToBrowsingSession attaches a listener to the
 * store, and each change event retargets the proxy to the newly current session. connectToTarget
 * then derives the next and previous flags from that session's position in the store. The
 * selection calls run through exec and move the store's index by one step or to either end. They
 * do nothing while no store is connected or when the move would leave the range. Disconnecting
 * clears the target, the listener and the observers, then drops the store.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.callback.BooleanValueChangedCallback;
import com.drarovan.extension.controller.api.BooleanValue;
import com.drarovan.extension.controller.api.CursorBrowsingSession;
import com.drarovan.flt.control_surface.values.ComputedBooleanValue;

import unnamed.AtomEvent;
import unnamed.BrowsingSessionTarget;
import unnamed.ObjectStore;
import unnamed.ChangeListener;

public class CursorBrowsingSessionProxy extends GenericBrowsingSessionProxy
    implements CursorBrowsingSession
{
    /**
     * The event's new value is the store's newly current session, and it becomes this proxy's
     * target.
     */
    private ChangeListener mCurrentSearchSessionListener = new ChangeListener() {

        @Override
        public void eventOccurred(Object value)
        {
            BrowsingSessionTarget session = (BrowsingSessionTarget) ((AtomEvent) value).getNewValue();
            setTarget(session);
        }
    };

    /**
     * Set only between connectToBrowsingSession and disconnectFromBrowsingSession; every queued
     * selection checks it for null when it runs.
     */
    ObjectStore mBrowsingSession;
    private final ComputedBooleanValue mCanSelectPrevious;
    private final ComputedBooleanValue mCanSelectNext;

    protected CursorBrowsingSessionProxy(ControlSurfaceObject owner, BrowserProxy browser, int type, int browseContext)
    {
        super(owner, browser, type, browseContext);
        mCanSelectNext = new ComputedBooleanValue(this, false);
        mCanSelectPrevious = new ComputedBooleanValue(this, false);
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
    public void selectPrevious()
    {
        exec(new Runnable() {
            @Override
            public void run()
            {
                if (mBrowsingSession == null) {
                    return;
                }
                int index = mBrowsingSession.getIndex();
                // Index 0 has nothing before it, so the step is skipped rather than moving to -1.
                if (index > 0) {
                    mBrowsingSession.setIndex(index - 1);
                }
            }
        });
    }

    @Override
    public void selectNext()
    {
        exec(new Runnable() {
            @Override
            public void run()
            {
                if (mBrowsingSession == null) {
                    return;
                }
                int index = mBrowsingSession.getIndex();
                // With a count of 4, index 3 is the last, so only indices 0 to 2 advance.
                if (index < mBrowsingSession.getCount() - 1) {
                    mBrowsingSession.setIndex(index + 1);
                }
            }
        });
    }

    @Override
    public void selectFirst()
    {
        exec(new Runnable() {
            @Override
            public void run()
            {
                if (mBrowsingSession == null) {
                    return;
                }

                // An empty store has no first entry, so the index is left untouched.
                if (mBrowsingSession.getCount() > 0) {
                    mBrowsingSession.setIndex(0);
                }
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
                if (mBrowsingSession == null) {
                    return;
                }

                if (mBrowsingSession.getCount() > 0) {
                    // With a count of 5, this selects index 4.
                    mBrowsingSession.setIndex(mBrowsingSession.getCount() - 1);
                }
            }
        });
    }

    @Override
    public void addCanSelectPreviousObserver(BooleanValueChangedCallback callback)
    {
        deprecated(1, 2, "Use hasPrevious() instead");
        mCanSelectPrevious.addValueObserver(callback);
    }

    @Override
    public void addCanSelectNextObserver(BooleanValueChangedCallback callback)
    {
        deprecated(1, 2, "Use hasNext() instead");
        mCanSelectNext.addValueObserver(callback);
    }

    public void connectToBrowsingSession(ObjectStore session)
    {
        assert session != null;
        mBrowsingSession = session;
        mBrowsingSession.addListener(mCurrentSearchSessionListener);

        // A session that is already current at connect time becomes the target at once.
        BrowsingSessionTarget currentSearchSession = session.getTarget();
        if (currentSearchSession != null) {
            setTarget(currentSearchSession);
        }

        connectObservers(session);
    }

    public void disconnectFromBrowsingSession(ObjectStore session)
    {
        assert session != null;

        // The target is cleared only when the store has a current session.
        if (session.getTarget() != null) {
            setTarget(null);
        }

        session.removeListener(mCurrentSearchSessionListener);

        disconnectObservers(session);
        mBrowsingSession = null;
    }


    @Override
    protected void connectToTarget(BrowsingSessionTarget target)
    {
        assert target != null;
        super.connectToTarget(target);

        // Both flags come from the target's position in the store. With 3 sessions, index 1 makes
        // both true, and index 2 makes only previous true.
        mCanSelectNext.setBoolValue(mBrowsingSession.indexOf(target) < mBrowsingSession.getCount() - 1);
        mCanSelectPrevious.setBoolValue(mBrowsingSession.indexOf(target) > 0);
    }

    @Override
    protected void disconnectFromTarget(BrowsingSessionTarget target)
    {
        assert target != null;

        // The flags drop to false before the superclass disconnect, so observers see no navigation
        // while no session is targeted.
        mCanSelectNext.setBoolValue(false);
        mCanSelectPrevious.setBoolValue(false);

        super.disconnectFromTarget(target);
    }
}
