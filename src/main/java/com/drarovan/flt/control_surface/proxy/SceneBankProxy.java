/*
 * Presents numScenes scene slots over the current document's scene list. A
 * ListValueBankItemTargetUpdater built over the fixed SceneProxy slots supplies the scroll
 * position, item count, cursor and items; this class forwards scrolling and value queries to it.
 * When the current document changes, the bank is pointed at that document's root-track-group
 * scenes, or at nothing. Commands such as stop and returnToArrangement go through exec and act on
 * the target, doing nothing when no target is connected.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.callback.BooleanValueChangedCallback;
import com.drarovan.extension.callback.IndexedStringValueChangedCallback;
import com.drarovan.extension.callback.IntegerValueChangedCallback;
import com.drarovan.extension.callback.StringValueChangedCallback;
import com.drarovan.extension.controller.api.BooleanValue;
import com.drarovan.extension.controller.api.IntegerValue;
import com.drarovan.extension.controller.api.Scene;
import com.drarovan.extension.controller.api.SceneBank;
import com.drarovan.extension.controller.api.SettableIntegerValue;
import com.drarovan.flt.document.core.iface.Document;

import unnamed.ApiException;
import unnamed.SceneBankTarget;

public class SceneBankProxy extends ControlSurfaceDocumentObjectProxy
        implements SceneBank, CurrentDocumentListener {

    private int mNumScenes;
    private final ListValueBankItemTargetUpdater mBankUpdater;
    private final SceneProxy[] mSceneProxies;

    protected SceneBankProxy(ControlSurfaceObject parent, int numScenes) {
        super(parent);
        setKey("Scene Bank");

        if (numScenes < 1) {
            throw new ApiException("At least 1 scene is required.");
        }
        mNumScenes = numScenes;

        mSceneProxies = new SceneProxy[mNumScenes];
        for (int i = 0; i < mNumScenes; ++i) {
            // Each slot's key extends the bank's key, so slot 2 is keyed "Scene Bank / Scene 2".
            mSceneProxies[i] = new SceneProxy(this, getKey() + " / Scene " + i);
        }

        // The updater is created only after every slot exists, because it is given the filled
        // array.
        mBankUpdater = new ListValueBankItemTargetUpdater(this, mSceneProxies);
    }

    @Override
    public int getSizeOfBank() {
        return mNumScenes;
    }

    @Override
    public IntegerValue itemCount() {
        return mBankUpdater.getListItemCount();
    }

    @Override
    public SettableIntegerValue cursorIndex() {
        return mBankUpdater.getCursorIndex();
    }

    @Override
    public Scene getItemAt(int index) {
        return (Scene) mBankUpdater.getItemAt(index);
    }

    @Override
    public Class getTargetType() {
        return SceneBankTarget.class;
    }

    protected Document getDocumentFromTarget(SceneBankTarget target) {
        return (Document) target.getAncestor(Document.class);
    }

    @Override
    public void launchScene(int index) {
        // Out-of-range indexes are ignored here on every API version, unlike launch, which throws
        // on versions other than 1.
        if (index >= 0 && index < mNumScenes) {
            mSceneProxies[index].launch();
        }
    }

    @Override
    public void scrollPageUp() {
        // "Up" and "backwards" both move by -1 and "down" and "forwards" by +1, in pages here and
        // in single items below.
        mBankUpdater.scrollByPages(-1);
    }

    @Override
    public void scrollPageBackwards() {
        mBankUpdater.scrollByPages(-1);
    }

    @Override
    public void scrollPageForwards() {
        mBankUpdater.scrollByPages(1);
    }

    @Override
    public void scrollPageDown() {
        mBankUpdater.scrollByPages(1);
    }

    @Override
    public void scrollBackwards() {
        mBankUpdater.scrollBy(-1);
    }

    @Override
    public void scrollUp() {
        mBankUpdater.scrollBy(-1);
    }

    @Override
    public void scrollDown() {
        mBankUpdater.scrollBy(1);
    }

    @Override
    public void scrollForwards() {
        mBankUpdater.scrollBy(1);
    }

    @Override
    public void scrollTo(int position) {
        mBankUpdater.scrollTo(position);
    }

    @Override
    public void scrollBy(int offset) {
        mBankUpdater.scrollBy(offset);
    }

    @Override
    public void scrollByPages(int pageOffset) {
        mBankUpdater.scrollByPages(pageOffset);
    }

    @Override
    public Scene getScene(int sceneIndex) {
        assert isControlSurfaceThread();
        return (Scene) mBankUpdater.getItemAt(sceneIndex);
    }

    @Override
    public void setCurrentDocument(Document document) {
        // Nothing happens when the document is unchanged, so repeated notifications for the same
        // document leave the bank's target alone.
        if (document != getDocument()) {
            if (document != null) {
                // The bank's target is the scene list of the document's root track group, not the
                // document itself; getDocumentFromTarget later finds the document as that target's
                // ancestor.
                setTarget(document.getRootTrackGroup().getScenes());
            } else {
                setTarget(null);
            }
        }
    }

    protected void connectToTarget(SceneBankTarget target) {
        assert target != null;
        // The updater receives the target's item list, and disconnecting clears it so the slots
        // stop following the old list.
        mBankUpdater.setTarget(target.getItems());
    }

    protected void disconnectFromTarget(SceneBankTarget target) {
        mBankUpdater.clearTarget();
    }

    @Override
    public SettableIntegerValue scrollPosition() {
        newSince(2);
        return mBankUpdater.getScrollPosition();
    }

    @Override
    public void addScrollPositionObserver(IntegerValueChangedCallback callback,
                                          int notifyThreshold) {
        // The deprecated observer methods register on the same updater values that the newer
        // accessors return.
        deprecated(1, 2, "Use scrollPosition() instead");
        mBankUpdater.getScrollPosition()
                    .addValueObserver(callback, notifyThreshold);
    }

    @Override
    public BooleanValue canScrollBackwards() {
        newSince(2);
        return mBankUpdater.getCanScrollBackwards();
    }

    @Override
    public void addCanScrollUpObserver(BooleanValueChangedCallback callback) {
        deprecated(1, 2, "Use canScrollBackwards() instead");
        mBankUpdater.getCanScrollBackwards().addValueObserver(callback);
    }

    @Override
    public BooleanValue canScrollForwards() {
        return mBankUpdater.getCanScrollForwards();
    }

    @Override
    public void addCanScrollDownObserver(BooleanValueChangedCallback callback) {
        deprecated(1, 2, "Use canScrollForwards() instead");
        mBankUpdater.getCanScrollForwards().addValueObserver(callback);
    }

    @Override
    public void addSceneCountObserver(IntegerValueChangedCallback callback) {
        deprecated(1, 2, "Use sceneCount() instead");
        mBankUpdater.getListItemCount().addValueObserver(callback);
    }

    @Override
    public void addNameObserver(IndexedStringValueChangedCallback callback) {
        // Registers one observer per slot; with 4 slots, a name change on slot 2 reaches the
        // callback as (2, name).
        for (int i = 0; i < mSceneProxies.length; i++) {
            // The index is copied into a final local so that each anonymous callback captures its
            // own slot number.
            final int index = i;
            // Forwards each scene's name change together with the scene index
            mSceneProxies[i].name().addValueObserver(new StringValueChangedCallback() {
                @Override
                public void valueChanged(String value) {
                    callback.valueChanged(index, value);
                }
            });
        }
    }

    @Override
    public void returnToArrangement() {
        assert isControlSurfaceThread();
        // exec hands the work to doReturnToArrangement, whose assert expects the document thread;
        // with no target, the call does nothing.
        exec(() -> doReturnToArrangement());

    }

    private void doReturnToArrangement() {
        assert isDocumentThread();
        SceneBankTarget target = (SceneBankTarget) getTarget();
        if (target != null) {
            target.returnToArrangement();
        }
    }

    @Override
    public void launch(int index) {
        assert isControlSurfaceThread();
        // On API version 1 a bad index is dropped silently; on any other version, validSceneIndex
        // throws ApiException, for example for launch(5) on a 4-scene bank.
        if (!validSceneIndex(index)) {
            return;
        }
        mSceneProxies[index].launch();
    }

    private boolean validSceneIndex(int index) {
        assert isControlSurfaceThread();
        if (index < 0 || index >= mSceneProxies.length) {
            if (getRequiredApiVersion() == 1) {
                return false;
            }
            throw new ApiException("Invalid scene index: " + index);
        }
        return true;
    }

    @Override
    public void stop() {
        assert isControlSurfaceThread();
        exec(() -> doStop());
    }

    private void doStop() {
        // As in doReturnToArrangement, a missing target makes stop do nothing.
        SceneBankTarget target = (SceneBankTarget) getTarget();
        if (target != null) {
            target.stop();
        }
    }

    public ListValueBankItemTargetUpdater getBankUpdater() {
        return mBankUpdater;
    }

    @Override
    protected Document getDocumentFromTarget(Object t) {
        return getDocumentFromTarget((SceneBankTarget) t);
    }

    @Override
    protected void disconnectFromTarget(Object t) {
        // Both overloads cast to SceneBankTarget, so any other target type fails with a
        // ClassCastException.
        disconnectFromTarget((SceneBankTarget) t);
    }

    @Override
    protected void connectToTarget(Object t) {
        connectToTarget((SceneBankTarget) t);
    }
}
