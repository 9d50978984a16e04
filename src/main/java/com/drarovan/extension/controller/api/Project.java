package com.drarovan.extension.controller.api;

/** The project of the open document. */
public interface Project {
	void createSceneFromPlayingLauncherClips();
	Track getRootTrackGroup();
	Track getShownTopLevelTrackGroup();
}
