package com.drarovan.flt.control_surface.proxy;

import com.drarovan.flt.document.core.iface.TrackChannel;

import unnamed.ObservableList;

/**
 * Track bank over the tracks of a track group, without its effect tracks and master track.
 */
public class MainTrackBankProxy extends AbstractTrackBankProxy {
	protected MainTrackBankProxy(ControlSurfaceObject parent, String key, int numTracks, int numSends, int numScenes,
			boolean hasFlatTrackList) {
		super(parent, key, numTracks, numSends, numScenes, hasFlatTrackList);
	}

	@Override
	protected ObservableList getChannelsListValueFromTarget(TrackChannel target) {
		// Effect tracks are not in this list; the effect track bank reads them separately.
		return target.getTracks();
	}
}
