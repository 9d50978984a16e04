package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.controller.api.MasterTrack;

/**
 * Proxy for the master track of the track group it was created on.
 */
public class MasterTrackProxy extends TrackProxy implements MasterTrack {
	public MasterTrackProxy(ControlSurfaceObject parent, String id, int numScenes) {
		// Fixed index -1 and zero sends; only the scene count varies.
		super(parent, id, -1, 0, numScenes);
	}
}
