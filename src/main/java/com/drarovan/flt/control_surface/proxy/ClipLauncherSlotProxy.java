/*
 * Mirrors one clip launcher slot, or one scene row, of the document as a set of computed values
 * that a control surface can read. It also carries out the surface's slot actions. The target is
 * either a LauncherSlot holding at most one clip, or a SceneTarget whose state is built from every
 * clip in the scene. The connect methods take a snapshot of the current state and register
 * listeners, and the disconnect methods remove those listeners and reset every value. Each change
 * to the playing, recording or queued flags is folded into one playback state, which is reported
 * to the owning bank proxy under this slot's index. Action requests assert that they arrive on the
 * control-surface thread and are passed to exec, whose document-side bodies assert that they run
 * on the document thread.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.controller.api.BooleanValue;
import com.drarovan.extension.controller.api.ClipLauncherSlot;
import com.drarovan.extension.controller.api.ColorValue;
import com.drarovan.extension.controller.api.IntegerValue;
import com.drarovan.extension.controller.api.StringValue;
import com.drarovan.flt.app.AppContext;
import com.drarovan.flt.control_surface.values.ComputedBooleanValue;
import com.drarovan.flt.control_surface.values.ComputedColorValue;
import com.drarovan.flt.control_surface.values.ComputedIntegerValue;
import com.drarovan.flt.control_surface.values.ComputedStringValue;
import com.drarovan.flt.document.core.iface.TrackChannel;
import com.drarovan.flt.document.core.iface.Document;

import unnamed.ApiException;
import unnamed.ChangeListener;
import unnamed.ObservableListListener;
import unnamed.ClipSlotRef;
import unnamed.ViewType;
import unnamed.LauncherSlot;
import unnamed.DeviceBrowserActions;
import unnamed.DocumentEngine;
import unnamed.StringArrayTarget;
import unnamed.ClipHolder;
import unnamed.ColorData;
import unnamed.EditTransaction;
import unnamed.AtomEvent;
import unnamed.IntegerValueState;
import unnamed.ObservableList;
import unnamed.SceneTarget;
import unnamed.SelectionModel;
import unnamed.SlotTarget;

/**
 * At most one of mSlot (with its optional mClip) and mScene (with mTrackGroup) is set while
 * connected, and the connect and disconnect paths branch on which one it is.
 */
public class ClipLauncherSlotProxy extends ControlSurfaceDocumentObjectProxy<SlotTarget> implements
    ClipLauncherSlot,
    BankItemWithPosition {
    /**
     * Starts at 0 and is returned both as the bank item position and as the scene index.
     */
    private final ComputedIntegerValue mSceneIndex;
    private final ComputedBooleanValue mIsPlaying;
    /**
     * Package-visible, like mIsSelected, mClipCount and mSlot, so other code in this package can
     * read or drive it.
     */
    final ComputedBooleanValue mHasContent;
    private final ComputedStringValue mName;
    private final ComputedColorValue mColor;
    private final ClipLauncherSlotBankProxy mSlotsBankProxy;
    /**
     * Exists only while a scene is connected: connectToScene creates it and disconnectFromScene
     * sets it back to null.
     */
    IntegerValueState mClipCount;
    private ClipHolder mClip;
    private SceneTarget mScene;
    private TrackChannel mTrackGroup;

    final ComputedBooleanValue mIsSelected;
    private final ComputedBooleanValue mIsPlaybackQueued;
    private final ComputedBooleanValue mIsRecording;
    private final ComputedBooleanValue mIsRecordingQueued;
    private final ComputedBooleanValue mIsStopQueued;
    /**
     * mQueuedState and mPlaybackState hold the last values reported to the bank, starting at not
     * queued and 0 (stopped). The first report is therefore sent only once the derived state
     * differs from stopped and not queued.
     */
    private boolean mQueuedState;
    private int mPlaybackState;
    LauncherSlot mSlot;
    private SelectionModel mSlotSelection;
    @SuppressWarnings("FieldCanBeLocal")
    private ChangeListener mClipListener = new ChangeListener<AtomEvent<ClipHolder>>() {
        @Override
        public void eventOccurred(AtomEvent<ClipHolder> event) {
            if (event.getOldValue() != null) {
                disconnectFromClip(event.getOldValue());
            }
            if (event.getNewValue() != null) {
                connectToClip(event.getNewValue());
            }
        }
    };

    private int mIndex;
    @SuppressWarnings("FieldCanBeLocal")
    private ChangeListener mClipCountListener = new ChangeListener<AtomEvent<Integer>>() {
        @Override
        public void eventOccurred(AtomEvent<Integer> event) {
            mHasContent.setBoolValue(event.getNewValue() > 0);
        }
    };

    /**
     * A true value is applied directly. A false value with no slot connected means a scene row,
     * where one clip stopping does not stop the row: if two clips were playing and one stops, the
     * rescan still finds the other and the row stays playing. In slot mode the clip's own value is
     * used as it is.
     */
    ChangeListener mIsPlayingListener = new ChangeListener<AtomEvent<Boolean>>() {
        @Override
        public void eventOccurred(AtomEvent<Boolean> event) {
            final Boolean value = event.getNewValue();
            if (!value && null == mSlot) {
                updateSceneIsPlaying();
            } else {
                setIsPlaying(value);
            }
        }
    };

    /**
     * Same rule as the playing listener: in scene mode a single clip that stops recording triggers
     * a rescan of every clip in the scene.
     */
    ChangeListener mIsRecordingListener = new ChangeListener<AtomEvent<Boolean>>() {
        @Override
        public void eventOccurred(AtomEvent<Boolean> event) {
            final Boolean value = event.getNewValue();
            if (!value && null == mSlot) {
                updateSceneIsRecording();
            } else {
                setIsRecording(value);
            }
        }
    };

    /**
     * Same rule again for the queued flag. In scene mode it is also registered on the scene's own
     * queued notifications.
     */
    ChangeListener mIsPlaybackQueuedListener = new ChangeListener<AtomEvent<Boolean>>() {
        @Override
        public void eventOccurred(AtomEvent<Boolean> event) {
            final Boolean value = event.getNewValue();
            if (!value && null == mSlot) {
                updateSceneIsPlaybackQueued();
            } else {
                setIsPlaybackQueued(value);
            }
        }
    };

    @SuppressWarnings("FieldCanBeLocal")
    private ChangeListener mIsRecordingQueuedListener = new ChangeListener<AtomEvent<Boolean>>() {
        @Override
        public void eventOccurred(AtomEvent<Boolean> event) {
            setIsRecordingQueued(event.getNewValue());
        }
    };

    @SuppressWarnings("FieldCanBeLocal")
    private ChangeListener mHasContentListener = new ChangeListener<AtomEvent<Boolean>>() {
        @Override
        public void eventOccurred(AtomEvent<Boolean> event) {
            mHasContent.setBoolValue(event.getNewValue());
        }
    };

    @SuppressWarnings("FieldCanBeLocal")
    private ChangeListener mIsSelectedListener = new ChangeListener<AtomEvent<SlotTarget>>() {
        @Override
        public void eventOccurred(AtomEvent<SlotTarget> event) {
            mIsSelected.setBoolValue(event.getNewValue() == getTarget());

        }
    };
    @SuppressWarnings("FieldCanBeLocal")
    private ChangeListener mClipColorListener = new ChangeListener<AtomEvent<ColorData>>() {
        @Override
        public void eventOccurred(AtomEvent<ColorData> event) {
            setColor(event.getNewValue());
        }
    };
    @SuppressWarnings("FieldCanBeLocal")
    private ChangeListener mClipNameListener = new ChangeListener<AtomEvent<String>>() {
        @Override
        public void eventOccurred(AtomEvent<String> event) {
            setName(event.getNewValue());
        }
    };
    @SuppressWarnings("FieldCanBeLocal")
    private ObservableListListener mClipsListener = new ObservableListListener<ClipHolder>(false) {

        @Override
        public void addedAsListenerTo(ObservableList<ClipHolder> list) {
            super.addedAsListenerTo(list);
            mClipCount.setValue(list.size());
        }

        @Override
        public void aboutToRemoveAsListenerFrom(ObservableList<ClipHolder> list) {
            super.aboutToRemoveAsListenerFrom(list);
            mClipCount.setValue(0);
        }

        @Override
        public void insertedItems(ObservableList<ClipHolder> list, int index, int count) {
            super.insertedItems(list, index, count);
            mClipCount.setValue(list.size());
        }

        @Override
        public void aboutToRemoveItems(ObservableList<ClipHolder> list, int index, int count) {
            super.aboutToRemoveItems(list, index, count);
            // The items are still in the list when this runs, so the count they leave behind is
            // computed ahead of time. For example, removing 2 of 5 clips sets the count to 3.
            mClipCount.setValue(list.size() - count);
        }

        @Override
        protected void insertedItem(ObservableList<ClipHolder> list, ClipHolder item, int index) {
            item.addPlayingListener(mIsPlayingListener);
            item.addRecordingListener(mIsRecordingListener);
            item.addPlaybackQueuedListener(mIsPlaybackQueuedListener);
            // Each clip added or removed can change whether any clip in the scene plays, records
            // or is queued, so all three are re-derived.
            updateScenePlaybackState();
        }

        @Override
        protected void aboutToRemoveItem(ObservableList<ClipHolder> list, ClipHolder item, int index) {
            item.removePlayingListener(mIsPlayingListener);
            item.removeRecordingListener(mIsRecordingListener);
            item.removePlaybackQueuedListener(mIsPlaybackQueuedListener);
            updateScenePlaybackState();
        }
    };

    /**
     * Every computed value starts false, empty or ColorData.NONE until a target is connected.
     */
    public ClipLauncherSlotProxy(ClipLauncherSlotBankProxy slotsBankProxy, int index) {
        super(slotsBankProxy);
        assert null != slotsBankProxy;
        assert index >= 0;

        mSlotsBankProxy = slotsBankProxy;
        mIndex = index;

        mSceneIndex = new ComputedIntegerValue(this, 0);
        mIsSelected = new ComputedBooleanValue(this, false);
        mHasContent = new ComputedBooleanValue(this, false);
        mIsPlaying = new ComputedBooleanValue(this, false);
        mIsPlaybackQueued = new ComputedBooleanValue(this, false);
        mIsRecording = new ComputedBooleanValue(this, false);
        mIsRecordingQueued = new ComputedBooleanValue(this, false);
        mIsStopQueued = new ComputedBooleanValue(this, false);
        mName = new ComputedStringValue(this);
        mColor = new ComputedColorValue(this, ColorData.NONE);
    }

    @Override
    public Class<SlotTarget> getTargetType() {
        return SlotTarget.class;
    }

    @Override
    protected Document getDocumentFromTarget(SlotTarget target) {
        return target.getDocument(Document.class);
    }

    @Override
    public ComputedIntegerValue getBankItemPosition() {
        return mSceneIndex;
    }

    @Override
    public IntegerValue sceneIndex() {
        return mSceneIndex;
    }

    /**
     * Clears the state left by any earlier target before taking a snapshot of the new one.
     * Selection is tracked through the selection model of the document engine that owns the slot
     * list.
     */
    @Override
    protected void connectToTarget(SlotTarget target) {
        assert null != target;

        mHasContent.setBoolValue(false);
        setIsPlaying(false);
        setIsRecording(false);
        setIsPlaybackQueued(false);
        setColor(ColorData.NONE);
        setName("");

        mSlotSelection = AppContext.getInstance().getDocumentEngine(target.getSlotList().getDocument()).getSelectionModel();
        final StringArrayTarget slotTarget = mSlotSelection.getSelectedTarget();
        slotTarget.addListener(mIsSelectedListener);
        mIsSelected.setBoolValue(slotTarget.getValue() == target);

        // Keeps the new target in step with a bank that is already indicating, because
        // startIndicating on the bank is not replayed for later targets.
        if (mSlotsBankProxy.mIsIndicating) {
            target.startIndicating();
        }

        // Any target that is not a LauncherSlot is cast to SceneTarget, so a target that is
        // neither would throw here.
        if (target instanceof LauncherSlot) {
            connectToSlot((LauncherSlot) target);
        } else {
            connectToScene((SceneTarget) target);
        }
    }

    @Override
    protected void disconnectFromTarget(SlotTarget target) {
        assert null != target;

        // The branch is chosen by comparing the target with mSlot by identity; otherwise the
        // target is asserted to be the connected scene.
        if (target == mSlot) {
            disconnectFromSlot(mSlot);
        } else {
            assert mScene == target;
            disconnectFromScene(mScene);
        }

        // The listener has to be removed before mSlotSelection is cleared, since the model is
        // reached only through that field.
        mSlotSelection.getSelectedTarget().removeListener(mIsSelectedListener);
        mSlotSelection = null;

        if (mSlotsBankProxy.mIsIndicating) {
            target.stopIndicating();
        }

        // Resets every flag, including selection and recording-queued, which the slot and scene
        // disconnect paths leave alone or reset only in part.
        mIsSelected.setBoolValue(false);
        mHasContent.setBoolValue(false);
        setIsPlaying(false);
        setIsRecording(false);
        setIsPlaybackQueued(false);
        setIsRecordingQueued(false);
        setColor(ColorData.NONE);
        setName("");
    }

    /**
     * Expects no slot to be connected yet. mSlot is set first, so any later play or record event
     * is treated as slot mode and not rescanned as a scene.
     */
    public void connectToSlot(LauncherSlot slot) {
        assert null == mSlot;

        mSlot = slot;
        setIsRecordingQueued(slot.isRecordingQueued());

        slot.addRecordingQueuedListener(mIsRecordingQueuedListener);
        slot.addClipListener(mClipListener);

        // A slot that already holds a clip is connected at once, because mClipListener only
        // reports later changes.
        if (slot.getClip() != null) {
            connectToClip(slot.getClip());
        }
    }

    public void disconnectFromSlot(LauncherSlot slot) {
        assert null != mSlot;
        assert mSlot == slot;

        // The clip is released first, while mClip still refers to it, so that its listeners are
        // removed before the slot's own listeners go.
        if (mClip != null) {
            disconnectFromClip(mClip);
        }
        slot.removeClipListener(mClipListener);
        slot.removeRecordingQueuedListener(mIsRecordingQueuedListener);
        mSlot = null;
    }

    /**
     * Current values are applied before the listeners are added, so the surface sees the clip's
     * state straight away rather than waiting for its next change.
     */
    final void connectToClip(final ClipHolder c) {
        assert null == mClip;
        mClip = c;
        mHasContent.setBoolValue(true);
        setIsPlaying(c.isPlaying());
        setIsRecording(c.isRecording());
        setIsPlaybackQueued(c.isPlaybackQueued());
        setColor(c.getColor());
        setName(c.getName());
        c.addPlayingListener(mIsPlayingListener);
        c.addRecordingListener(mIsRecordingListener);
        c.addPlaybackQueuedListener(mIsPlaybackQueuedListener);
        c.addColorListener(mClipColorListener);
        c.addNameListener(mClipNameListener);
    }

    /**
     * Listeners are removed from the clip that is passed in, after which every clip-derived value
     * is reset to empty.
     */
    final void disconnectFromClip(final ClipHolder c) {
        assert null != mClip;
        c.removePlayingListener(mIsPlayingListener);
        c.removeRecordingListener(mIsRecordingListener);
        c.removePlaybackQueuedListener(mIsPlaybackQueuedListener);
        c.removeColorListener(mClipColorListener);
        c.removeNameListener(mClipNameListener);
        mClip = null;
        mHasContent.setBoolValue(false);
        setIsPlaying(false);
        setIsRecording(false);
        setIsPlaybackQueued(false);
        setColor(ColorData.NONE);
        setName("");
    }

    private void connectToScene(SceneTarget scene) {
        assert null == mTrackGroup;
        assert null != scene;
        assert null == mScene;

        // The scene's colour comes from its track group rather than from the scene itself, and
        // changes to that colour arrive through mClipColorListener.
        mTrackGroup = scene.getScenes().getTrackGroup();
        mScene = scene;

        setColor(mTrackGroup.getColor());
        mHasContent.setBoolValue(scene.hasContent());
        setIsPlaying(scene.isPlaying());
        setIsPlaybackQueued(scene.isQueued());
        setIsRecording(scene.isRecording());
        setName(scene.getName());
        // Scenes report no recording-queued state here, so this flag stays false for scene rows.
        setIsRecordingQueued(false);

        // mIsPlaybackQueuedListener is registered on the scene twice, and disconnectFromScene
        // removes it twice.
        scene.addQueuedListener(mIsPlaybackQueuedListener);
        scene.addNameListener(mClipNameListener);
        scene.addPlayingListener(mIsPlayingListener);
        scene.addQueuedListener(mIsPlaybackQueuedListener);
        scene.addHasContentListener(mHasContentListener);
        scene.addRecordingListener(mIsRecordingListener);
        mTrackGroup.addColorListener(mClipColorListener);

        // A new counter is created for each connection. Its listener is attached before the clip
        // list source is added, so the size written by addedAsListenerTo reaches hasContent.
        mClipCount = new IntegerValueState(0);
        mClipCount.addListener(mClipCountListener);
        mClipsListener.addSource(scene.getClipCountTarget());
        // Only playing is re-derived from the clips here; recording and queued keep the scene's
        // own snapshot until a clip event or a list change arrives.
        updateSceneIsPlaying();
    }

    private void disconnectFromScene(SceneTarget scene) {
        assert null != mTrackGroup;

        // The list source must be detached while mClipCount still exists, because
        // aboutToRemoveAsListenerFrom writes 0 into it; nulling it first would cause a
        // NullPointerException.
        mClipsListener.removeSource(scene.getClipCountTarget());
        mClipCount.removeListener(mClipCountListener);
        mClipCount = null;
        scene.removeQueuedListener(mIsPlaybackQueuedListener);
        scene.removeNameListener(mClipNameListener);
        scene.removePlayingListener(mIsPlayingListener);
        scene.removeQueuedListener(mIsPlaybackQueuedListener);
        scene.removeHasContentListener(mHasContentListener);
        scene.removeRecordingListener(mIsRecordingListener);
        mTrackGroup.removeColorListener(mClipColorListener);
        mScene = null;
        mTrackGroup = null;
        mHasContent.setBoolValue(false);
        setIsPlaying(false);
        setIsRecording(false);
        setIsRecordingQueued(false);
        setIsPlaybackQueued(false);
        setColor(ColorData.NONE);
        setName("");
    }

    @Override
    public void launch() {
        assert isControlSurfaceThread();
        exec(this::doLaunch);
    }

    private void doLaunch() {
        assert isDocumentThread();
        // The target is read when the work runs on the document thread, and may have been
        // disconnected in the meantime, in which case the launch is skipped.
        final SlotTarget slotTarget = getTarget();
        if (slotTarget != null) {
            slotTarget.launch(true);
        }
    }

    public void recordClip() {
        assert isControlSurfaceThread();
        exec(this::doRecordClip);
    }

    private void doRecordClip() {
        assert isDocumentThread();
        // Records only in slot mode; a scene row does nothing.
        if (mSlot != null) {
            mSlot.record();
        }
    }

    public void showInEditor() {
        assert isControlSurfaceThread();
        exec(this::doShowInEditor);
    }

    private void doShowInEditor() {
        assert isDocumentThread();
        final SlotTarget slotTarget = getTarget();
        if (slotTarget != null) {
            final Document doc = slotTarget.getSlotList().getDocument();
            if (doc != null) {
                doc.getSelectors().getLauncherSelection().showSlot(slotTarget);
            }
        }
    }

    public void createEmptyClip(final int lengthInBeats) {
        assert isControlSurfaceThread();
        // Rejected on the caller's thread, before anything is queued. For example, 0 or -4 throws
        // ApiException.
        if (lengthInBeats <= 0) {
            throw new ApiException("lengthInBeats must be > 0");
        }
        exec(() -> {
            doCreateEmptyClip(lengthInBeats);
        });
    }

    private void doCreateEmptyClip(final int lengthInBeats) {
        assert isDocumentThread();
        // Acts only when the bank treats its slots as a track, a slot is connected and that slot
        // is empty. Scene rows and occupied slots are left unchanged.
        if (mSlotsBankProxy.mShouldTreatAsTrack) {
            if (mSlot != null && mSlot.getClip() == null) {
                mSlot.createEmptyClip();
                // Relies on createEmptyClip having filled the slot, since getClip() is
                // dereferenced right away to set the length.
                mSlot.getClip().getTiming().setLengthInBeats(lengthInBeats);

                if (mSlotSelection != null) {
                    // The new slot is selected and applied, and then the launcher clips view is
                    // shown in the session widget for this document's engine.
                    mSlotSelection.setSelected(mSlot);
                    mSlotSelection.apply();
                    final Document doc = mSlotSelection.getDocument();
                    final DocumentEngine engine = AppContext.getInstance().getDocumentEngine(doc);
                    AppContext.getInstance().getSession().getWidget(engine).showView(
                        ViewType.LAUNCHER_CLIPS
                    );
                }
            }
        }
    }

    public void deleteClip() {
        assert isControlSurfaceThread();
        exec(this::doDeleteClip);
    }

    private void doDeleteClip() {
        assert isDocumentThread();
        // Deletes only when a slot with a clip is connected.
        if (mSlot != null && mSlot.getClip() != null) {
            mSlot.deleteClip();
        }
    }

    public void duplicateClip() {
        assert isControlSurfaceThread();
        exec(this::doDuplicateClip);
    }

    private void doDuplicateClip() {
        assert isDocumentThread();
        if (mSlot != null && mSlotSelection != null) {
            // Duplication works on the current selection, so this slot is selected and applied
            // first, and the transaction is committed only if canCommit allows it.
            mSlotSelection.setSelected(mSlot);
            mSlotSelection.apply();
            final EditTransaction transaction = mSlotSelection.createDuplicateTransaction();
            if (transaction.canCommit()) {
                transaction.commit();
            }
        }
    }

    @Override
    public BooleanValue isSelected() {
        return mIsSelected;
    }

    @Override
    public BooleanValue hasContent() {
        return mHasContent;
    }

    @Override
    public BooleanValue isPlaying() {
        return mIsPlaying;
    }

    /**
     * Like the other flag setters, this writes and re-derives the playback state only when the
     * value really changes, which avoids reports to the bank when nothing differs.
     */
    final void setIsPlaying(boolean isPlaying) {
        if (mIsPlaying.getBoolValue() != isPlaying) {
            mIsPlaying.setBoolValue(isPlaying);
            updatePlaybackState();
        }
    }

    @Override
    public BooleanValue isRecording() {
        return mIsRecording;
    }

    public void setIsRecording(boolean isRecording) {
        if (mIsRecording.getBoolValue() != isRecording) {
            mIsRecording.setBoolValue(isRecording);
            updatePlaybackState();
        }
    }

    @Override
    public BooleanValue isPlaybackQueued() {
        return mIsPlaybackQueued;
    }

    final void setIsPlaybackQueued(boolean isPlaybackQueued) {
        if (mIsPlaybackQueued.getBoolValue() != isPlaybackQueued) {
            mIsPlaybackQueued.setBoolValue(isPlaybackQueued);
            updatePlaybackState();
        }
    }

    @Override
    public BooleanValue isRecordingQueued() {
        return mIsRecordingQueued;
    }

    final void setIsRecordingQueued(boolean isRecordingQueued) {
        if (mIsRecordingQueued.getBoolValue() != isRecordingQueued) {
            mIsRecordingQueued.setBoolValue(isRecordingQueued);
            updatePlaybackState();
        }
    }

    @Override
    public BooleanValue isStopQueued() {
        return mIsStopQueued;
    }

    /**
     * Folds the four flags and the bank's stop-queued mode into one state, using a fixed priority:
     * recording queued, then playback queued, then stop queued, then recording, then playing. For
     * example, a clip that is playing while recording is queued gives state 2 with queued set to
     * true.
     */
    public void updatePlaybackState() {
        assert isDocumentThread();

        // playback state: 0 = stopped, 1 = playing, 2 = recording
        int playbackState;
        boolean queuedState;
        if (mIsRecordingQueued.getBoolValue()) {
            playbackState = 2;
            queuedState = true;
        } else if (mIsPlaybackQueued.getBoolValue()) {
            playbackState = 1;
            queuedState = true;
        } else if (mSlotsBankProxy.mIsStopQueued && mClip != null && (mClip.isPlaying() || mClip.isRecording())) {
            playbackState = 0;
            queuedState = true;
        } else if (mIsRecording.getBoolValue()) {
            playbackState = 2;
            queuedState = false;
        } else if (mIsPlaying.getBoolValue()) {
            playbackState = 1;
            queuedState = false;
        } else {
            playbackState = 0;
            queuedState = false;
        }

        // Stop-queued means exactly state 0 with queued set to true, so it is true only through
        // the branch above.
        mIsStopQueued.setBoolValue(playbackState == 0 && queuedState);

        // The bank is notified only when the state or the queued flag differs from the last
        // report.
        if (mPlaybackState != playbackState || mQueuedState != queuedState) {
            mPlaybackState = playbackState;
            mQueuedState = queuedState;
            mSlotsBankProxy.slotPlaybackStateChanged(mIndex, playbackState, queuedState);
        }
    }

    @Override
    public StringValue name() {
        return mName;
    }

    @Override
    public ColorValue color() {
        return mColor;
    }

    final void setColor(ColorData colorData) {
        // Compares with isSameAs rather than by reference, so an equal colour held in a new object
        // does not cause a write.
        if (!mColor.getValue().isSameAs(colorData)) {
            mColor.setValue(colorData);
        }
    }

    /**
     * Track colour changes matter only for scene rows; a slot's colour follows its clip.
     */
    void trackColorChanged(ColorData newColor) {
        if (mScene != null) {
            setColor(newColor);
        }
    }

    final void setName(String newName) {
        // The name must be non-null, which is why disconnect paths reset it to "" rather than
        // null.
        assert isDocumentThread();
        assert newName != null;
        if (!mName.getValue().equals(newName)) {
            mName.setValue(newName);
        }
    }

    public void startIndicating() {
        final SlotTarget slotTarget = getTarget();
        if (slotTarget != null) {
            slotTarget.startIndicating();
        }
    }

    public void stopIndicating() {
        final SlotTarget slotTarget = getTarget();
        if (slotTarget != null) {
            slotTarget.stopIndicating();
        }
    }

    final void updateScenePlaybackState() {
        updateSceneIsPlaying();
        updateSceneIsRecording();
        updateSceneIsPlaybackQueued();
    }

    /**
     * With no scene connected this simply clears the flag. Otherwise the row is playing if any
     * clip in the scene is playing, and the scan stops at the first one found.
     */
    final void updateSceneIsPlaying() {
        if (mScene == null) {
            setIsPlaying(false);
            return;
        }
        boolean isPlaying = false;
        for (ClipHolder holder : mScene.getClips()) {
            if (holder.isPlaying()) {
                isPlaying = true;
                break;
            }
        }

        setIsPlaying(isPlaying);
    }

    /**
     * Same any-clip rule as updateSceneIsPlaying, applied to recording.
     */
    final void updateSceneIsRecording() {
        if (mScene == null) {
            setIsRecording(false);
            return;
        }
        boolean isRecording = false;
        for (ClipHolder holder : mScene.getClips()) {
            if (holder.isRecording()) {
                isRecording = true;
                break;
            }
        }

        setIsRecording(isRecording);
    }

    /**
     * Same any-clip rule, applied to the playback-queued flag.
     */
    final void updateSceneIsPlaybackQueued() {
        if (mScene == null) {
            setIsPlaybackQueued(false);
            return;
        }
        boolean isPlaybackQueued = false;
        for (ClipHolder holder : mScene.getClips()) {
            if (holder.isPlaybackQueued()) {
                isPlaybackQueued = true;
                break;
            }
        }

        setIsPlaybackQueued(isPlaybackQueued);
    }

    /**
     * Returns null for scene rows, for empty slots and while disconnected.
     */
    public ClipHolder getClip() {
        return mClip;
    }

    @Override
    public void browseToInsertClip() {
        assert isControlSurfaceThread();

        newSince(2);
        exec(this::doBrowseToInsertClip);
    }

    void doBrowseToInsertClip() {
        assert isDocumentThread();
        // Opens the device browser to insert into this slot, and only when a slot is connected.
        if (mSlot != null) {
            DeviceBrowserActions.start(null, new ClipSlotRef(mSlot));
        }
    }
}
