package com.drarovan.flt.control_surface.proxy;

import unnamed.ClipContext;
import unnamed.ClipHolder;
import unnamed.ClipTarget;
import unnamed.DocumentEngine;
import unnamed.EditorSelection;

/**
 * Clip cursor over the clip launcher, following the clip of the slot the launcher's editor shows.
 */
public class LauncherClipCursorProxy extends AbstractClipCursorProxy {

	public LauncherClipCursorProxy(ControlSurfaceObject parent, int gridWidth, int gridHeight) {
		super(parent, "LauncherCursorClip", gridWidth, gridHeight);
	}

	@Override
	protected EditorSelection getEditorSelection(DocumentEngine documentEngine) {
		// The launcher selection decides which clip this cursor follows; the note sequence is then
		// looked up for that selection.
		return documentEngine.getLauncherSelection();
	}

	@Override
	protected ClipTarget getNoteSequence(ClipContext clipContext, EditorSelection editorSelection,
			ClipHolder clip) {
		return clipContext.getNoteSequence(editorSelection, clip);
	}
}
