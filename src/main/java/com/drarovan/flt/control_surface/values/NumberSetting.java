/*
 * A ranged control-surface setting with label, category, range, step, unit and default, bound to
 * either a preference or a document setting. Binding wraps the setting in a matching ranged-value
 * target, passes it to setTarget, and keeps the setting's enabled and visible boolean targets.
 * enable, disable, show and hide write through to those targets while bound. While unbound they
 * only record defaults that isEnabledByDefault and isVisibleByDefault report. Each connect must be
 * paired with a disconnect of the same setting, as the asserts on mSetting require.
 */
package com.drarovan.flt.control_surface.values;

import com.drarovan.extension.controller.api.Setting;
import com.drarovan.flt.control_surface.proxy.ControlSurfaceObject;
import com.drarovan.flt.prefs.NumberPreference;
import com.drarovan.ramona.core.Target;

import unnamed.ApiException;
import unnamed.BooleanTarget;
import unnamed.DocumentSetting;

public class NumberSetting extends AbstractRangedValueProxy implements Setting {

   @Override
   protected boolean shouldBeInterestedByDefault() {
      // Interested from creation, without waiting for an observer.
      return true;
   }

   @Override
   public Class getTargetType() {
      return NumberSettingRangedValueTarget.class;
   }

   public NumberSetting(ControlSurfaceObject owner, String label, String category, double minValue, double maxValue,
                        double stepResolution, String unit, double defaultValue) {
      super(owner);
      // A null or empty label is rejected with ApiException before any field is set.
      if (label == null || label.isEmpty()) {
         throw new ApiException("Error: label for setting can't be empty.");
      }

      // A null unit becomes an empty string, so getUnit never returns null; category is kept as
      // given.
      if (unit == null) {
         unit = "";
      }

      mLabel = label;
      mCategory = category;
      mMinValue = minValue;
      mMaxValue = maxValue;
      mStepResolution = stepResolution;
      mUnit = unit;
      mDefaultValue = defaultValue;
   }

   public void connectToSetting(NumberPreference setting) {
      // Only one setting may be bound at a time.
      assert mSetting == null;
      mSetting = setting;
      // The wrapper adapts the preference to the ranged value interface this proxy drives.
      setTarget(new PreferencesNumberSettingRangedValueTarget(setting));
      connectEnableAndVisibleValues(setting.getEnabledValue(), setting.getVisibleValue());
   }

   public void disconnectFromSetting(NumberPreference setting) {
      assert mSetting == setting;
      disconnectEnableAndVisibleValues(setting.getEnabledValue(), setting.getVisibleValue());
      // The target is cleared before the reference is dropped, while the setting is still
      // recorded.
      clearTarget();
      mSetting = null;
   }

   public void connectToSetting(DocumentSetting setting) {
      assert mSetting == null;
      mSetting = setting;
      setTarget(new DocumentNumberSettingRangedValueTarget(setting));
      connectEnableAndVisibleValues(setting.getIsEnabled(), setting.getIsVisible());
   }

   public void disconnectFromSetting(DocumentSetting setting) {
      assert mSetting == setting;
      disconnectEnableAndVisibleValues(setting.getIsEnabled(), setting.getIsVisible());
      clearTarget();
      mSetting = null;
   }

   private void connectEnableAndVisibleValues(BooleanTarget isEnabled, BooleanTarget isVisible) {
      mIsEnabled = isEnabled;
      mIsVisible = isVisible;
   }

   private void disconnectEnableAndVisibleValues(BooleanTarget isEnabled, BooleanTarget isVisible) {
      mIsEnabled = null;
      mIsVisible = null;
   }

   @Override
   protected double getCurrentValue() {
      // Snaps to the step grid: with step 0.5 and raw value 1.3, 1.3 / 0.5 = 2.6 rounds to 3,
      // giving 1.5.
      int stepValue = (int)Math.round(super.getCurrentValue() / mStepResolution);
      return mStepResolution * stepValue;
   }

   @Override
   public String getLabel() {
      return mLabel;
   }

   @Override
   public String getCategory() {
      return mCategory;
   }

   public double getMinValue() {
      return mMinValue;
   }

   public double getMaxValue() {
      return mMaxValue;
   }

   public double getStepResolution() {
      return mStepResolution;
   }

   public double getDefaultValue() {
      return mDefaultValue;
   }

   public String getUnit() {
      return mUnit;
   }

   @Override
   public void enable() {
      setIsEnabled(true);
   }

   @Override
   public void disable() {
      setIsEnabled(false);
   }

   @Override
   public void show() {
      setIsShown(true);
   }

   @Override
   public void hide() {
      setIsShown(false);
   }

   public void setIsEnabled(boolean enabled) {
      // While bound, the change goes to the setting and the stored default stays as it was;
      // unbound, only the default changes.
      if (mIsEnabled != null) {
         mIsEnabled.setValue(enabled);
      } else {
         mIsEnabledByDefault = enabled;
      }
   }

   public void setIsShown(boolean visible) {
      if (mIsVisible != null) {
         mIsVisible.setValue(visible);
      } else {
         mIsVisibleByDefault = visible;
      }
   }

   public boolean isEnabledByDefault() {
      return mIsEnabledByDefault;
   }

   public boolean isVisibleByDefault() {
      return mIsVisibleByDefault;
   }

   public Target getSetting() {
      return mSetting;
   }

   private final String mLabel;
   private final String mCategory;
   private final String mUnit;
   private final double mMinValue;
   private final double mMaxValue;
   private final double mDefaultValue;
   private final double mStepResolution;

   /**
    * Both start true, so an unbound setting reports enabled and visible by default.
    */
   private boolean mIsEnabledByDefault = true;
   private boolean mIsVisibleByDefault = true;

   /**
    * Non-null only while a setting is bound; they decide whether setIsEnabled and setIsShown write
    * through.
    */
   private BooleanTarget mIsEnabled;
   private BooleanTarget mIsVisible;

   /**
    * Holds either kind of bound setting, which is why it is typed as Target.
    */
   private Target mSetting;
}
