/*
 * Exposes arranger view toggles of a document to a control surface as settable boolean values.
 * Seven SettableBooleanValueProxy fields are made once and handed out by the getters.
 * connectToTarget points six of them at values from the document's ArrangerEditorSelection and one
 * at its display settings, and disconnectFromTarget clears them all, so a value a caller holds
 * follows whichever document is connected. The observer and toggle methods call deprecated(1, 2)
 * first; each toggle runs through exec, reading the current state and writing its negation.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.callback.BooleanValueChangedCallback;
import com.drarovan.extension.controller.api.Arranger;
import com.drarovan.extension.controller.api.SettableBooleanValue;
import com.drarovan.flt.control_surface.values.SettableBooleanValueProxy;
import com.drarovan.flt.document.core.iface.Document;

import unnamed.ArrangerEditorSelection;
import unnamed.DocumentDisplaySettings;
import unnamed.PanelLayout;

public class ArrangerSection extends PanelSection implements Arranger {

    /**
     * Each proxy is owned by this section and kept for its whole life; only its target changes as
     * documents connect and disconnect, so references returned by the getters stay usable across
     * reconnects.
     */
    private SettableBooleanValueProxy mIsPlaybackFollowEnabled = new SettableBooleanValueProxy(this);

    private SettableBooleanValueProxy mHasDoubleRowTrackHeight = new SettableBooleanValueProxy(this);

    private SettableBooleanValueProxy mAreCueMarkersVisible = new SettableBooleanValueProxy(this);

    private SettableBooleanValueProxy mIsClipLauncherVisible = new SettableBooleanValueProxy(this);

    private SettableBooleanValueProxy mIsTimelineVisible = new SettableBooleanValueProxy(this);

    private SettableBooleanValueProxy mIsIoSectionVisible = new SettableBooleanValueProxy(this);

    private SettableBooleanValueProxy mAreEffectTracksVisible = new SettableBooleanValueProxy(this);

    /**
     * Set only while a document is connected: assigned before super.connectToTarget and nulled
     * after super.disconnectFromTarget.
     */
    private DocumentDisplaySettings mDisplaySettings;

    public ArrangerSection(ControlSurfaceObject controlSurfaceObject, String s, final int i) {
        // The fixed "Arranger" string is passed to PanelSection together with the caller's string
        // and int.
        super(controlSurfaceObject, "Arranger", s, i);
    }

    protected Class getPanelLayoutType() {
        return PanelLayout.class;
    }

    protected void connectToTarget(final Document document) {
        // document is dereferenced here, so the selection looked up from it below comes from a
        // non-null document.
        mDisplaySettings = document.getDisplaySettings();
        super.connectToTarget(document);
        final ArrangerEditorSelection arrangerEditorSelection = this.getArrangerEditorSelection(document);
        this.mIsPlaybackFollowEnabled.setTarget(arrangerEditorSelection.playbackFollowEnabled());
        this.mHasDoubleRowTrackHeight.setTarget(arrangerEditorSelection.hasDoubleRowTrackHeight());
        this.mAreCueMarkersVisible.setTarget(arrangerEditorSelection.areCueMarkersVisible());
        this.mIsClipLauncherVisible.setTarget(arrangerEditorSelection.isClipLauncherVisible());
        this.mIsTimelineVisible.setTarget(arrangerEditorSelection.isTimelineVisible());
        this.mIsIoSectionVisible.setTarget(arrangerEditorSelection.isIoSectionVisible());
        // Unlike the six values above, the effect-track flag is bound to the display settings
        // rather than to the editor selection.
        this.mAreEffectTracksVisible.setTarget(mDisplaySettings.areEffectTracksVisible());
    }

    protected void disconnectFromTarget(final Document document) {
        // Reverse of the connect order: proxy targets are cleared before the base class
        // disconnects, and the cached settings are dropped last.
        this.mIsPlaybackFollowEnabled.clearTarget();
        this.mHasDoubleRowTrackHeight.clearTarget();
        this.mAreCueMarkersVisible.clearTarget();
        this.mIsClipLauncherVisible.clearTarget();
        this.mIsTimelineVisible.clearTarget();
        this.mIsIoSectionVisible.clearTarget();
        this.mAreEffectTracksVisible.clearTarget();
        super.disconnectFromTarget(document);
        this.mDisplaySettings = null;
    }

    /**
     * Only delegates to the base class, as does connectToPanelLayout.
     */
    protected void disconnectFromPanelLayout(final PanelLayout panelLayout) {
        super.disconnectFromPanelLayout(panelLayout);
    }

    protected void connectToPanelLayout(final PanelLayout panelLayout) {
        super.connectToPanelLayout(panelLayout);
    }

    /**
     * Returns the proxy itself, not a snapshot, so reading it later gives the connected document's
     * current value.
     */
    public SettableBooleanValue isPlaybackFollowEnabled() {
        return this.mIsPlaybackFollowEnabled;
    }

    public SettableBooleanValue hasDoubleRowTrackHeight() {
        return this.mHasDoubleRowTrackHeight;
    }

    public SettableBooleanValue areCueMarkersVisible() {
        return this.mAreCueMarkersVisible;
    }

    public SettableBooleanValue isClipLauncherVisible() {
        return this.mIsClipLauncherVisible;
    }

    public SettableBooleanValue isTimelineVisible() {
        return this.mIsTimelineVisible;
    }

    public SettableBooleanValue isIoSectionVisible() {
        return this.mIsIoSectionVisible;
    }

    public SettableBooleanValue areEffectTracksVisible() {
        return this.mAreEffectTracksVisible;
    }

    /**
     * Registers on the same proxy that isPlaybackFollowEnabled returns, so the callback keeps
     * firing for documents connected after registration.
     */
    public void addPlaybackFollowObserver(final BooleanValueChangedCallback booleanValueChangedCallback) {
        this.deprecated(1, 2);
        this.mIsPlaybackFollowEnabled.addValueObserver(booleanValueChangedCallback);
    }

    public void addTrackRowHeightObserver(final BooleanValueChangedCallback booleanValueChangedCallback) {
        this.deprecated(1, 2);
        this.mHasDoubleRowTrackHeight.addValueObserver(booleanValueChangedCallback);
    }

    public void addCueMarkerVisibilityObserver(final BooleanValueChangedCallback booleanValueChangedCallback) {
        this.deprecated(1, 2);
        this.mAreCueMarkersVisible.addValueObserver(booleanValueChangedCallback);
    }

    public void togglePlaybackFollow() {
        this.deprecated(1, 2);
        // Both the read of the current state and the write of its negation happen inside the exec
        // task when it runs, not at call time.
        this.exec(() -> {
            final ArrangerEditorSelection arrangerEditorSelection = this.getArrangerEditorSelection();
            arrangerEditorSelection.setPlaybackFollowOn(!arrangerEditorSelection.isPlaybackFollowOn());
        });
    }

    public void toggleTrackRowHeight() {
        this.deprecated(1, 2);
        this.exec(() -> {
            final ArrangerEditorSelection arrangerEditorSelection = this.getArrangerEditorSelection();
            arrangerEditorSelection.setDoubleRowTrackHeightOn(!arrangerEditorSelection.isDoubleRowTrackHeightOn());
        });
    }

    public void toggleCueMarkerVisibility() {
        this.deprecated(1, 2);
        this.exec(() -> {
            final ArrangerEditorSelection arrangerEditorSelection = this.getArrangerEditorSelection();
            // The selection is null when no document is connected; this toggle then does nothing.
            if (arrangerEditorSelection != null) {
                arrangerEditorSelection.setCueMarkersOn(!arrangerEditorSelection.isCueMarkersOn());
            }
        });
    }

    protected ArrangerEditorSelection getArrangerEditorSelection() {
        // Looks up through getDocument(), the currently connected document, instead of a passed
        // one.
        return this.getArrangerEditorSelection(this.getDocument());
    }

    protected ArrangerEditorSelection getArrangerEditorSelection(final Document document) {
        // Null without a document; otherwise reached through the document's display settings.
        return (document != null) ? document.getDisplaySettings().getArrangerEditorSelection() : null;
    }
}
