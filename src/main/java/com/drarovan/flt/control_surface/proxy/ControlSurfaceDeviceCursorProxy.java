/*
 * Forwards device-cursor navigation requests from the control surface to the document's
 * DeviceCursor target. Each public method runs on the control surface thread, checks arguments
 * where it does, and hands a lambda to exec, which posts an event. The matching private method
 * then runs on the document thread, looks up the current target and calls the cursor method of the
 * same name. If the proxy has no target when the event runs, the request is dropped without error.
 * Each argument is captured by the lambda, so the queued call sees the value as it was when
 * requested.
 */
package com.drarovan.flt.control_surface.proxy;

import unnamed.DeviceCursor;

public class ControlSurfaceDeviceCursorProxy extends ControlSurfaceCursorProxy {
	public ControlSurfaceDeviceCursorProxy(ControlSurfaceObject parent, String key, String uid,ControlSurfaceProxy channel) {
		super(parent, key, uid, channel);
	}
	
	@Override
	public Class  getTargetType() {
		// Reporting DeviceCursor lets getTargetOfType hand the target only to callers asking for
		// DeviceCursor or a supertype, which matches the casts in the handlers below.
		return DeviceCursor.class;
	}

	public void selectParent() {
		assert isControlSurfaceThread();
		exec(this::doSelectParent);
	}

	private void doSelectParent() {
		assert isDocumentThread();
		
		// The target is read now, on the document thread, so the cursor used is whichever one is
		// set when the event runs, not when selectParent was called.
		DeviceCursor cursor = (DeviceCursor)getTarget();
		if (cursor == null)
			return;
		cursor.selectParent();
	}

	public void selectFirstInSlot(String slotName) {
		assert isControlSurfaceThread();
		// The host checks the slot name on the control surface thread before anything is queued,
		// so the document-thread handler can rely on it being non-empty.
		notEmpty(slotName, "chain");
		exec(() -> doSelectFirstInSlot(slotName));
	}

	private void doSelectFirstInSlot(String slotName) {
		assert isDocumentThread();
		assert slotName != null;
		assert !slotName.isEmpty();

		DeviceCursor cursor = (DeviceCursor)getTarget();
		if (cursor == null)
			return;
		cursor.selectFirstInSlot(slotName);
	}

	public void selectLastInSlot(String slotName) {
		assert isControlSurfaceThread();
		notEmpty(slotName, "chain");
		exec(() -> doSelectLastInSlot(slotName));
	}

	private void doSelectLastInSlot(String slotName) {
		assert isDocumentThread();
		assert slotName != null;
		assert !slotName.isEmpty();

		DeviceCursor cursor = (DeviceCursor)getTarget();
		if (cursor == null)
			return;
		cursor.selectLastInSlot(slotName);
	}

	public void selectFirstInKeyPad(int value) {
		assert isControlSurfaceThread();
		// The value is forwarded to the cursor as is, with no range check on either thread.
		exec(() -> deSelectFirstInKeyPad(value));
	}

	private void deSelectFirstInKeyPad(int value) {
		assert isDocumentThread();


		DeviceCursor cursor = (DeviceCursor)getTarget();
		if (cursor == null)
			return;
		cursor.selectFirstInKeyPad(value);
	}

	public void selectLastInKeyPad(int value) {
		assert isControlSurfaceThread();
		exec(() -> deSelectLastInKeyPad(value));
	}

	private void deSelectLastInKeyPad(int value) {
		assert isDocumentThread();

		DeviceCursor cursor = (DeviceCursor)getTarget();
		if (cursor == null)
			return;
		cursor.selectLastInKeyPad(value);
	}

	public void selectFirstInLayer(int layer) {
		assert isControlSurfaceThread();
		// The int overload takes a layer number and the String overload further down takes a chain
		// name; each queues its own handler calling the matching cursor overload.
		exec(() -> doSelectFirstInLayer(layer));
	}
	
	private void doSelectFirstInLayer(int layer) {
		assert isDocumentThread();

		DeviceCursor cursor = (DeviceCursor)getTarget();
		if (cursor == null)
			return;
		cursor.selectFirstInLayer(layer);

	}

	public void selectLastInLayer(int layer) {
		assert isControlSurfaceThread();
		exec(() -> doSelectLastInLayer(layer));
	}
	
	private void doSelectLastInLayer(int layer) {
		assert isDocumentThread();

		DeviceCursor cursor = (DeviceCursor)getTarget();
		if (cursor == null)
			return;
		cursor.selectLastInLayer(layer);
	}
	
	public void selectFirstInLayer(String chain) {
		assert isControlSurfaceThread();
		exec(() -> doSelectFirstInLayer(chain));
	}

	private void doSelectFirstInLayer(String chain) {
		assert isDocumentThread();

		DeviceCursor cursor = (DeviceCursor)getTarget();
		if (cursor == null)
			return;
		cursor.selectFirstInLayer(chain);
	}

	public void selectLastInLayer(String chain) {
		assert isControlSurfaceThread();
		exec(() -> doSelectLastInLayer(chain));
	}

	private void doSelectLastInLayer(String chain) {
		assert isDocumentThread();

		DeviceCursor cursor = (DeviceCursor)getTarget();
		if (cursor == null)
			return;
		cursor.selectLastInLayer(chain);
	}
}
