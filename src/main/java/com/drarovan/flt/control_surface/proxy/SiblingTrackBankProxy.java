/*
 * Pages through the tracks that share a parent group with a chosen track or group. Setting that
 * track or group retargets the bank at its parent group. The bank's channels are built from that
 * parent: its tracks, then optionally its effect tracks, then optionally its master track. The two
 * flags are fixed at construction.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.flt.document.core.iface.TrackChannel;
import com.drarovan.flt.document.core.iface.Channel2;

import unnamed.CombinedChannelList;
import unnamed.ObservableList;

public class SiblingTrackBankProxy extends AbstractTrackBankProxy {
    protected SiblingTrackBankProxy(
      ControlSurfaceObject parent, String name,
      int numTracks, int numScenes, int pageSizeLookAhead,
      boolean shouldIncludeEffectTracks, boolean shouldIncludeMasterTrack)
    {
        super(parent, name, numTracks, numScenes, pageSizeLookAhead, false);
        
        mShouldIncludeEffectTracks = shouldIncludeEffectTracks;
        mShouldIncludeMasterTrack = shouldIncludeMasterTrack;
    }
    
    /**
     * When both flags are set, the target's full channel list is returned as is. Otherwise a
     * combined list starts with the regular tracks and appends the optional parts in order, so
     * with only effect tracks enabled it holds the tracks followed by the effect tracks.
     */
    protected ObservableList getChannelsListValueFromTarget(TrackChannel target) {
        if (mShouldIncludeEffectTracks && mShouldIncludeMasterTrack) {
            return target.getAllChannels();
        }
        else {
            CombinedChannelList list = new CombinedChannelList(target.getTracks());
            if (mShouldIncludeEffectTracks) {
                list.appendList(target.getEffectTracks());
            }
            if (mShouldIncludeMasterTrack) {
                list.append(target.getMasterTrack());
            }
            
            return list;
        }
    }
    
    public Channel2 getTrackOrGroup() {return mTrackOrGroup;}
    
    /**
     * Passing the current value does nothing. Otherwise the old channel is disconnected before the
     * field changes, and the new one is connected only after the bank target has moved to its
     * parent group. Passing null clears the target.
     */
    public void setTrackOrGroup(Channel2 trackOrGroup) {
        if (trackOrGroup != mTrackOrGroup) {
            if (mTrackOrGroup != null) {
                disconnectFromTrackOrGroup(mTrackOrGroup);
            }
            mTrackOrGroup = trackOrGroup;
            setTarget((mTrackOrGroup == null)
              ? null
              : mTrackOrGroup.getParentGroup());
            if (mTrackOrGroup != null) {
                connectToTrackOrGroup(mTrackOrGroup);
            }
        }
    }
    
    /**
     * The connect and disconnect hooks only check that they run on the document thread.
     */
    private void connectToTrackOrGroup(Channel2 channel) {
        assert isDocumentThread();
    }
    
    private void disconnectFromTrackOrGroup(Channel2 channel) {
        assert isDocumentThread();
    }
    
    
    final private boolean mShouldIncludeEffectTracks;
    final private boolean mShouldIncludeMasterTrack;
    
    
    private Channel2 mTrackOrGroup;
}
