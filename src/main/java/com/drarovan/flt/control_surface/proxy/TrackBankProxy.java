/*
 * Pages through a target's tracks through a delegating list, which is the channel list given to
 * the base bank for the bank's whole life. On connect the delegate is set before the base class
 * connects: either a flat track list over the target or the target's direct tracks. On disconnect
 * the base class goes first, then a disposable delegate is disposed and the delegate is cleared.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.flt.document.core.iface.TrackChannel;

import unnamed.Disposable;
import unnamed.DelegatingList;
import unnamed.ObservableList;
import unnamed.FlatTrackList;

public class TrackBankProxy extends AbstractTrackBankProxy {
    protected TrackBankProxy(
      ControlSurfaceObject parent, String key,
      int numTracks, int numScenes, int pageSizeLookAhead,
      boolean trackLevelFollowsTarget)
    {
        super(parent, key, numTracks, numScenes, pageSizeLookAhead, trackLevelFollowsTarget);
    }
    
    protected ObservableList getChannelsListValueFromTarget(TrackChannel target) {return mDelegatingTrackList;}
    
    protected void connectToTarget(TrackChannel target) {
        if (hasFlatTrackList()) {
            // The flat list is built here and owned by this proxy, which is why disconnect
            // disposes it.
            mDelegatingTrackList.setDelegate(new FlatTrackList(target, true, true, true, true));
        }
        else {
            mDelegatingTrackList.setDelegate(target.getTracks());
        }
        
        super.connectToTarget(target);
    }
    
    protected void disconnectFromTarget(TrackChannel target) {
        super.disconnectFromTarget(target);
        ObservableList oldTracks = mDelegatingTrackList.getDelegate();
        if (oldTracks instanceof Disposable) {
            ((Disposable)oldTracks).dispose();
        }
        mDelegatingTrackList.setDelegate((ObservableList)null);
    }
    
    
    private DelegatingList mDelegatingTrackList = new DelegatingList();
}
