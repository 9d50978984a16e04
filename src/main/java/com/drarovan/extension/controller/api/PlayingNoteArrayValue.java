package com.drarovan.extension.controller.api;

/** The notes playing on a channel. */
public interface PlayingNoteArrayValue extends Value {
	PlayingNote[] get();
}
