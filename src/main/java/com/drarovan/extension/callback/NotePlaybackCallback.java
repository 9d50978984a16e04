package com.drarovan.extension.callback;

/** Receives each note on and note off played on a channel. */
@FunctionalInterface
public interface NotePlaybackCallback {
	/**
	 * Note on and note off both arrive here. isNoteOn tells them apart.
	 */
	void notePlaybackEventOccurred(boolean isNoteOn, int key, float velocity);
}
