/*
 * Mirrors the application's current device browser as a control-surface PopupBrowser, exposing its
 * title, content types, filter columns, results and audition state as values. It listens to the
 * global current DeviceBrowserActions value and retargets whenever that value changes. Connecting
 * fills in the title and content-type names and watches the object store for the active browsing
 * session. On each session change the column proxies are detached from the old session and
 * reattached to the new session's columns. Navigation, cancel and commit calls arrive on the
 * control-surface thread and are passed through exec to methods that assert they run on the
 * document thread.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.controller.api.BooleanValue;
import com.drarovan.extension.controller.api.BrowserFilterColumn;
import com.drarovan.extension.controller.api.PopupBrowser;
import com.drarovan.extension.controller.api.SettableBooleanValue;
import com.drarovan.extension.controller.api.SettableIntegerValue;
import com.drarovan.extension.controller.api.StringArrayValue;
import com.drarovan.extension.controller.api.StringValue;
import com.drarovan.flt.control_surface.values.ComputedBooleanValue;
import com.drarovan.flt.control_surface.values.ComputedStringArrayValue;
import com.drarovan.flt.control_surface.values.ComputedStringValue;
import com.drarovan.flt.control_surface.values.SettableBooleanValueProxy;
import com.drarovan.flt.control_surface.values.SettableIntegerValueProxy;

import unnamed.AtomEvent;
import unnamed.BooleanTarget;
import unnamed.BrowserData;
import unnamed.BrowsingSessionTarget;
import unnamed.ContentType;
import unnamed.DeviceBrowserActions;
import unnamed.ObjectStore;
import unnamed.PresetBrowsingTarget;
import unnamed.ChangeListener;

public class PopupBrowserProxy extends ControlSurfaceObjectProxy<DeviceBrowserActions>
    implements ChangeListener<AtomEvent>, PopupBrowser, ObjectThatWantsToInitAndDisposeOnEventThread {

    /**
     * Entry i holds the name of content type i; connectToSearchSession relies on the object
     * store's indices following the same order.
     */
    private final ComputedStringArrayValue mContentTypeNames;
    private final ComputedStringValue mTitle;
    private final ComputedStringValue mSelectedContentTypeName;
    private final SettableIntegerValueProxy mSelectedContentTypeIndexProxy;
    /**
     * Compared by identity in setCurrentSearchSession, so repeated notifications for the same
     * session cause no reconnect.
     */
    private BrowsingSessionTarget mCurrentSearchSession;

    /**
     * The column proxies live as long as this object; only their targets change as sessions come
     * and go.
     */
    private final BrowserFilterColumnProxy mSmartCollectionColumnProxy;
    private final BrowserFilterColumnProxy mLocationColumnProxy;
    private final BrowserFilterColumnProxy mCategoryColumnProxy;
    private final BrowserFilterColumnProxy mDeviceTypeColumnProxy;
    private final BrowserFilterColumnProxy mFileTypeColumnProxy;
    private final BrowserFilterColumnProxy mDeviceColumnProxy;
    private final BrowserFilterColumnProxy mCreatorColumnProxy;
    private final BrowserFilterColumnProxy mTagColumnProxy;
    private final BrowserResultsColumnProxy mResultsProxy;
    /**
     * Starts false and becomes true only while the browser data offers an audition target.
     */
    private final ComputedBooleanValue mCanAudition;
    private final SettableBooleanValueProxy mShouldAuditionProxy;

    public PopupBrowserProxy(final ControlSurfaceObject parent) {
        super(parent);

        mTitle = new ComputedStringValue(this);

        mSmartCollectionColumnProxy = new BrowserFilterColumnProxy(this);
        mLocationColumnProxy = new BrowserFilterColumnProxy(this);
        mFileTypeColumnProxy = new BrowserFilterColumnProxy(this);
        mDeviceColumnProxy = new BrowserFilterColumnProxy(this);
        mCategoryColumnProxy = new BrowserFilterColumnProxy(this);
        mCreatorColumnProxy = new BrowserFilterColumnProxy(this);
        mTagColumnProxy = new BrowserFilterColumnProxy(this);
        mDeviceTypeColumnProxy = new BrowserFilterColumnProxy(this);
        mResultsProxy = new BrowserResultsColumnProxy(this);
        mContentTypeNames = new ComputedStringArrayValue(this);
        mSelectedContentTypeName = new ComputedStringValue(this);
        mSelectedContentTypeIndexProxy = new SettableIntegerValueProxy(this);
        mCanAudition = new ComputedBooleanValue(this, false);
        mShouldAuditionProxy = new SettableBooleanValueProxy(this);
    }

    /**
     * Registered in initOnEventThread; the new value is cast directly and becomes the target.
     */
    @Override
    public void eventOccurred(AtomEvent event) {
        setTarget((DeviceBrowserActions) event.getNewValue());
    }

    @Override
    public void initOnEventThread() {
        assert isDocumentThread();

        // The listener is added before the current value is read, so a change that lands between
        // the two steps is not missed.
        DeviceBrowserActions.getCurrent().addListener(this);
        setTarget((DeviceBrowserActions) DeviceBrowserActions.getCurrent().getValue());
    }

    @Override
    public void disposeOnEventThread() {
        // Only the global listener is removed here; the target-level listeners are handled by
        // disconnectFromTarget.
        DeviceBrowserActions.getCurrent().removeListener(this);
    }

    @Override
    public StringValue title() {
        return mTitle;
    }

    @Override
    public StringArrayValue contentTypeNames() {
        return mContentTypeNames;
    }

    @Override
    public StringValue selectedContentTypeName() {
        return mSelectedContentTypeName;
    }

    @Override
    public SettableIntegerValue selectedContentTypeIndex() {
        return mSelectedContentTypeIndexProxy;
    }

    @Override
    public BrowserFilterColumn smartCollectionColumn() {
        return mSmartCollectionColumnProxy;
    }

    @Override
    public BrowserFilterColumn locationColumn() {
        return mLocationColumnProxy;
    }

    @Override
    public BrowserFilterColumn tagColumn() {
        return mTagColumnProxy;
    }

    @Override
    public BrowserFilterColumn categoryColumn() {
        return mCategoryColumnProxy;
    }

    @Override
    public BrowserFilterColumn deviceTypeColumn() {
        return mDeviceTypeColumnProxy;
    }

    @Override
    public BrowserFilterColumn fileTypeColumn() {
        return mFileTypeColumnProxy;
    }

    @Override
    public BrowserFilterColumn deviceColumn() {
        return mDeviceColumnProxy;
    }

    @Override
    public BrowserFilterColumn creatorColumn() {
        return mCreatorColumnProxy;
    }

    @Override
    public BrowserResultsColumnProxy resultsColumn() {
        return mResultsProxy;
    }

    @Override
    public Class getTargetType() {
        return DeviceBrowserActions.class;
    }

    /**
     * The active session's columns are not attached here; updateCurrentSearchSession does that,
     * both from targetChanged and from the object-store listener added below.
     */
    protected void connectToTarget(DeviceBrowserActions actions) {
        final ObjectStore objectStore = actions.getObjectStore();
        final BrowserData browserData = actions.getBrowserData();

        mTitle.setValue(browserData.getTitle());

        // Three content types give a three-name array; no content types give an empty array.
        final ContentType[] contentTypes = browserData.getContentTypes();
        final String[] names = new String[contentTypes.length];
        for (int i = 0; i < names.length; ++i) {
            names[i] = contentTypes[i].getName();
        }
        mContentTypeNames.setValue(names);

        objectStore.addListener(mCurrentSearchSessionListener);
        // The surface's selected-index value is bound to the store's own selected index, rather
        // than to a copy.
        mSelectedContentTypeIndexProxy.setTarget(objectStore.getSelectedIndex());

        // A null audition target leaves canAudition false and hands the audition proxy a null
        // target.
        final BooleanTarget auditionTarget = browserData.getAuditionTarget();
        mCanAudition.setBoolValue(auditionTarget != null);
        mShouldAuditionProxy.setTarget(auditionTarget);
    }

    /**
     * Values fall back to empty defaults: an empty title, no names and no audition.
     */
    protected void disconnectFromTarget(DeviceBrowserActions actions) {
        mTitle.setValue("");
        mContentTypeNames.setValue(new String[0]);
        mSelectedContentTypeIndexProxy.clearTarget();

        actions.getObjectStore().removeListener(mCurrentSearchSessionListener);

        mCanAudition.setBoolValue(false);
        mShouldAuditionProxy.clearTarget();
    }

    /**
     * After the base class handling, the session is resynchronised with whatever getTarget now
     * returns; when there is no target, the session is cleared.
     */
    @Override
    protected void targetChanged() {
        super.targetChanged();
        updateCurrentSearchSession();
    }

    /**
     * With no target the session resolves to null, which detaches every column proxy.
     */
    final void updateCurrentSearchSession() {
        assert isDocumentThread();

        final DeviceBrowserActions actions = getTarget();
        BrowsingSessionTarget currentSearchSession = null;
        if (actions != null) {
            currentSearchSession = actions.getObjectStore().getTarget();
        }

        setCurrentSearchSession(currentSearchSession);
    }

    /**
     * The old session is disconnected before the field changes and the new one is connected after
     * it, so connect and disconnect always see a consistent field.
     */
    private void setCurrentSearchSession(BrowsingSessionTarget searchSession) {
        if (searchSession != mCurrentSearchSession) {
            if (mCurrentSearchSession != null) {
                disconnectFromSearchSession(mCurrentSearchSession);
            }

            mCurrentSearchSession = searchSession;

            if (mCurrentSearchSession != null) {
                connectToSearchSession(mCurrentSearchSession);
            }
        }
    }

    /**
     * Preconditions: there is a current target, and the session's index in its object store lies
     * within the content types; the asserts check this only when assertions are enabled.
     */
    private void connectToSearchSession(final BrowsingSessionTarget currentSearchSession) {
        assert isDocumentThread();

        assert currentSearchSession != null;

        final DeviceBrowserActions actions = getTarget();

        assert actions != null;

        final ContentType[] contentTypes = actions.getBrowserData().getContentTypes();
        // For example, a session at store index 1 shows the name of contentTypes[1].
        final int index = actions.getObjectStore().indexOf(currentSearchSession);

        assert index >= 0 && index < contentTypes.length;

        mSelectedContentTypeName.setValue(contentTypes[index].getName());

        mSmartCollectionColumnProxy.setTarget(currentSearchSession.getSmartCollectionColumn());
        mLocationColumnProxy.setTarget(currentSearchSession.getLocationColumn());
        mCategoryColumnProxy.setTarget(currentSearchSession.getCategoryColumn());
        mTagColumnProxy.setTarget(currentSearchSession.getTagColumn());
        mDeviceTypeColumnProxy.setTarget(currentSearchSession.getDeviceTypeColumn());
        mFileTypeColumnProxy.setTarget(currentSearchSession.getFileTypeColumn());
        // Only preset browsing sessions provide a device column; for any other session the device
        // proxy is left without a target.
        if (currentSearchSession instanceof PresetBrowsingTarget) {
            mDeviceColumnProxy.setTarget(((PresetBrowsingTarget) currentSearchSession).getDevice());
        } else {
            mDeviceColumnProxy.clearTarget();
        }
        mCreatorColumnProxy.setTarget(currentSearchSession.getCreatorColumn());
        mResultsProxy.setTarget(currentSearchSession);
    }

    private void disconnectFromSearchSession(final BrowsingSessionTarget currentSearchSession) {
        // The selected name, every filter column and the results proxy are cleared, which mirrors
        // connectToSearchSession.
        mSelectedContentTypeName.setValue("");
        mSmartCollectionColumnProxy.clearTarget();
        mLocationColumnProxy.clearTarget();
        mCategoryColumnProxy.clearTarget();
        mTagColumnProxy.clearTarget();
        mDeviceTypeColumnProxy.clearTarget();
        mFileTypeColumnProxy.clearTarget();
        mDeviceColumnProxy.clearTarget();
        mCreatorColumnProxy.clearTarget();
        mResultsProxy.clearTarget();
    }

    /**
     * Any change in the object store triggers a recomputation; setCurrentSearchSession ignores it
     * when the session is unchanged.
     */
    private final ChangeListener<AtomEvent> mCurrentSearchSessionListener = new ChangeListener<AtomEvent>() {
        @Override
        public void eventOccurred(AtomEvent event) {
            updateCurrentSearchSession();
        }
    };

    @Override
    public BooleanValue canAudition() {
        return mCanAudition;
    }

    @Override
    public SettableBooleanValue shouldAudition() {
        return mShouldAuditionProxy;
    }

    /**
     * Each public action follows one pattern: assert the control-surface thread, defer with exec,
     * then act in a do-method on the document thread.
     */
    @Override
    public void selectNextFile() {
        assert isControlSurfaceThread();

        exec(this::doSelectNextFile);
    }

    private void doSelectNextFile() {
        assert isDocumentThread();

        // The target may have gone by the time the deferred call runs, so a null target turns the
        // request into a no-op.
        final DeviceBrowserActions actions = getTarget();
        if (actions != null) {
            actions.getObjectStore().selectNext();
        }
    }

    @Override
    public void selectPreviousFile() {
        assert isControlSurfaceThread();

        exec(this::doSelectPreviousFile);
    }

    private void doSelectPreviousFile() {
        assert isDocumentThread();

        final DeviceBrowserActions actions = getTarget();
        if (actions != null) {
            actions.getObjectStore().selectPrevious();
        }
    }

    @Override
    public void selectFirstFile() {
        assert isControlSurfaceThread();

        exec(this::doSelectFirstFile);
    }

    private void doSelectFirstFile() {
        assert isDocumentThread();

        final DeviceBrowserActions actions = getTarget();
        if (actions != null) {
            actions.getObjectStore().selectFirst();
        }
    }

    @Override
    public void selectLastFile() {
        assert isControlSurfaceThread();

        exec(this::doSelectLastFile);
    }

    private void doSelectLastFile() {
        assert isDocumentThread();

        final DeviceBrowserActions actions = getTarget();
        if (actions != null) {
            actions.getObjectStore().selectLast();
        }
    }

    /**
     * Unlike the file-selection actions, cancel and commit act on the actions object itself rather
     * than its object store.
     */
    @Override
    public void cancel() {
        assert isControlSurfaceThread();

        exec(this::doCancel);
    }

    private void doCancel() {
        assert isDocumentThread();

        final DeviceBrowserActions actions = getTarget();
        if (actions != null) {
            actions.cancel();
        }
    }

    @Override
    public void commit() {
        assert isControlSurfaceThread();

        exec(this::doCommit);
    }

    private void doCommit() {
        assert isDocumentThread();

        final DeviceBrowserActions actions = getTarget();
        if (actions != null) {
            actions.commit();
        }
    }

}
