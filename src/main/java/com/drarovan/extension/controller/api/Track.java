package com.drarovan.extension.controller.api;

/** A track. */
public interface Track extends Channel {
	TrackBank createTrackBank(int numTracks, int numSends, int numScenes, boolean hasFlatTrackList);
	TrackBank createMainTrackBank(int numTracks, int numSends, int numScenes, boolean hasFlatTrackList);
	/**
	 * Takes no numSends, unlike createTrackBank and createMainTrackBank.
	 */
	TrackBank createEffectTrackBank(int numTracks, int numScenes, boolean hasFlatTrackList);
	MasterTrack createMasterTrack(int numScenes);
	TrackBank createSiblingsTrackBank(int numTracks, int numSends, int numScenes, boolean shouldIncludeEffectTracks, boolean shouldIncludeMasterTrack);
}
