package com.drarovan.flt.control_surface.proxy;

import com.drarovan.flt.document.core.iface.TrackChannel;

import unnamed.ObservableList;

/**
 * Track bank over the effect tracks of a track group.
 */
public class EffectTrackBankProxy extends AbstractTrackBankProxy {
	protected EffectTrackBankProxy(ControlSurfaceObject parent, String key, int numTracks, int numSends, int numScenes,
			boolean hasFlatTrackList) {
		super(parent, key, numTracks, numSends, numScenes, hasFlatTrackList);
	}

	@Override
	protected ObservableList getChannelsListValueFromTarget(TrackChannel target) {
		// Only this list differs from the main track bank, which reads the group's tracks instead.
		return target.getEffectTracks();
	}
}
