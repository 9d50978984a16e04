/*
 * Exposes one document channel to control-surface scripts through proxies for name, activation,
 * mute, solo, volume, pan, color, sends and playing notes. The proxies are created once in the
 * constructor, bound to a channel's values by connectToTarget and unbound by disconnectFromTarget.
 * Script calls arrive on the control-surface thread and are handed to the document thread with
 * exec. Document-side note and meter events come back through queueCallback. Note events also keep
 * a map of held notes, and a snapshot of it is published once per event; subclasses supply the
 * editor's channel selection.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.callback.BooleanValueChangedCallback;
import com.drarovan.extension.callback.ColorValueChangedCallback;
import com.drarovan.extension.callback.IntegerValueChangedCallback;
import com.drarovan.extension.callback.NotePlaybackCallback;
import com.drarovan.extension.callback.StringValueChangedCallback;
import com.drarovan.extension.controller.api.Channel;
import com.drarovan.extension.controller.api.Parameter;
import com.drarovan.extension.controller.api.Send;
import com.drarovan.extension.controller.api.SendBank;
import com.drarovan.extension.controller.api.SettableBooleanValue;
import com.drarovan.extension.controller.api.SettableColorValue;
import com.drarovan.extension.controller.api.SettableStringValue;
import com.drarovan.flt.control_surface.values.ComputedPlayingNoteArrayValue;
import com.drarovan.flt.control_surface.values.PlayingNote;
import com.drarovan.flt.control_surface.values.RemappableParameterProxy;
import com.drarovan.flt.control_surface.values.SettableBooleanValueProxy;
import com.drarovan.flt.control_surface.values.SettableColorValueProxy;
import com.drarovan.flt.control_surface.values.SettableStringValueProxy;
import com.drarovan.flt.control_surface.values.SoloProxy;
import com.drarovan.flt.document.core.iface.Channel2;
import com.drarovan.flt.document.core.iface.Document;
import com.drarovan.flt.document.core.iface.DocumentChannel;
import com.drarovan.ramona.core.Target;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ApiException;
import unnamed.SelectionContainsTarget;
import unnamed.BooleanTarget;
import unnamed.ChangeListener;
import unnamed.DocumentWidget;
import unnamed.DriverSession;
import unnamed.ChannelMeter;
import unnamed.MixerModule;
import unnamed.BooleanAttributeObserver;
import unnamed.ChannelSelection;
import unnamed.MixerPanel;
import unnamed.NoteEventAtom;
import unnamed.SurfaceObserver;
import unnamed.ArrangerPanel;
import unnamed.NoteEvent;
import unnamed.MathUtil;
import unnamed.AtomEvent;

public abstract class ChannelProxy extends DeviceChainProxy<DocumentChannel> implements Channel {
    
    protected final SoloProxy mSolo;
    protected final RemappableParameterProxy mVolume;
    protected final RemappableParameterProxy mPan;
    protected final SettableBooleanValueProxy mMute;
    protected final SettableBooleanValueProxy mIsActivated;
    protected final SettableColorValueProxy mColor;
    private final SettableStringValueProxy mNameProxy;
    private final SendBankProxy mSendBankProxy;
    /**
     * Filled by addNoteObserver during driver initialization and read on the control-surface
     * thread by notifyNotePlayed.
     */
    private final List mNotePlaybackCallbacks = new ArrayList();
    /**
     * Held notes keyed by note number; a repeated note-on for the same key replaces its entry, so
     * each key appears at most once.
     */
    protected final Map mPlayingNotes = new HashMap();
    protected final ComputedPlayingNoteArrayValue mPlayingNotesValue;
    
    
    /**
     * index places the volume and pan parameters within their group; numSends of 0 or less leaves
     * no send bank, which changes how sendBank and getSend behave.
     */
    public ChannelProxy(ControlSurfaceObject controlSurface, String id, int index, int numSends) {
        super(controlSurface, id);
        mNameProxy = new SettableStringValueProxy(this);
        mIsActivated = new SettableBooleanValueProxy(this, true);
        mMute = new SettableBooleanValueProxy(this);
        // Parameter ids derive from the channel id, e.g. id "ch3" gives "ch3/Pan" and
        // "ch3/Volume".
        mPan = new RemappableParameterProxy(this, id + "/Pan");
        mVolume = new RemappableParameterProxy(this, id + "/Volume");
        mSolo = new SoloProxy(this);
        mColor = new SettableColorValueProxy(this);
        mPlayingNotesValue = new ComputedPlayingNoteArrayValue(this);
        
        addChild(mIsActivated);
        addChild(mMute);
        addChild(mSolo);
        addChild(mVolume);
        addChild(mPan);
        
        addChild(mPlayingNotesValue);
        
        mVolume.setIndexInGroup(index);
        mPan.setIndexInGroup(index);
        
        if (numSends > 0) {
            mSendBankProxy = new SendBankProxy(this, id + "/Send/", numSends);
        } else {
            mSendBankProxy = null;
        }
    }
    
    
    @Override
    protected int getNumSends() {
        // Without a send bank the channel reports zero sends instead of failing.
        return mSendBankProxy != null ? mSendBankProxy.getSizeOfBank() : 0;
    }
    
    @Override
    public void select() {
        selectInEditor();
    }
    
    
    @Override
    public void duplicate() {
        // Runs on the document thread; it does nothing while unconnected, otherwise selects this
        // channel in the editor selection, duplicates that selection and reveals it only when the
        // selection says so.
        exec(new Runnable() {
            @Override
            public void run() {
                if (getTarget() == null) {
                    return;
                }
                final ChannelSelection sel = getEditorChannelSelection(getTarget());
                if (sel != null) {
                    sel.select((Target) getTarget());
                    sel.duplicateSelection();
                    if (sel.isRevealRequired()) {
                        sel.revealSelection();
                    }
                }
            }
        });
    }
    
    
    @Override
    public SettableBooleanValue isActivated() {
        return mIsActivated;
    }
    
    
    @Override
    public Parameter getVolume() {
        return mVolume;
    }
    
    @Override
    public Parameter getPan() {
        return mPan;
    }
    
    @Override
    public SettableBooleanValue getMute() {
        return mMute;
    }
    
    @Override
    public SoloProxy getSolo() {
        return mSolo;
    }
    
    
    @Override
    public SendBank sendBank() {
        // A send bank exists only if the constructor got a positive send count.
        if (mSendBankProxy == null) {
            throw new ApiException("No send bank exists: Requested a send bank size of 0");
        }
        return mSendBankProxy;
    }
    
    @Override
    public Send getSend(int index) {
        if (mSendBankProxy == null) {
            // Scripts on API version 1 get null for a missing send bank; later versions get an
            // ApiException.
            if (getRequiredApiVersion() == 1) {
                return null;
            } else {
                throw new ApiException("No send bank exists: Requested a send bank size of 0");
            }
        }
        return mSendBankProxy.getItemAt(index);
    }
    
    @Override
    public SettableStringValue name() {
        newSince(2);
        return mNameProxy;
    }
    
    @Override
    public void addNameObserver(int charactersAllowedCount, String dontCare, final StringValueChangedCallback callback) {
        // Shares the same name proxy as name(), so both routes observe the same value.
        deprecated(1, 2, "Use name() instead");
        mNameProxy.addValueObserver(charactersAllowedCount, dontCare, callback);
    }
    
    @Override
    public void addVuMeterObserver(int vuMax, final int vuType, final boolean isPeak,
                                   final IntegerValueChangedCallback callback) {
        // Only -1, 0 and 1 are accepted; VuMeterObserver maps -1 to meter index 2. The observer is
        // only registered here, and its meter listener is attached in connectToTarget.
        if (vuType < -1 || vuType > 1) {
            throw new ApiException("No such channel.");
        }
        addObserver(new VuMeterObserver(getControlSurface(), callback, vuMax, vuType, isPeak));
    }
    
    @Override
    public ComputedPlayingNoteArrayValue playingNotes() {
        return mPlayingNotesValue;
    }
    
    @Override
    public void addNoteObserver(final NotePlaybackCallback callback) {
        // Note observers may only be added on the control-surface thread while the driver
        // initializes, and the callback must not be null.
        assert isControlSurfaceThread();
        checkIsInitializingDriver();
        
        notNull(callback, "callback");
        mNotePlaybackCallbacks.add(callback);
    }
    
    /**
     * The note event source of the connected channel that mNotePlaybackListener is attached to;
     * null when unconnected or when the channel has none.
     */
    private NoteEventAtom mNoteObserverAtom;
    
    private final ChangeListener<NoteEvent> mNotePlaybackListener = new ChangeListener<NoteEvent>() {
        @Override
        public void eventOccurred(final NoteEvent atom) {
            ChannelProxy.this.notePlayed(atom.isNoteOn(), atom.getKey(), atom.getVelocity());
        }
    };
    
    
    
    /**
     * Called on the document thread for each note event. Callbacks run later on the
     * control-surface thread and are queued only if any exist. The held-note map is updated only
     * while the playingNotes value is interested, so notes played during disinterest are never
     * recorded.
     */
    final void notePlayed(final boolean noteOn, final int noteNumber, final float velocity) {
        assert isDocumentThread();
        
        if (!mNotePlaybackCallbacks.isEmpty()) {
            queueCallback(() -> notifyNotePlayed(noteOn, noteNumber, velocity));
        }
        
        if (!mPlayingNotesValue.isInterested()) {
            return;
        }
        
        if (noteOn) {
            // Velocity in the 0..1 range is scaled and truncated, e.g. 0.5 gives (int) 63.5 = 63.
            mPlayingNotes.put(noteNumber, new PlayingNote(noteNumber, (int) (velocity * 127)));
        } else {
            mPlayingNotes.remove(noteNumber);
        }
        
        invalidatePlayingNotes();
    }
    
    /**
     * Set while an updatePlayingNotes run is pending, so a burst of changes in one event publishes
     * only one snapshot.
     */
    private boolean mHasScheduledUpdatePlayingNotes = false;
    
    private void invalidatePlayingNotes() {
        assert isDocumentThread();
        
        // A three-note chord arriving in one event calls this three times but schedules
        // updatePlayingNotes once.
        if (!mHasScheduledUpdatePlayingNotes) {
            mHasScheduledUpdatePlayingNotes = true;
            runAtEndOfEvent(this::updatePlayingNotes);
        }
    }
    
    private void updatePlayingNotes() {
        assert isDocumentThread();
        
        // Cleared before building the snapshot so a change made after this run schedules a fresh
        // update.
        mHasScheduledUpdatePlayingNotes = false;
        
        // Copies the map values into a new array; the order follows HashMap iteration, not note
        // number.
        final PlayingNote[] notes = new PlayingNote[mPlayingNotes.size()];
        int x = 0;
        for (PlayingNote playingNote : (PlayingNote[]) mPlayingNotes.values().toArray(new PlayingNote[mPlayingNotes.size()])) {
            notes[x++] = playingNote;
        }
        
        mPlayingNotesValue.setValue(notes);
    }
    
    
    private void notifyNotePlayed(final boolean noteOn, final int noteNumber, final float velocity) {
        assert isControlSurfaceThread();
        
        for (final NotePlaybackCallback callback : (List<NotePlaybackCallback>) mNotePlaybackCallbacks) {
            callback.notePlaybackEventOccurred(noteOn, noteNumber, velocity);
        }
    }
    
    
    @Override
    public void addColorObserver(final ColorValueChangedCallback callback) {
        deprecated(1, 2, "Use color().addValueObserver(callback)");
        mColor.addValueObserver(callback);
    }
    
    @Override
    public SettableColorValue color() {
        newSince(2);
        return mColor;
    }
    
    protected abstract ChannelSelection getEditorChannelSelection(DocumentChannel ch);
    
    /**
     * Returns null when no document is current.
     */
    protected ChannelSelection getMixerChannelSelection() {
        final Document currentDocument = getDocument();
        if (currentDocument != null) {
            return currentDocument.getMixerState().getChannelSelection();
        }
        return null;
    }
    
    @Override
    public void addIsSelectedInEditorObserver(final BooleanValueChangedCallback callback) {
        // The observed boolean is true while this channel is among the editor selection's selected
        // items; the selection must exist when the attribute is built.
        addObserver(new BooleanAttributeObserver<DocumentChannel>(getControlSurface(), callback) {
            @Override
            protected BooleanTarget getAttribute(final DocumentChannel document) {
                final ChannelSelection sel = getEditorChannelSelection(document);
                assert sel != null;
                return new SelectionContainsTarget(sel.getSelectedItems(), document);
            }
            
            @Override
            public Class getObjectClass() {
                return DocumentChannel.class;
            }
        });
    }
    
    @Override
    public void addIsSelectedInMixerObserver(final BooleanValueChangedCallback callback) {
        // Same as the editor observer but reads the document's mixer selection.
        addObserver(new BooleanAttributeObserver<DocumentChannel>(getControlSurface(), callback) {
            @Override
            protected BooleanTarget getAttribute(final DocumentChannel document) {
                final ChannelSelection sel = getMixerChannelSelection();
                assert sel != null;
                return new SelectionContainsTarget(sel.getSelectedItems(), document);
            }
            
            @Override
            public Class getObjectClass() {
                return DocumentChannel.class;
            }
        });
    }
    
    @Override
    public void selectInEditor() {
        assert isControlSurfaceThread();
        exec(this::doSelectInEditor);
    }
    
    private void doSelectInEditor() {
        assert isDocumentThread();
        
        // Selection needs the document GUI; without it, or without a connected channel, the
        // request is dropped silently.
        if (getDocumentGUIWrapper() == null) {
            return;
        }
        
        if (getTarget() == null) {
            return;
        }
        
        final ChannelSelection sel = getEditorChannelSelection(getTarget());
        if (sel != null) {
            sel.select((Target) getTarget());
            // Notified only when a selection was found and changed.
            showSelectionNotification();
        }
    }
    
    
    @Override
    public void selectInMixer() {
        assert isControlSurfaceThread();
        exec(this::doSelectInMixer);
    }
    
    private void doSelectInMixer() {
        assert isDocumentThread();
        
        if (getDocumentGUIWrapper() == null) {
            return;
        }
        
        if (getTarget() == null) {
            return;
        }
        
        final ChannelSelection sel = getMixerChannelSelection();
        if (sel != null) {
            sel.select((Target) getTarget());
            showSelectionNotification();
        }
    }
    
    @Override
    public void makeVisibleInMixer() {
        assert isControlSurfaceThread();
        exec(this::doMakeVisibleInMixer);
    }
    
    private void doMakeVisibleInMixer() {
        assert isDocumentThread();
        
        if (getTarget() == null) {
            return;
        }
        
        final DocumentWidget widget = getDocumentWidget();
        if (widget == null) {
            return;
        }
        
        // Reveals the channel in every MixerPanel found in the document widget.
        for (final MixerPanel mixer : widget.findComponents(MixerPanel.class, true)) {
            mixer.revealChannel(getTarget());
        }
    }
    
    @Override
    public void makeVisibleInArranger() {
        assert isControlSurfaceThread();
        exec(this::doMakeVisibleInArranger);
    }
    
    private void doMakeVisibleInArranger() {
        assert isDocumentThread();
        
        // Only Channel2 targets can be revealed in the arranger; the instanceof test also rejects
        // a null target.
        if (!(getTarget() instanceof Channel2)) {
            return;
        }
        
        final DocumentWidget widget = getDocumentWidget();
        if (widget == null) {
            return;
        }
        
        for (final ArrangerPanel arranger : widget.findComponents(ArrangerPanel.class, true)) {
            arranger.revealChannel(((Channel2) getTarget()));
        }
    }
    
    @Override
    protected String getName() {
        // Assumes a connected target; calling it while unconnected dereferences null.
        return getTarget().getDisplayName();
    }
    
    
    /**
     * Binds every proxy to the given attached channel on the document thread. Values come partly
     * from the channel and partly from its mixer module. The note atom must be unset, so
     * disconnectFromTarget has to run before connecting again.
     */
    protected void connectToTarget(final DocumentChannel ch) {
        assert isDocumentThread();
        assert ch != null;
        assert ch.isAttached();
        
        final MixerModule module = ch.getMixerModule();
        
        mNameProxy.setTarget(ch.getNameValue());
        mNameProxy.setEditableValue(ch.getEditableNameValue());
        mIsActivated.setTarget(ch.getActivatedValue());
        mMute.setTarget(module.getMuteModule().getMuteValue());
        mSolo.setMixerModule(module);
        mVolume.setTarget(module.getVolumeParameter());
        mPan.setTarget(module.getPanParameter());
        mColor.setTarget(ch.getColorValue());
        mColor.setEditableValue(ch.getEditableColorValue());
        
        // Drops notes held on the previous target and publishes the empty snapshot.
        mPlayingNotes.clear();
        invalidatePlayingNotes();
        
        if (mSendBankProxy != null) {
            mSendBankProxy.setTarget(ch);
        }
        
        assert mNoteObserverAtom == null;
        mNoteObserverAtom = ch.getNoteEventAtom();
        if (mNoteObserverAtom != null) {
            mNoteObserverAtom.addListener(mNotePlaybackListener);
        }
        
        // Each registered VU observer first receives the meter's current peak or level, then
        // listens for its changes; mChannel selects the entry in the meter module's channel meter
        // list.
        for (final SurfaceObserver comp : (List<SurfaceObserver>) getObservers()) {
            if (!(comp instanceof VuMeterObserver)) {
                continue;
            }
            final VuMeterObserver vu = (VuMeterObserver) comp;
            final int idx = vu.mChannel;
            if (vu.mPeak) {
                vu.sendValue(module.getMeterModule().
                        getChannelMeters().get(idx).getPeak());
                module.getMeterModule().
                        getChannelMeters().get(idx).
                        addPeakListener(vu);
            } else {
                vu.sendValue(module.getMeterModule().
                        getChannelMeters().get(idx).getLevel());
                module.getMeterModule().
                        getChannelMeters().get(idx).
                        addLevelListener(vu);
            }
        }
        
        setDeviceChain(ch.getDeviceChain());
        
        connectObservers(ch);
    }
    
    /**
     * Undoes connectToTarget. getTarget must still return the old channel here, since its mixer
     * module is needed to detach the meter listeners.
     */
    protected void disconnectFromTarget(final DocumentChannel ch) {
        assert getTarget() != null;
        
        if (mNoteObserverAtom != null) {
            mNoteObserverAtom.removeListener(mNotePlaybackListener);
            mNoteObserverAtom = null;
        }
        
        mNameProxy.clearTarget();
        disconnectObservers(ch);
        setDeviceChain(null);
        
        final MixerModule mod = getTarget().getMixerModule();
        
        if (mSendBankProxy != null) {
            mSendBankProxy.clearTarget();
        }
        
        for (final SurfaceObserver comp : (List<SurfaceObserver>) getObservers()) {
            if (!(comp instanceof VuMeterObserver)) {
                continue;
            }
            final VuMeterObserver vu = (VuMeterObserver) comp;
            final int idx = vu.mChannel;
            final ChannelMeter comp2 = mod.getMeterModule().
                    getChannelMeters().get(idx);
            if (vu.mPeak) {
                comp2.removeListener(vu);
            } else {
                comp2.removeListener(vu);
            }
            // Pushes zero so the surface meter falls to the bottom once the channel is gone.
            vu.sendValue(0);
        }
        
        mIsActivated.clearTarget();
        mMute.clearTarget();
        mSolo.setMixerModule(null);
        mVolume.clearTarget();
        mPan.clearTarget();
        mColor.clearTarget();
        
        // Publishes an empty note list so scripts see no held notes after disconnecting.
        mPlayingNotes.clear();
        invalidatePlayingNotes();
    }
    
    /**
     * Turns meter values into integers for an IntegerValueChangedCallback, scaled to the range
     * given at registration.
     */
    class VuMeterObserver extends SurfaceObserver implements ChangeListener<AtomEvent> {
        
        protected final int mChannel;
        protected final boolean mPeak;
        protected int mRange;
        
        VuMeterObserver(final DriverSession controlSurface, final IntegerValueChangedCallback callback,
                        final int magnitude, final int mChannel_, final boolean ePeak) {
            super(controlSurface, callback);
            mRange = magnitude;
            // A requested channel of -1 reads meter index 2.
            mChannel = mChannel_ == -1 ? 2 : mChannel_;
            mPeak = ePeak;
        }
        
        /**
         * Applies a power of 0.3333, clamps to 0..1, scales by mRange and truncates, then delivers
         * on the control-surface thread. With range 127, 0.125 gives about 0.5 and then (int) 63.5
         * = 63; 0 gives 0 and any value that yields above 1 gives 127.
         */
        public void sendValue(final double value) {
            queueCallback(() -> ((IntegerValueChangedCallback) mCallback)
                    .valueChanged(
                            (int) (
                                    MathUtil.clamp(
                                            Math.pow(value, 0.3333),
                                            0.0, 1.
                                    ) *
                                            mRange
                            )
                    ));
        }
        
        @Override
        public void eventOccurred(final AtomEvent event) {
            // The event's new value is expected to be a Double meter reading.
            sendValue((Double) event.getNewValue());
        }
    }
    
    protected DocumentChannel getChannel() {
        return getTarget();
    }
}
