/*
 * Arranger variant of the clip cursor, under the key "ArrangerCursorClip": it takes the engine's
 * selection and asks the clip context for the note sequence.
 */
package com.drarovan.flt.control_surface.proxy;

import unnamed.ClipContext;
import unnamed.ClipHolder;
import unnamed.ClipTarget;
import unnamed.DocumentEngine;
import unnamed.EditorSelection;

public class ArrangerClipCursorProxy extends AbstractClipCursorProxy {

	public ArrangerClipCursorProxy(ControlSurfaceObject pControlSurface, int pNumTracks, int pNumScenes) {
		super(pControlSurface, "ArrangerCursorClip", pNumTracks, pNumScenes);
	}

	@Override
	protected EditorSelection getEditorSelection(DocumentEngine documentEngine) {
		return documentEngine.getSelection();
	}

	@Override
	protected ClipTarget getNoteSequence(ClipContext pClipContext, EditorSelection pEditorSelection,
			ClipHolder pClipHolder) {
		// The clip context resolves the note sequence from the selection and clip holder.
		return pClipContext.getNoteSequence(pEditorSelection, pClipHolder);
	}
	

}
