package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.controller.api.MasterTrack;
import com.drarovan.extension.controller.api.Track;
import com.drarovan.extension.controller.api.TrackBank;
import com.drarovan.flt.document.core.iface.Document;

/**
 * A track whose target is the document: it hands every track call to an inner TrackProxy, whose
 * target the subclass picks from the document.
 */
public abstract class DelegatingTrackProxy extends DelegatingChannelProxy implements Track {
	protected DelegatingTrackProxy(ControlSurfaceObject parent, TrackProxy delegate) {
		super(parent, delegate);
	}

	/**
	 * Narrows the return type; the constructor only accepts a TrackProxy, so this cast holds.
	 */
	@Override
	public TrackProxy getDelegateProxy() {
		return (TrackProxy) super.getDelegateProxy();
	}

	protected abstract void connectToTarget(Document document);

	protected abstract void disconnectFromTarget(Document document);

	/**
	 * The untyped hooks cast to Document, so this proxy may only be connected to a document; any
	 * other target fails the cast.
	 */
	@Override
	protected void connectToTarget(Object target) {
		connectToTarget((Document) target);
	}

	@Override
	protected void disconnectFromTarget(Object target) {
		disconnectFromTarget((Document) target);
	}

	/**
	 * Bank and master track creation is left entirely to the inner TrackProxy.
	 */
	@Override
	public TrackBank createTrackBank(int numTracks, int numSends, int numScenes, boolean hasFlatTrackList) {
		return getDelegateProxy().createTrackBank(numTracks, numSends, numScenes, hasFlatTrackList);
	}

	@Override
	public TrackBank createMainTrackBank(int numTracks, int numSends, int numScenes, boolean hasFlatTrackList) {
		return getDelegateProxy().createMainTrackBank(numTracks, numSends, numScenes, hasFlatTrackList);
	}

	@Override
	public TrackBank createEffectTrackBank(int numTracks, int numScenes, boolean hasFlatTrackList) {
		return getDelegateProxy().createEffectTrackBank(numTracks, numScenes, hasFlatTrackList);
	}

	@Override
	public MasterTrack createMasterTrack(int numScenes) {
		return getDelegateProxy().createMasterTrack(numScenes);
	}

	@Override
	public TrackBank createSiblingsTrackBank(int numTracks, int numSends, int numScenes,
			boolean shouldIncludeEffectTracks, boolean shouldIncludeMasterTrack) {
		return getDelegateProxy().createSiblingsTrackBank(numTracks, numSends, numScenes, shouldIncludeEffectTracks,
				shouldIncludeMasterTrack);
	}
}
