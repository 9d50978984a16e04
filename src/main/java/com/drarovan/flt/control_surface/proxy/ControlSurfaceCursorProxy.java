/*
 * Presents a document cursor to a control surface script as a pinnable cursor. On connect it
 * registers itself as the CursorTarget's move listener and binds four value proxies: the current
 * value, next and previous availability, and the pinned flag. Navigation requests from the
 * control-surface thread are handed through exec to workers that act on whatever target is
 * connected when they run. Cursor moves are forwarded to every bank that was registered to follow
 * the cursor during driver initialization.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.callback.BooleanValueChangedCallback;
import com.drarovan.extension.controller.api.PinnableCursor;
import com.drarovan.extension.controller.api.SettableBooleanValue;
import com.drarovan.flt.control_surface.values.BooleanValueProxy;
import com.drarovan.flt.control_surface.values.SettableBooleanValueProxy;
import com.drarovan.ramona.core.Target;

import java.util.ArrayList;
import java.util.List;

import unnamed.CursorTarget;
import unnamed.CursorNavigator;
import unnamed.CursorMoveListener;

public abstract class ControlSurfaceCursorProxy extends ControlSurfaceObjectProxy implements PinnableCursor, CursorMoveListener {
    /**
     * The id and the name are each asserted to be non-null and non-empty in the constructor.
     */
    private final String mCursorId;
    private final String mName;

    /**
     * Wraps the cursor's current value; getDeepestProxy delegates to it.
     */
    private final ObjectValueProxy mCursorProxy;
    private final BooleanValueProxy mHasNextProxy = new BooleanValueProxy(this);
    private final BooleanValueProxy mHasPreviousProxy = new BooleanValueProxy(this);
    private final SettableBooleanValueProxy mIsPinnedProxy = new SettableBooleanValueProxy(this);

    /**
     * Created on the first registration; while null, no bank follows the cursor and
     * getCursorNavigator returns null.
     */
    private List mBanksFollowingCursor;

    protected ControlSurfaceCursorProxy(ControlSurfaceObject parent, String cursorId, String name, ControlSurfaceProxy cursorProxyType) {
        super(parent);

        assert cursorId != null;
        assert !cursorId.isEmpty();

        assert name != null;
        assert !name.isEmpty();

        assert cursorProxyType != null;

        mCursorId = cursorId;
        mName = name;
        // The given proxy type is handed to the wrapper of the cursor's value.
        mCursorProxy = new ObjectValueProxy(this, cursorProxyType);
    }

    public String getCursorId() {
        return mCursorId;
    }

    public String getName() {
        return mName;
    }

    @Override
    public SettableBooleanValue isPinned() {
        return mIsPinnedProxy;
    }

    @Override
    public void addCanSelectNextObserver(BooleanValueChangedCallback callback) {
        // Deprecated alias; the callback observes the same proxy that hasNext returns.
        deprecated(1, 2, "Use hasNext() instead");
        mHasNextProxy.addValueObserver(callback);
    }

    @Override
    public void addCanSelectPreviousObserver(BooleanValueChangedCallback callback) {
        deprecated(1, 2, "Use hasPrevious() instead");
        mHasPreviousProxy.addValueObserver(callback);
    }

    @Override
    public ControlSurfaceProxy getDeepestProxy() {
        return mCursorProxy.getDeepestProxy();
    }

    protected void connectToTarget(CursorTarget target) {
        assert isDocumentThread();

        // Registering this object as listener is what routes moves to cursorMovedToItem;
        // disconnect removes it and clears all four proxies in the same order.
        target.addListener(this);
        mCursorProxy.setTarget(target.getValue());
        mHasNextProxy.setTarget(target.getHasNext());
        mHasPreviousProxy.setTarget(target.getHasPrevious());
        mIsPinnedProxy.setTarget(target.isPinned());
    }

    protected void disconnectFromTarget(CursorTarget target) {
        assert isDocumentThread();

        target.removeListener(this);
        mCursorProxy.clearTarget();
        mHasNextProxy.clearTarget();
        mHasPreviousProxy.clearTarget();
        mIsPinnedProxy.clearTarget();
    }

    /**
     * Public and asserted to run on the document thread, unlike the other select methods, which go
     * through exec.
     */
    public void doSelect(Target targetToFollow) {
        assert isDocumentThread();
        assert targetToFollow != null;

        CursorTarget target = (CursorTarget) getTarget();
        if (target != null)
            target.select(targetToFollow);
    }

    @Override
    public void selectNext() {
        assert isControlSurfaceThread();
        // The target is read when the task runs, so if a disconnect happens first the request does
        // nothing.
        exec(this::doSelectNext);
    }

    private void doSelectNext() {
        assert isDocumentThread();
        CursorTarget target = (CursorTarget) getTarget();
        if (target != null)
            target.selectNext();
    }

    @Override
    public void selectPrevious() {
        assert isControlSurfaceThread();
        exec(this::doSelectPrevious);
    }

    private void doSelectPrevious() {
        assert isDocumentThread();
        CursorTarget target = (CursorTarget) getTarget();
        if (target != null)
            target.selectPrevious();
    }

    @Override
    public void selectFirst() {
        assert isControlSurfaceThread();
        exec(this::doSelectFirst);
    }

    private void doSelectFirst() {
        assert isDocumentThread();
        CursorTarget target = (CursorTarget) getTarget();
        if (target != null)
            target.selectFirst();
    }

    @Override
    public void selectLast() {
        assert isControlSurfaceThread();
        exec(this::doSelectLast);
    }

    private void doSelectLast() {
        assert isDocumentThread();
        CursorTarget target = (CursorTarget) getTarget();
        if (target != null)
            target.selectLast();
    }

    @Override
    public BooleanValueProxy hasNext() {
        return mHasNextProxy;
    }

    @Override
    public BooleanValueProxy hasPrevious() {
        return mHasPreviousProxy;
    }

    @Override
    public CursorNavigator getCursorNavigator() {
        assert isDocumentThread();
        // Only the first following bank serves as navigator, cast to CursorNavigator; null when no
        // bank was registered.
        return mBanksFollowingCursor != null ? (CursorNavigator) mBanksFollowingCursor.get(0) : null;
    }

    protected void addBankFollowingCursor(BankItemTargetUpdater bank) {
        assert bank != null;
        assert isInitializingDriver();
        // A bank may be added only while the driver initializes, and the same bank only once.
        assert mBanksFollowingCursor == null || !mBanksFollowingCursor.contains(bank);

        if (mBanksFollowingCursor == null)
            mBanksFollowingCursor = new ArrayList(2);

        mBanksFollowingCursor.add(bank);
    }

    @Override
    public void cursorMovedToItem(Target item) {
        assert isDocumentThread();

        if (mBanksFollowingCursor != null) {
            // Every following bank is told about the move, in registration order.
            for (Object bankObject : mBanksFollowingCursor) {
                BankItemTargetUpdater bank = (BankItemTargetUpdater) bankObject;
                bank.cursorMovedToItem(item);
            }
        }
    }

    @Override
    protected void disconnectFromTarget(Object target) {
        disconnectFromTarget((CursorTarget) target);
    }

    @Override
    protected void connectToTarget(Object target) {
        connectToTarget((CursorTarget) target);
    }
}
