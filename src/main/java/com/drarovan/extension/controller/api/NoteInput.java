package com.drarovan.extension.controller.api;

/** An input that passes notes from a MIDI input port to the document. */
public interface NoteInput {
}
