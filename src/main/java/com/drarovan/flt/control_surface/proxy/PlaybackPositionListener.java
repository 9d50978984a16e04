/*
 * Turns the clip's live playback position into a step for ClipProxy.setPlayingStep: position 1.3
 * with step size 0.25 gives floor(5.2) = 5, and -1 passes through as no step.
 */
package com.drarovan.flt.control_surface.proxy;

import unnamed.ChangeListener;
import unnamed.AtomEvent;

class PlaybackPositionListener implements ChangeListener<AtomEvent>
{
	final ClipProxy owner;

	PlaybackPositionListener(ClipProxy proxy)
	{
		super();
		owner = proxy;
	}

	@Override
	public void eventOccurred(AtomEvent event) {
		double curLivePos = (Double) event.getNewValue() ;
		assert curLivePos >= 0.0D || curLivePos == -1D;
		
		owner.setPlayingStep(
				(curLivePos >= 0) ? (int)Math.floor(curLivePos / owner.getStepSize()) : -1) ;
}

}
