/*
 * Binds a signal proxy to either a preference or a track setting. connectToSetting makes the
 * setting's signal the target and keeps its enabled and visible BooleanTargets.
 * disconnectFromSetting releases them in the opposite order. Connect and disconnect must alternate
 * for the same setting, as the asserts on mSetting require. enable, disable, show and hide write
 * to the bound booleans while connected, and otherwise record defaults that isEnabledByDefault and
 * isVisibleByDefault return.
 */
package com.drarovan.flt.control_surface.values;

import com.drarovan.extension.controller.api.Setting;
import com.drarovan.flt.control_surface.proxy.ControlSurfaceObject;
import com.drarovan.flt.prefs.SignalPreference;
import com.drarovan.ramona.core.Target;

import unnamed.ApiException;
import unnamed.BooleanTarget;
import unnamed.TrackSetting;

public class SignalSetting extends SignalProxy implements Setting
{
   public SignalSetting( ControlSurfaceObject parent, String label, String category,
                         String action)
   {
      super( parent);
      // A null or empty label is refused with an ApiException before any field is set.
      if ( ( label == null) || label.isEmpty())
        throw new ApiException("Error: label for setting can't be empty.");
      mLabel = label;
      mCategory = category;
      mAction = action;
      // category and action can be null.
   }

   public void connectToSetting( SignalPreference setting)
   {
      // Only one setting is bound at a time; connecting twice without a disconnect trips this
      // assert.
      assert mSetting == null;
      mSetting = setting;
      setTarget( setting.getSignal());
      connectEnableAndVisibleValues( setting.getEnabledValue(), setting.getVisibleValue());
   }

   public void disconnectFromSetting( SignalPreference setting)
   {
      assert mSetting == setting;
      // Teardown reverses the connect steps: the flags first, then the target, then the setting
      // reference.
      disconnectEnableAndVisibleValues( setting.getEnabledValue(), setting.getVisibleValue());
      setTarget( null);
      mSetting = null;
   }

   /**
    * The same steps as the SignalPreference overload, for track settings.
    */
   public void connectToSetting( TrackSetting setting)
   {
      assert mSetting == null;
      mSetting = setting;
      setTarget( setting.getSignal());
      connectEnableAndVisibleValues( setting.getEnabledValue(), setting.getVisibleValue());
   }

   public void disconnectFromSetting( TrackSetting setting)
   {
      assert mSetting == setting;
      disconnectEnableAndVisibleValues( setting.getEnabledValue(), setting.getVisibleValue());
      setTarget( null);
      mSetting = null;
   }

   private void connectEnableAndVisibleValues( BooleanTarget enabledValue,
                                               BooleanTarget visibleValue)
   {
      mIsEnabled = enabledValue;
      mIsVisible = visibleValue;
   }

   /**
    * The arguments are not read; both references are simply cleared.
    */
   private void disconnectEnableAndVisibleValues( BooleanTarget enabledValue,
                                                  BooleanTarget visibleValue)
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


   public String getAction()
   {
      return mAction;
   }


   @Override
   public void enable()
   {
      setIsEnabled( true);
   }


   @Override
   public void disable()
   {
      setIsEnabled( false);
   }


   @Override
   public void show()
   {
      setIsShown( true);
   }


   @Override
   public void hide()
   {
      setIsShown( false);
   }


   /**
    * While connected, the bound value changes and the stored default stays as it was. For example,
    * disable() before connecting sets mIsEnabledByDefault to false, while after connecting it
    * writes false to the enabled target.
    */
   public void setIsEnabled( boolean isEnabledByDefault)
   {
      if (mIsEnabled != null) mIsEnabled.setValue( isEnabledByDefault);
      else mIsEnabledByDefault = isEnabledByDefault;
   }


   /**
    * Same rule as setIsEnabled, applied to the visible value or the visibility default.
    */
   public void setIsShown( boolean isVisibleByDefault)
   {
      if (mIsVisible != null) mIsVisible.setValue( isVisibleByDefault);
      else mIsVisibleByDefault = isVisibleByDefault;
   }


   /**
    * Reflects only calls made while unconnected; it starts as true.
    */
   public boolean isEnabledByDefault()
   {
      return mIsEnabledByDefault;
   }


   public boolean isVisibleByDefault()
   {
      return mIsVisibleByDefault;
   }


   /**
    * Null whenever no setting is connected.
    */
   public Target getSetting()
   {
      return mSetting;
   }

   private final String mLabel;
   private final String mCategory;
   private final String mAction;
   private boolean mIsEnabledByDefault = true;
   private boolean mIsVisibleByDefault = true;
   private Target mSetting;
   /**
    * Non-null only between connectToSetting and disconnectFromSetting.
    */
   private BooleanTarget mIsEnabled;
   private BooleanTarget mIsVisible;
}
