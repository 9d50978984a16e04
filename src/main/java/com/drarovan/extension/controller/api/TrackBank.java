package com.drarovan.extension.controller.api;

import com.drarovan.extension.callback.BooleanValueChangedCallback;
import com.drarovan.extension.callback.IntegerValueChangedCallback;

/** A bank of tracks and their clip launcher scenes. */
public interface TrackBank extends ChannelBank {
	/**
	 * getChannel and getTrack both return Track and must both be implemented.
	 */
	Track getChannel(int index);
	Track getTrack(int index);
	void scrollTracksPageUp();
	void scrollTracksPageDown();
	void scrollTracksUp();
	void scrollTracksDown();
	void scrollToTrack(int position);
	void setTrackScrollStepSize(int stepSize);
	void addTrackScrollPositionObserver(IntegerValueChangedCallback callback, int valueWhenUnassigned);
	void addCanScrollTracksUpObserver(BooleanValueChangedCallback callback);
	void addCanScrollTracksDownObserver(BooleanValueChangedCallback callback);
	/**
	 * SceneBank extends ClipLauncherSlotOrSceneBank, the type getClipLauncherScenes returns, but
	 * the two are separate methods.
	 */
	SceneBank sceneBank();
	ClipLauncherSlotOrSceneBank getClipLauncherScenes();
	void launchScene(int index);
	void scrollScenesPageUp();
	void scrollScenesPageDown();
	void scrollScenesUp();
	void scrollScenesDown();
	void scrollToScene(int position);
	void addSceneScrollPositionObserver(IntegerValueChangedCallback callback, int valueWhenUnassigned);
	void addCanScrollScenesUpObserver(BooleanValueChangedCallback callback);
	void addCanScrollScenesDownObserver(BooleanValueChangedCallback callback);
	void addSceneCountObserver(IntegerValueChangedCallback callback);
	void followCursorTrack(CursorTrack cursorTrack);
}
