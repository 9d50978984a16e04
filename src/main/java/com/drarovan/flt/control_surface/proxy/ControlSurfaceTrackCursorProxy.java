/*
 * Forwards track-cursor navigation from the control surface to the document's TrackCursor target.
 * Each public method posts its request with exec, and the private handler runs it on the document
 * thread against the current target, doing nothing if no target is set.
 */
package com.drarovan.flt.control_surface.proxy;

import unnamed.TrackCursor;

public class ControlSurfaceTrackCursorProxy extends ControlSurfaceCursorProxy {
	public ControlSurfaceTrackCursorProxy(ControlSurfaceObject parent, String key, String uid, ControlSurfaceObjectProxy channel) {
		super(parent, key, uid, channel);
	}
	
	@Override
	public Class getTargetType() {
		return TrackCursor.class;
	}

	public void selectParent() {
		assert isControlSurfaceThread();
		exec(this::doSelectParent);
	}
	
	private void doSelectParent() {
		assert isDocumentThread();

		// The cast relies on the target being a TrackCursor, the type reported by getTargetType.
		TrackCursor cursor = (TrackCursor)getTarget();
		if (cursor == null)
			return;
		cursor.selectParent();
	}
	
	public void selectFirstChild() {
		assert isControlSurfaceThread();
		exec(this::doSelectFirstChild);
	}

	private void doSelectFirstChild() {
		assert isDocumentThread();
		
		TrackCursor cursor = (TrackCursor)getTarget();
		if (cursor == null)
			return;
		cursor.selectFirstChild();
	}
}
