package com.drarovan.extension.controller.api;

/** A slot of the clip launcher. */
public interface ClipLauncherSlot extends ObjectProxy {
	/**
	 * The slot's scene index is a read-only IntegerValue.
	 */
	IntegerValue sceneIndex();
	void launch();
	BooleanValue isSelected();
	BooleanValue hasContent();
	BooleanValue isPlaying();
	BooleanValue isRecording();
	/**
	 * Queued playback, recording and stop are separate values, each with its own state.
	 */
	BooleanValue isPlaybackQueued();
	BooleanValue isRecordingQueued();
	BooleanValue isStopQueued();
	StringValue name();
	ColorValue color();
	void browseToInsertClip();
}
