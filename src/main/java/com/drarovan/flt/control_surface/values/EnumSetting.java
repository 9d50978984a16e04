/*
 * Exposes a string enum as a labelled, categorised setting that can also be enabled, disabled,
 * shown and hidden. The constructor rejects a null or empty label and fewer than two options. One
 * of the two connectToSetting overloads attaches a setting: it stores the setting, makes the
 * setting's value target the proxy's target, and keeps its enabled and visible boolean targets.
 * The matching disconnectFromSetting undoes these steps in reverse order. While no setting is
 * attached, enable, disable, show and hide only record defaults, which isEnabledByDefault and
 * isVisibleByDefault report.
 */
package com.drarovan.flt.control_surface.values;

import com.drarovan.extension.controller.api.Setting;
import com.drarovan.flt.control_surface.proxy.ControlSurfaceObject;
import com.drarovan.flt.prefs.EnumPreference;
import com.drarovan.ramona.core.Target;

import unnamed.ApiException;
import unnamed.BooleanTarget;
import unnamed.ValueSetting;

public class EnumSetting extends EnumValueProxy implements Setting
{
   public EnumSetting(final ControlSurfaceObject controlSurfaceObject,
      final String label, final String category, final String[] options,
      final String defaultValue)
   {
      // The superclass stores the options and default first. The options length is read below, so
      // a null array throws NullPointerException there, not an ApiException.
      super(controlSurfaceObject, options, defaultValue);
      
      if (label == null || label.isEmpty())
         throw new ApiException("Error: label for setting can't be empty.");
      
      // A one-option list such as {"On"} has length 1 and is refused.
      if (options.length < 2)
         throw new ApiException(
            "Enum settings should have at least two options.");
      
      mLabel = label;
      mCategory = category;
   }
   
   @Override
   protected boolean shouldBeInterestedByDefault()
   {
      return true;
   }
   
   public void connectToSetting(final EnumPreference setting)
   {
      assert isDocumentThread();
      assert setting != null;
      // Only one setting may be attached at a time; connecting twice without disconnecting fails
      // this assertion.
      assert mSetting == null;
      
      mSetting = setting;
      setTarget(setting.getValueTarget());
      
      connectEnableAndVisibleValues(setting.getEnabledValue(), setting.getVisibleValue());
   }
   
   public void disconnectFromSetting(final EnumPreference setting)
   {
      assert isDocumentThread();
      assert setting != null;
      assert mSetting == setting;
      
      // The enabled and visible targets are dropped before the value target is cleared and the
      // setting is forgotten.
      disconnectEnableAndVisibleValues(setting.getEnabledValue(), setting.getVisibleValue());
      
      setTarget(null);
      mSetting = null;
   }
   
   public void connectToSetting(final ValueSetting setting)
   {
      assert isDocumentThread();
      assert mSetting == null;
      assert setting != null;
      
      mSetting = setting;
      setTarget(setting.getValueTarget());
      
      connectEnableAndVisibleValues(setting.getEnabledValue(), setting.getVisibleValue());
   }
   
   public void disconnectFromSetting(final ValueSetting setting)
   {
      assert isDocumentThread();
      assert setting != null;
      assert mSetting == setting;
      
      disconnectEnableAndVisibleValues(setting.getEnabledValue(), setting.getVisibleValue());
      
      setTarget(null);
      mSetting = null;
   }
   
   private void connectEnableAndVisibleValues(
      final BooleanTarget enabledValue, final BooleanTarget visibleValue)
   {
      mIsEnabled = enabledValue;
      mIsVisible = visibleValue;
   }
   
   private void disconnectEnableAndVisibleValues(
      final BooleanTarget enabledValue, final BooleanTarget visibleValue)
   {
      mIsEnabled = null;
      mIsVisible = null;
   }
   
   @Override
   public String getLabel()
   {
      return mLabel;
   }
   
   @Override
   public String getCategory()
   {
      return mCategory;
   }
   
   @Override
   public void enable()
   {
      setIsEnabled(true);
   }
   
   @Override
   public void disable()
   {
      setIsEnabled(false);
   }
   
   @Override
   public void show()
   {
      setIsShown(true);
   }
   
   @Override
   public void hide()
   {
      setIsShown(false);
   }
   
   // Until a setting is connected the state is only remembered as a default
   public void setIsEnabled(final boolean isEnabled)
   {
      // Once a setting is connected, the state goes straight to its boolean target and the
      // remembered default is left unchanged.
      if (mIsEnabled != null)
         mIsEnabled.setValue(isEnabled);
      else
         mIsEnabledByDefault = isEnabled;
   }
   
   public void setIsShown(final boolean isShown)
   {
      if (mIsVisible != null)
         mIsVisible.setValue(isShown);
      else
         mIsVisibleByDefault = isShown;
   }
   
   public boolean isEnabledByDefault()
   {
      return mIsEnabledByDefault;
   }
   
   public boolean isVisibleByDefault()
   {
      return mIsVisibleByDefault;
   }
   
   public Target getSetting() {
      return mSetting;
   }
   
   private final String mLabel;
   private final String mCategory;
   
   /**
    * Both defaults start true, so a setting that is never disabled or hidden counts as enabled and
    * visible.
    */
   private boolean mIsEnabledByDefault = true;
   private boolean mIsVisibleByDefault = true;
   
   private BooleanTarget mIsEnabled;
   private BooleanTarget mIsVisible;
   
   /**
    * Holds whichever kind of setting was connected. It is typed as Target so that both overloads
    * can share it.
    */
   private Target mSetting;
}
