/*
 * Exposes a string-valued setting to a control surface: the value comes from the
 * SettableStringValueProxy base, while enabled and visible state is forwarded to BooleanTarget
 * objects taken from whichever preference or legacy target is connected. While no BooleanTarget is
 * held, enable, disable, show and hide only update the by-default flags, which isEnabledByDefault
 * and isVisibleByDefault return. Each connect must be paired with a disconnect for the same object
 * before the next connect, as the asserts on mSetting require.
 */
package com.drarovan.flt.control_surface.values;

import com.drarovan.extension.controller.api.Setting;
import com.drarovan.flt.control_surface.proxy.ControlSurfaceObject;
import com.drarovan.flt.prefs.StringPreference;
import com.drarovan.ramona.core.Target;

import unnamed.ApiException;
import unnamed.BooleanTarget;
import unnamed.LegacySettingTarget;

public class StringSetting extends SettableStringValueProxy implements Setting
{
	/**
	 * Both flags start true and change only while the matching BooleanTarget is null; once one is
	 * held, setIsEnabled or setIsShown writes to it and leaves the flag untouched.
	 */
	private boolean mIsEnabledByDefault = true;
	private boolean mIsVisibleByDefault = true;
	private final String mLabel;
	private final String mCategory;
	private BooleanTarget mIsEnabled;
	private BooleanTarget mIsVisible;
	/**
	 * Non-null exactly between a connect and its matching disconnect; getSetting returns it.
	 */
	private Target mSetting;

	public StringSetting (final ControlSurfaceObject parent, final String label, final String category, final String initialValue)
	{
		super (parent, initialValue);
		// A null or empty label is rejected, but a null category is accepted and returned as is by
		// getCategory.
		if (label == null ||label.isEmpty())
			throw new ApiException ("Error: label for setting can't be empty.");
		
		mLabel = label;
		mCategory = category;
	}

	/**
	 * Settings are always interested, so get() works without markInterested or an observer.
	 */
	@Override
	protected boolean shouldBeInterestedByDefault ()
	{
		return true;
	}

	public void connectToSetting (final StringPreference setting)
	{
		assert isDocumentThread ();
		assert setting != null;
		assert mSetting == null;
		mSetting = setting;
		setTarget (setting.getTarget ());
		connectEnableAndVisibleValues (setting.getEnabledValue (), setting.getVisibleValue ());
	}

	public void disconnectFromSetting (final StringPreference setting)
	{
		assert isDocumentThread ();
		assert setting != null;
		assert mSetting == setting;
		disconnectEnableAndVisibleValues (setting.getEnabledValue (), setting.getVisibleValue ());
		clearTarget ();
		mSetting = null;

	}

	public void connectToSetting (final LegacySettingTarget setting)
	{
		assert mSetting == null;
		mSetting = setting;
		setTarget (setting.getTarget ());
		connectEnableAndVisibleValues (setting.getEnabled (), setting.getVisible ());
	}

	public void disconnectFromSetting (final LegacySettingTarget setting)
	{
		assert isDocumentThread ();
		assert setting != null;
		assert mSetting == setting;
		disconnectEnableAndVisibleValues (setting.getEnabled (), setting.getVisible ());
		clearTarget ();
		mSetting = null;
	}

	private void connectEnableAndVisibleValues (final BooleanTarget enabled, final BooleanTarget visible)
	{
		mIsEnabled = enabled;
		mIsVisible = visible;
	}

	private void disconnectEnableAndVisibleValues (final BooleanTarget enabled, final BooleanTarget visible)
	{
		mIsEnabled = null;
		mIsVisible = null;
	}

	@Override
	public String getLabel ()
	{
		return mLabel;
	}

	@Override
	public String getCategory ()
	{
		return mCategory;
	}

	@Override
	public void enable ()
	{
		setIsEnabled (true);
	}

	@Override
	public void disable ()
	{
		setIsEnabled (false);
	}

	@Override
	public void show ()
	{
		setIsShown (true);
	}

	@Override
	public void hide ()
	{
		setIsShown (false);
	}


	public void setIsEnabled (final boolean enable)
	{
		if (mIsEnabled != null)
			mIsEnabled.setBoolValue (enable);
		else
			mIsEnabledByDefault = enable;
	}

	public void setIsShown (final boolean show)
	{
		if (mIsVisible != null)
			mIsVisible.setBoolValue (show);
		else
			mIsVisibleByDefault = show;
	}

	public boolean isEnabledByDefault ()
	{
		return mIsEnabledByDefault;
	}

	public boolean isVisibleByDefault ()
	{
		return mIsVisibleByDefault;
	}

	public Target getSetting ()
	{
		return mSetting;
	}
}
