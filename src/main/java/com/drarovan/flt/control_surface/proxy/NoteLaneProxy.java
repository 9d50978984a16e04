package com.drarovan.flt.control_surface.proxy;

import com.drarovan.flt.document.core.iface.Document;

import unnamed.KeyLane;

/**
 * One row of a clip's note lane bank: the lane of one key of the clip's notes.
 */
class NoteLaneProxy extends ControlSurfaceDocumentObjectProxy<KeyLane> {
	/** The row of the lane in the clip's bank of lanes. */
	private final int mIndex;

	NoteLaneProxy(ControlSurfaceObject parent, String key, int index) {
		super(parent);
		setKey(key);
		// The index is a row of the lane bank, so it is never negative.
		assert index >= 0;
		mIndex = index;
	}

	@Override
	public Class getTargetType() {
		return KeyLane.class;
	}

	@Override
	protected Document getDocumentFromTarget(KeyLane target) {
		return target.getDocument();
	}

	@Override
	protected void connectToTarget(KeyLane target) {
		// The observers are attached on connect and removed on disconnect, so a lane is watched
		// only while it is connected.
		connectObservers(target);
	}

	@Override
	protected void disconnectFromTarget(KeyLane target) {
		disconnectObservers(target);
	}
}
