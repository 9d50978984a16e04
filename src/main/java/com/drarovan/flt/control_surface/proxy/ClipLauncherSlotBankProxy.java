/*
 * Exposes a fixed-size bank of clip launcher slots to a control surface script and binds it to a
 * channel in the document. Calls from the control-surface thread are checked against the bank
 * size. They are then either forwarded to the matching ClipLauncherSlotProxy or handed through
 * exec to a worker that asserts it runs on the document thread. Connecting to a channel points the
 * ListValueBankItemTargetUpdater at the scene list of either the channel's descriptor or the
 * TrackChannel itself, and hooks listeners for track colour, stop-queued state and the
 * content-shown setting. Per-slot value changes are fanned out to indexed observers, and playback
 * state changes are queued back to the control-surface thread for each registered callback.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.callback.BooleanValueChangedCallback;
import com.drarovan.extension.callback.ClipLauncherSlotBankPlaybackStateChangedCallback;
import com.drarovan.extension.callback.ColorValueChangedCallback;
import com.drarovan.extension.callback.IndexedBooleanValueChangedCallback;
import com.drarovan.extension.callback.IndexedColorValueChangedCallback;
import com.drarovan.extension.callback.IndexedStringValueChangedCallback;
import com.drarovan.extension.callback.StringValueChangedCallback;
import com.drarovan.extension.controller.api.BooleanValue;
import com.drarovan.extension.controller.api.ClipLauncherSlot;
import com.drarovan.extension.controller.api.ClipLauncherSlotBank;
import com.drarovan.extension.controller.api.IntegerValue;
import com.drarovan.extension.controller.api.SettableBooleanValue;
import com.drarovan.extension.controller.api.SettableIntegerValue;
import com.drarovan.flt.control_surface.values.SettableBooleanValueProxy;
import com.drarovan.flt.document.core.iface.Document;
import com.drarovan.flt.document.core.iface.TrackChannel;
import com.drarovan.flt.document.core.iface.Channel2;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiException;
import unnamed.ChangeListener;
import unnamed.ColorData;
import unnamed.AtomUtil;
import unnamed.DocumentEngine;
import unnamed.ObservableList;
import unnamed.SelectionModel;
import unnamed.SlotTarget;
import unnamed.TrackDescriptor;
import unnamed.TrackGroupSettings;

public class ClipLauncherSlotBankProxy extends ControlSurfaceDocumentObjectProxy implements ClipLauncherSlotBank {
    /**
     * One proxy per bank position, created in the constructor; its length is the bank size and the
     * upper bound checked by validSlotIndex.
     */
    private final ClipLauncherSlotProxy[] mSlotProxies;

    /**
     * Bound to the track group's content-shown value only while connected to a TrackChannel, and
     * cleared again on disconnect.
     */
    private SettableBooleanValueProxy mIsMasterTrackContentShown = new SettableBooleanValueProxy(this, false);
    /**
     * Kept from connect so that disconnectFromTarget removes the listener from the very settings
     * object it was added to.
     */
    private TrackGroupSettings mTrackGroupDisplaySettings;
    /**
     * Scene bank whose updater has this bank's updater registered as a scroll position slave; null
     * when none is set.
     */
    private SceneBankProxy mMasterSceneBankProxy;

    /**
     * Last colour passed to the slots; starts at ColorData.DEFAULT and is reset to it on every
     * disconnect.
     */
    private ColorData mTrackColor = ColorData.DEFAULT;
    /**
     * Package-visible; changing it through setIsStopQueued makes every slot recompute its playback
     * state.
     */
    boolean mIsStopQueued;

    /**
     * Raw list of ClipLauncherSlotBankPlaybackStateChangedCallback objects; each one is notified
     * of every slot playback change.
     */
    private final List mPlaybackStateChangedListeners = new ArrayList(2);

    /**
     * Whether the slots are currently indicating, so doSetIndication only starts or stops slots on
     * a real change.
     */
    boolean mIsIndicating;
    /**
     * Mode chosen at connect time, kept so disconnect removes the stop-queued listener only if
     * connect added it.
     */
    boolean mShouldTreatAsTrack;

    /**
     * Maps the slot proxies onto a window of the target list and owns scrolling, item count and
     * cursor index for the bank.
     */
    private final ListValueBankItemTargetUpdater mBankUpdater;

    public ClipLauncherSlotBankProxy(ControlSurfaceObject parent, int size) {
        super(parent);

        mSlotProxies = new ClipLauncherSlotProxy[size];
        for (int i = 0; i < size; i++) {
            mSlotProxies[i] = new ClipLauncherSlotProxy(this, i);
        }
        // Built after the array is filled because the updater is handed the slot proxies
        // themselves.
        mBankUpdater = new ListValueBankItemTargetUpdater(this, mSlotProxies);
    }

    @Override
    public SettableIntegerValue scrollPosition() {
        return mBankUpdater.getScrollPosition();
    }

    @Override
    public void scrollBy(int amount) {
        mBankUpdater.scrollBy(amount);
    }

    @Override
    public void scrollByPages(int pages) {
        mBankUpdater.scrollByPages(pages);
    }

    @Override
    public BooleanValue canScrollBackwards() {
        return mBankUpdater.getCanScrollBackwards();
    }

    @Override
    public BooleanValue canScrollForwards() {
        return mBankUpdater.getCanScrollForwards();
    }

    @Override
    public int getSizeOfBank() {
        return mSlotProxies.length;
    }

    @Override
    public ClipLauncherSlot getItemAt(int index) {
        return (ClipLauncherSlot) mBankUpdater.getItemAt(index);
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
    public Class getTargetType() {
        return Channel2.class;
    }

    protected Document getDocumentFromTarget(Channel2 channel) {
        return channel.getDocument();
    }

    @Override
    public void select(int slotIndex) {
        assert isControlSurfaceThread();

        // Only the index check runs on the control-surface thread; the selection is made later on
        // the document thread.
        if (validSlotIndex(slotIndex))
            exec(() -> doSelect(slotIndex));
    }

    private void doSelect(int slotIndex) {
        assert isDocumentThread();

        // The index was already validated before exec, and the array size never changes, so it is
        // still in range here.
        ClipLauncherSlotProxy slotProxy = mSlotProxies[slotIndex];
        SlotTarget slot = slotProxy.getTarget();

        // A slot proxy with no target, for example one past the end of the scene list, selects
        // nothing.
        if (slot != null) {
            DocumentEngine documentGUIWrapper = getDocumentGUIWrapper();

            if (documentGUIWrapper != null) {
                SelectionModel sm = documentGUIWrapper.getSelectionModel();
                sm.setSelected(slot);
                sm.apply();
            }
        }
    }

    @Override
    public void launch(int slotIndex) {
        assert isControlSurfaceThread();

        if (validSlotIndex(slotIndex))
            mSlotProxies[slotIndex].launch();
    }

    @Override
    public void record(int slotIndex) {
        assert isControlSurfaceThread();

        if (validSlotIndex(slotIndex))
            mSlotProxies[slotIndex].recordClip();
    }

    @Override
    public void showInEditor(int slotIndex) {
        assert isControlSurfaceThread();

        if (validSlotIndex(slotIndex))
            mSlotProxies[slotIndex].showInEditor();
    }

    /**
     * Returns true only for 0 to length-1. Example: with 8 slots, index 8 is dropped silently
     * under API version 1 and throws ApiException under any other version, so callers act only on
     * true.
     */
    private boolean validSlotIndex(int slotIndex) {
        assert isControlSurfaceThread();

        // Out-of-range indices are ignored for API version 1 and rejected otherwise.
        boolean result = slotIndex >= 0 && slotIndex < mSlotProxies.length;

        if (!result && getRequiredApiVersion() != 1)
            throw new ApiException("Invalid slot index: " + slotIndex);

        return result;
    }

    /* Slot operations */

    @Override
    public void createEmptyClip(int slotIndex, int lengthInBeats) {
        assert isControlSurfaceThread();

        if (validSlotIndex(slotIndex))
            mSlotProxies[slotIndex].createEmptyClip(lengthInBeats);
    }

    @Override
    public void deleteClip(int slotIndex) {
        assert isControlSurfaceThread();
        if (validSlotIndex(slotIndex))
            mSlotProxies[slotIndex].deleteClip();
    }

    @Override
    public void duplicateClip(int slotIndex) {
        assert isControlSurfaceThread();
        if (validSlotIndex(slotIndex))
            mSlotProxies[slotIndex].duplicateClip();
    }

    /* Stop / Return */

    @Override
    public void stop() {
        assert isControlSurfaceThread();
        // Stops the whole connected channel rather than one slot; if no target is connected when
        // the task runs, nothing happens.
        exec(this::doStop);
    }

    private void doStop() {
        assert isDocumentThread();

        Channel2 channel = (Channel2) getTarget();
        if (channel != null)
            channel.stop();
    }

    @Override
    public void returnToArrangement() {
        assert isControlSurfaceThread();
        exec(this::doReturnToArrangement);
    }

    private void doReturnToArrangement() {
        assert isDocumentThread();

        Channel2 channel = (Channel2) getTarget();
        if (channel != null)
            channel.returnToArrangement();
    }

    /* Properties */

    @Override
    public void addIsSelectedObserver(IndexedBooleanValueChangedCallback callback) {
        assert isControlSurfaceThread();

        // One wrapper is registered per slot, capturing that slot's index so the indexed callback
        // learns which slot changed; the other add...Observer methods below follow the same
        // pattern.
        for (int i = 0; i < mSlotProxies.length; ++i) {
            final int slotIndex = i;
            mSlotProxies[i].isSelected().addValueObserver(new BooleanValueChangedCallback() {
                @Override
                public void valueChanged(boolean isSelected) {
                    callback.valueChanged(slotIndex, isSelected);
                }
            });
        }
    }

    @Override
    public void addHasContentObserver(IndexedBooleanValueChangedCallback callback) {
        assert isControlSurfaceThread();

        for (int i = 0; i < mSlotProxies.length; ++i) {
            final int slotIndex = i;
            mSlotProxies[i].hasContent().addValueObserver(new BooleanValueChangedCallback() {
                @Override
                public void valueChanged(boolean hasContent) {
                    callback.valueChanged(slotIndex, hasContent);
                }
            });
        }
    }

    @Override
    public void addPlaybackStateObserver(ClipLauncherSlotBankPlaybackStateChangedCallback callback) {
        assert isControlSurfaceThread();
        // Registration is gated by checkIsInitializingDriver and notNull, and the callback is only
        // stored; it is invoked later from slotPlaybackStateChanged.
        checkIsInitializingDriver();
        notNull(callback, "callback");

        mPlaybackStateChangedListeners.add(callback);
    }

    /**
     * Package-visible integer playback state codes.
     */
    static final int STOPPED = 0;
    static final int PLAYING = 1;
    static final int RECORDING = 2;

    /**
     * Runs on the document thread, but each listener's notification is queued rather than called
     * directly, so it runs on the control-surface thread, as notifyPlaybackStateChanged asserts.
     */
    void slotPlaybackStateChanged(int slot, int newState, boolean isQueued) {
        assert isDocumentThread();

        for (Object callback : mPlaybackStateChangedListeners) {
            // The list is raw, so each element is cast back to the callback type before the lambda
            // captures it.
            final ClipLauncherSlotBankPlaybackStateChangedCallback typedCallback = (ClipLauncherSlotBankPlaybackStateChangedCallback) callback;
            queueCallback(() -> notifyPlaybackStateChanged(typedCallback, slot, newState, isQueued));
        }
    }

    private void notifyPlaybackStateChanged(ClipLauncherSlotBankPlaybackStateChangedCallback callback, int slot, int newState, boolean isQueued) {
        assert isControlSurfaceThread();
        callback.playbackStateChanged(slot, newState, isQueued);
    }

    @Override
    public void addIsPlayingObserver(IndexedBooleanValueChangedCallback callback) {
        assert isControlSurfaceThread();

        for (int i = 0; i < mSlotProxies.length; ++i) {
            final int slotIndex = i;
            mSlotProxies[i].isPlaying().addValueObserver(new BooleanValueChangedCallback() {
                @Override
                public void valueChanged(boolean isPlaying) {
                    callback.valueChanged(slotIndex, isPlaying);
                }
            });
        }
    }

    @Override
    public void addIsRecordingObserver(IndexedBooleanValueChangedCallback callback) {
        assert isControlSurfaceThread();

        for (int i = 0; i < mSlotProxies.length; ++i) {
            final int slotIndex = i;
            mSlotProxies[i].isRecording().addValueObserver(new BooleanValueChangedCallback() {
                @Override
                public void valueChanged(boolean isRecording) {
                    callback.valueChanged(slotIndex, isRecording);
                }
            });
        }
    }

    @SuppressWarnings({"deprecation", "override"})
    @Override
    public void addIsQueuedObserver(IndexedBooleanValueChangedCallback callback) {
        assert isControlSurfaceThread();
        // After deprecated runs, behaves exactly like addIsPlaybackQueuedObserver.
        deprecated(1, 2);
        addIsPlaybackQueuedObserver(callback);
    }

    @Override
    public void addIsPlaybackQueuedObserver(IndexedBooleanValueChangedCallback callback) {
        assert isControlSurfaceThread();

        for (int i = 0; i < mSlotProxies.length; ++i) {
            final int slotIndex = i;
            mSlotProxies[i].isPlaybackQueued().addValueObserver(new BooleanValueChangedCallback() {
                @Override
                public void valueChanged(boolean isQueued) {
                    callback.valueChanged(slotIndex, isQueued);
                }
            });
        }
    }

    @Override
    public void addIsRecordingQueuedObserver(IndexedBooleanValueChangedCallback callback) {
        assert isControlSurfaceThread();

        for (int i = 0; i < mSlotProxies.length; ++i) {
            final int slotIndex = i;
            mSlotProxies[i].isRecordingQueued().addValueObserver(new BooleanValueChangedCallback() {
                @Override
                public void valueChanged(boolean isQueued) {
                    callback.valueChanged(slotIndex, isQueued);
                }
            });
        }
    }

    @Override
    public void addIsStopQueuedObserver(IndexedBooleanValueChangedCallback callback) {
        assert isControlSurfaceThread();

        for (int i = 0; i < mSlotProxies.length; ++i) {
            final int slotIndex = i;
            mSlotProxies[i].isStopQueued().addValueObserver(new BooleanValueChangedCallback() {
                @Override
                public void valueChanged(boolean isQueued) {
                    callback.valueChanged(slotIndex, isQueued);
                }
            });
        }
    }

    @Override
    public void addColorObserver(IndexedColorValueChangedCallback callback) {
        assert isControlSurfaceThread();

        for (int i = 0; i < mSlotProxies.length; ++i) {
            final int slotIndex = i;
            // The three colour components are forwarded unchanged, together with the captured slot
            // index.
            mSlotProxies[i].color().addValueObserver(new ColorValueChangedCallback() {
                @Override
                public void valueChanged(float red, float green, float blue) {
                    callback.valueChanged(slotIndex, red, green, blue);
                }
            });
        }
    }

    @Override
    public void addNameObserver(IndexedStringValueChangedCallback callback) {
        assert isControlSurfaceThread();

        for (int i = 0; i < mSlotProxies.length; ++i) {
            final int slotIndex = i;
            mSlotProxies[i].name().addValueObserver(new StringValueChangedCallback() {
                @Override
                public void valueChanged(String value) {
                    callback.valueChanged(slotIndex, value);
                }
            });
        }
    }

    @Override
    public void setIndication(boolean isEnabled) {
        assert isControlSurfaceThread();
        exec(() -> doSetIndication(isEnabled));
    }

    private void doSetIndication(boolean isEnabled) {
        assert isDocumentThread();
        // The field is compared inside the loop but updated only after it, so every slot sees the
        // same old value. For example, false to true starts all slots, true to false stops all,
        // and an unchanged value touches none.
        for (int i = 0; i < mSlotProxies.length; ++i) {
            ClipLauncherSlotProxy slotProxy = mSlotProxies[i];

            if (mIsIndicating != isEnabled) {
                if (mIsIndicating) {
                    slotProxy.stopIndicating();
                }
                if (isEnabled) {
                    slotProxy.startIndicating();
                }
            }
        }
        mIsIndicating = isEnabled;
    }

    @Override
    public SettableBooleanValue isMasterTrackContentShownOnTrackGroups() {
        return mIsMasterTrackContentShown;
    }

    /**
     * Uses the descriptor's scenes when the channel is treated as a track or is not a
     * TrackChannel; otherwise it uses the TrackChannel's own scenes.
     */
    private static ObservableList getSlotsOrScenesValue(Channel2 channel, boolean shouldTreatAsTrack) {
        if (shouldTreatAsTrack || !(channel instanceof TrackChannel)) {
            return channel.getDescriptor().getScenes().getItems();
        } else {
            return ((TrackChannel) channel).getScenes().getItems();
        }
    }

    protected void connectToTarget(Channel2 channel) {
        assert isDocumentThread();

        // Channels that are not TrackChannels are always treated as tracks; for a TrackChannel,
        // the content-shown setting decides.
        boolean shouldTreat = true;
        if (channel instanceof TrackChannel) {
            mTrackGroupDisplaySettings = ((TrackChannel) channel).getTrackGroupSettings();
            shouldTreat = mTrackGroupDisplaySettings.isContentShown();
            // Both the listener and the value proxy follow the same settings object, which is kept
            // in mTrackGroupDisplaySettings so disconnect can undo both.
            mTrackGroupDisplaySettings.addChangeListener(mIsMasterTrackContentShownListener);
            mIsMasterTrackContentShown.setTarget(mTrackGroupDisplaySettings.contentShownValue());
        }

        connectToTrackOrTrackGroup(channel, shouldTreat);
    }

    protected void disconnectFromTarget(Channel2 channel) {
        assert isDocumentThread();

        if (channel instanceof TrackChannel) {
            mIsMasterTrackContentShown.clearTarget();
            mTrackGroupDisplaySettings.removeChangeListener(mIsMasterTrackContentShownListener);
        }

        // Passes the mode stored at connect time rather than a fresh reading, so the teardown
        // matches what was set up even if the setting has changed since.
        disconnectFromTrackOrTrackGroup(channel, mShouldTreatAsTrack);
    }

    protected void connectToTrackOrTrackGroup(Channel2 channel, boolean shouldTreatAsTrack) {
        assert isDocumentThread();

        // Stored before anything else so that a later disconnect knows whether the stop-queued
        // listener was added.
        mShouldTreatAsTrack = shouldTreatAsTrack;

        ObservableList slotsOrScenes = getSlotsOrScenesValue(channel, shouldTreatAsTrack);

        mBankUpdater.setTarget(slotsOrScenes);
        // The current colour is pushed once here, and from then on the colour listener receives
        // changes.
        setTrackColor(channel.getColor());
        channel.addColorListener(mTrackColorListener);

        // Stop-queued tracking exists only in track mode; otherwise mIsStopQueued keeps its last
        // value, which is false after any disconnect.
        if (shouldTreatAsTrack) {
            TrackDescriptor trackDescriptor = channel.getDescriptor();
            setIsStopQueued(trackDescriptor.isStopQueued());
            trackDescriptor.addStopQueuedListener(mIsStopQueuedListener);
        }
    }

    protected void disconnectFromTrackOrTrackGroup(Channel2 channel, boolean shouldTreatAsTrack) {
        assert isDocumentThread();

        // Undoes connect: unbinds the list, stops colour updates, then resets colour and
        // stop-queued state so the slots fall back to defaults.
        mBankUpdater.clearTarget();
        channel.removeColorListener(mTrackColorListener);
        setTrackColor(ColorData.DEFAULT);
        setIsStopQueued(false);

        if (shouldTreatAsTrack)
            channel.getDescriptor().removeStopQueuedListener(mIsStopQueuedListener);
    }

    /**
     * Each listener is built once, and the same instance is used for add and remove, so removal
     * finds it.
     */
    private ChangeListener mTrackColorListener = new ClipLauncherSlotBankProxy$TrackColorListener(this);

    private ChangeListener mIsStopQueuedListener = new ClipLauncherSlotBankProxy$IsStopQueuedListener(this);

    private ChangeListener mIsMasterTrackContentShownListener = new ClipLauncherSlotBankProxy$IsMasterTrackContentShownListener(this);

    /**
     * Moves this bank's updater from the old master scene bank to the new one. Passing the current
     * master does nothing, and null only detaches it.
     */
    public void setMasterSceneBankWindow(SceneBankProxy masterSceneBankProxy) {
        if (masterSceneBankProxy != mMasterSceneBankProxy) {
            if (mMasterSceneBankProxy != null) {
                mMasterSceneBankProxy.getBankUpdater().removeScrollPositionSlave(mBankUpdater);
            }

            mMasterSceneBankProxy = masterSceneBankProxy;

            if (mMasterSceneBankProxy != null) {
                mMasterSceneBankProxy.getBankUpdater().addScrollPositionSlave(mBankUpdater);
            }
        }
    }

    /**
     * Example: calling this twice with ColorData.DEFAULT notifies the slots at most once, because
     * the second call compares equal.
     */
    public void setTrackColor(ColorData color) {
        // Slots are updated and the stored colour replaced only when AtomUtil.areEqual returns
        // false.
        if (!AtomUtil.areEqual(mTrackColor, color)) {
            mTrackColor = color;

            for (int i = 0; i < mSlotProxies.length; ++i) {
                mSlotProxies[i].trackColorChanged(color);
            }
        }
    }

    /**
     * Only a real change makes every slot recompute its playback state; a repeated value is
     * ignored.
     */
    public void setIsStopQueued(boolean isStopQueued) {
        assert isDocumentThread();

        if (mIsStopQueued != isStopQueued) {
            mIsStopQueued = isStopQueued;

            for (int i = 0; i < mSlotProxies.length; ++i) {
                mSlotProxies[i].updatePlaybackState();
            }
        }
    }

    /**
     * Scrolls to the slot whose target is the very same object as scene; if none matches, the
     * scroll position is left as it is.
     */
    public void scrollToScene(SlotTarget scene) {
        assert isDocumentThread();

        ObservableList slots = (ObservableList) mBankUpdater.getTarget();
        // A missing target list gives -1, which is treated the same as no match.
        int index = slots != null ? slots.indexOf(scene) : -1;
        if (index >= 0) {
            mBankUpdater.doScrollTo(index);
        }
    }

    /**
     * The Object overloads cast to Channel2 and forward to the typed versions; a target of any
     * other type throws ClassCastException.
     */
    @Override
    protected Document getDocumentFromTarget(Object target) {
        return getDocumentFromTarget((Channel2) target);
    }

    @Override
    protected void disconnectFromTarget(Object target) {
        disconnectFromTarget((Channel2) target);
    }

    @Override
    protected void connectToTarget(Object target) {
        connectToTarget((Channel2) target);
    }
}
