/*
 * Implements the controller-API TrackBank on top of a channel bank of TrackChannel targets and
 * adds an optional scene bank. With a positive scene count it creates a single SceneBankProxy and
 * hands it to every track proxy's clip-launcher slots as their master scene window. Connecting to
 * a target points that scene bank at the target's scenes, and disconnecting clears it. Scene calls
 * go through sceneBank(), which throws an ApiException when no scenes were requested. The
 * deprecated track-named methods record a deprecation and forward to their channel-named
 * counterparts.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.callback.BooleanValueChangedCallback;
import com.drarovan.extension.callback.IntegerValueChangedCallback;
import com.drarovan.extension.controller.api.ClipLauncherSlotOrSceneBank;
import com.drarovan.extension.controller.api.CursorTrack;
import com.drarovan.extension.controller.api.SceneBank;
import com.drarovan.extension.controller.api.Track;
import com.drarovan.extension.controller.api.TrackBank;
import com.drarovan.flt.document.core.iface.Channel2;
import com.drarovan.flt.document.core.iface.Document;
import com.drarovan.flt.document.core.iface.TrackChannel;

import unnamed.ApiException;
import unnamed.ObservableList;

public abstract class AbstractTrackBankProxy extends ChannelBankProxy<TrackChannel> implements TrackBank {

    private final int mNumScenes;
    /**
     * Null when the bank is built with zero or fewer scenes; the scene methods then fail through
     * sceneBank().
     */
    private final SceneBankProxy mSceneBankProxy;
    private final boolean mHasFlatTrackList;

    protected AbstractTrackBankProxy(ControlSurfaceObject parent, String id, int numTracks, int numSends, int numScenes, boolean hasFlatTrackList) {
        super(parent, id, numTracks, numSends);

        mHasFlatTrackList = hasFlatTrackList;
        // createChannelProxy reads mNumScenes, so it must be set before any track proxy is
        // created.
        mNumScenes = numScenes;

        if (mNumScenes > 0) {
            mSceneBankProxy = new SceneBankProxy(this, mNumScenes);
        } else {
            mSceneBankProxy = null;
        }

        initChannelProxies();
        // Each channel proxy is cast to TrackProxy; createChannelProxy below builds
        // ChannelTrackProxy instances, which satisfy the cast.
        if (numScenes > 0) {
            ControlSurfaceProxy[] channels = mChannels;
            for (ControlSurfaceProxy channel : channels) {
                TrackProxy trackProxy = (TrackProxy) channel;
                trackProxy.getClipLauncherSlots().setMasterSceneBankWindow(mSceneBankProxy);
            }
        }
    }

    @Override
    public Class getTargetType() {
        return TrackChannel.class;
    }

    protected Document getDocumentFromTarget(TrackChannel target) {
        return target.getDocument();
    }

    @Override
    @Deprecated
    public void scrollTracksPageUp() {
        deprecated(1, 2, "Use scrollChannelsPageUp() instead.");
        scrollChannelsPageUp();
    }

    @Override
    @Deprecated
    public void scrollTracksPageDown() {
        deprecated(1, 2, "Use scrollCmhannelsPageDown() instead");
        scrollChannelsPageDown();
    }

    @Override
    @Deprecated
    public void scrollTracksUp() {
        deprecated(1, 2, "Use scrollChannelsUp() instead");
        scrollChannelsUp();
    }

    @Override
    @Deprecated
    public void scrollTracksDown() {
        deprecated(1, 2, "Use scrollChannelsDown() instead");
        scrollChannelsDown();
    }

    @Override
    @Deprecated
    public void scrollToTrack(int position) {
        deprecated(1, 2, "Use scrollToChannel(position) instead");
        scrollToChannel(position);
    }

    @Override
    protected TrackProxy createChannelProxy(int dispatcherId, int callbackId, String id) {

        // Example: bank id "banks/main" with callbackId 3 gives "banks/main/Track3".
        String trackId = id + "/" + "Track" + callbackId;
        // Passes callbackId before dispatcherId, which is the parameter order of
        // ChannelTrackProxy's constructor.
        return new ChannelTrackProxy(this, trackId, callbackId, dispatcherId, mNumScenes);
    }

    @Override
    public ClipLauncherSlotOrSceneBank getClipLauncherScenes() {
        // Returns null for a bank without scenes, whereas sceneBank() throws in that case.
        return mSceneBankProxy;
    }

    @Override
    public void launchScene(final int scene) {
        sceneBank().launchScene(scene);
    }

    private void returnToArrangementForScenes() {
        exec(new Runnable() {
            @Override
            public void run() {
                if (getDocument() == null)
                    return;

                getDocument().getClipLauncher().returnToArrangement();
            }
        });
    }

    private void stopScenes() {
        exec(new Runnable() {
            @Override
            public void run() {
                TrackChannel target = getTarget();
                if (target != null) {
                    target.stop();
                }
            }
        });
    }

    @Override
    public void scrollScenesPageUp() {
        // Paging "up" maps to scrolling the scene window backwards, and paging "down" maps to
        // scrolling it forwards.
        sceneBank().scrollPageBackwards();
    }

    @Override
    public void scrollScenesPageDown() {
        sceneBank().scrollPageForwards();
    }

    @Override
    public void scrollScenesUp() {
        sceneBank().scrollBackwards();
    }

    @Override
    public void scrollScenesDown() {
        sceneBank().scrollForwards();
    }

    @Override
    public void scrollToScene(int sceneIndex) {
        sceneBank().scrollTo(sceneIndex);
    }

    @Override
    public Track getChannel(int channelIndexInBank) {
        // Narrows the inherited result to Track; this relies on the channels being the track
        // proxies built by createChannelProxy.
        return (Track) super.getChannel(channelIndexInBank);
    }

    @Override
    @Deprecated
    public Track getTrack(int indexInBank) {
        deprecated(1, 2, "Use getChannel(indexInBank) instead");
        return getChannel(indexInBank);
    }

    @Override
    @Deprecated
    public void setTrackScrollStepSize(int stepSize) {
        deprecated(1, 2, "Use setChannelScrollStepSize(stepSize) instead");
        setChannelScrollStepSize(stepSize);
    }

    /**
     * Retargets the scene bank to the new target's scenes first, then connects the inherited
     * observers.
     */
    protected void connectToTarget(TrackChannel target) {
        assert target != null;

        if (mSceneBankProxy != null) {
            mSceneBankProxy.setTarget(target.getScenes());
        }

        connectObservers(target);
    }

    /**
     * Mirrors connectToTarget: clears the scene bank's target, then removes the observers.
     */
    protected void disconnectFromTarget(TrackChannel target) {
        assert target != null;

        if (mSceneBankProxy != null) {
            mSceneBankProxy.clearTarget();
        }

        disconnectObservers(target);
    }

    @Override
    @Deprecated
    public void addTrackScrollPositionObserver(IntegerValueChangedCallback callback, int unassignedValue) {
        deprecated(1, 2, "Use addChannelScrollPositionObserver(callback, valueWhenUnassigned) instead");
        addChannelScrollPositionObserver(callback, unassignedValue);
    }

    @Override
    public void addSceneScrollPositionObserver(IntegerValueChangedCallback callback, int unassignedValue) {
        sceneBank().addScrollPositionObserver(callback, unassignedValue);
    }

    @Override
    @Deprecated
    public void addCanScrollTracksUpObserver(BooleanValueChangedCallback callback) {
        deprecated(1, 2);
        addCanScrollChannelsUpObserver(callback);
    }

    @Override
    @Deprecated
    public void addCanScrollTracksDownObserver(BooleanValueChangedCallback callback) {
        deprecated(1, 2);
        addCanScrollChannelsDownObserver(callback);
    }

    @Override
    public SceneBank sceneBank() {
        // Every scene launch, scroll and observer method routes through here, so a bank built
        // without scenes fails them all with the same message.
        if (mSceneBankProxy == null)
            throw new ApiException("No scenes were specified for this track bank");
        return mSceneBankProxy;
    }

    @Override
    public void addCanScrollScenesUpObserver(BooleanValueChangedCallback callback) {
        deprecated(1, 2, "Use sceneBank() instead");
        sceneBank().addCanScrollUpObserver(callback);
    }

    @Override
    public void addCanScrollScenesDownObserver(BooleanValueChangedCallback callback) {
        deprecated(1, 2, "Use canScrollChannelsDown().addValueObserver(callback)");
        sceneBank().addCanScrollDownObserver(callback);
    }

    @Override
    public void addSceneCountObserver(IntegerValueChangedCallback callback) {
        deprecated(1, 2, "Use sceneBank().itemCount().addValueObserver(callback)");
        sceneBank().itemCount().addValueObserver(callback);
    }

    /**
     * Returns the connected target, which can be null when no target is connected.
     */
    public TrackChannel getTrackGroup() {
        return getTarget();
    }

    public boolean hasFlatTrackList() {
        return mHasFlatTrackList;
    }

    @Override
    public void followCursorTrack(CursorTrack cursorTrack) {
        // Must be called on the control-surface thread, with a cursor created by this API; any
        // other CursorTrack implementation fails the cast below.
        assert isControlSurfaceThread();

        notNull(cursorTrack, "cursorTrack");
        assert cursorTrack instanceof CursorTrackProxy;
        CursorTrackProxy cursorTrackProxy = (CursorTrackProxy) cursorTrack;

        // The bank updater follows the cursor's inner proxy, not the API-facing wrapper.
        getChannelBankUpdater().followCursorProxy(cursorTrackProxy.getCursorProxy());
    }

    /**
     * Track proxy whose track list is the enclosing bank's channels list, not a list built from
     * the channel it is given.
     */
    public class ChannelTrackProxy extends TrackProxy {

        public ChannelTrackProxy(
                ControlSurfaceObject parent,
                String id,
                int callbackId,
                int dispatcherId,
                int numScenes) {
            super(parent, id, callbackId, dispatcherId, numScenes);
        }

        @Override
        protected ObservableList createTrackList(Channel2 channel) {
            // Through AbstractTrackBankProxy.this, every track in one bank returns the same list
            // object.
            ObservableList channelsListValue = AbstractTrackBankProxy.this.getChannelsListValue();
            assert channelsListValue != null;
            return channelsListValue;
        }
    }
}
