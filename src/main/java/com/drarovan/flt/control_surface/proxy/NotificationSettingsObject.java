package com.drarovan.flt.control_surface.proxy;

/**
 * Which notifications the application shows on the driver's behalf; each kind is off until the
 * driver turns it on. Set on the control surface thread, read on the document thread.
 */
public class NotificationSettingsObject extends ControlSurfaceObject {
	public NotificationSettingsObject(ControlSurfaceObject parent) {
		super(parent);
	}

	public boolean shouldShowMappingNotifications() {
		return mShowMappingNotifications;
	}

	public void setShouldShowMappingNotifications(boolean show) {
		mShowMappingNotifications = show;
	}

	public boolean shouldShowPresetNotifications() {
		return mShowPresetNotifications;
	}

	public void setShouldShowPresetNotifications(boolean show) {
		mShowPresetNotifications = show;
	}

	public boolean shouldShowTrackSelectionNotifications() {
		return mShowTrackSelectionNotifications;
	}

	public void setShouldShowTrackSelectionNotifications(boolean show) {
		mShowTrackSelectionNotifications = show;
	}

	/**
	 * Volatile because the setters run on the control surface thread and the getters on the
	 * document thread. Each flag is read and written on its own, so nothing ties them together.
	 */
	private volatile boolean mShowMappingNotifications;
	private volatile boolean mShowPresetNotifications;
	private volatile boolean mShowTrackSelectionNotifications;
}
