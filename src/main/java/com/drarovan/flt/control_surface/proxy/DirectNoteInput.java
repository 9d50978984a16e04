package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.controller.api.NoteInput;

/**
 * A note input a driver made for one of its MIDI inputs. It passes notes to the document's
 * instruments, which this program does not have (its audio engine is a stand-in), so nothing
 * reaches it yet.
 */
public class DirectNoteInput extends ControlSurfaceObject implements NoteInput {
	public DirectNoteInput(ControlSurfaceObject parent, int port, String name, String[] filter) {
		super(parent);
	}
}
