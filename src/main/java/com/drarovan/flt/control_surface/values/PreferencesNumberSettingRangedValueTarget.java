/*
 * Exposes a numeric preference as a ranged value that is always settable. Values map linearly
 * between the preference's minimum and maximum and the normalized range 0 to 1.
 */
package com.drarovan.flt.control_surface.values;

import com.drarovan.flt.prefs.NumberPreference;
import com.drarovan.ramona.core.ParamLocation;

class PreferencesNumberSettingRangedValueTarget extends NumberSettingRangedValueTarget {
    public PreferencesNumberSettingRangedValueTarget(final NumberPreference setting) {
        super(setting);
    }

    @Override
    public boolean isSettable() {
        return true;
    }

    // value pass-throughs

    @Override
    public ParamLocation getValue() {
        return ((NumberPreference) this.mSetting)
                .getAttribute();
    }

    @Override
    public double getMinValue() {
        return ((NumberPreference) this.mSetting)
                .getMinimum();
    }

    @Override
    public double getMaxValue() {
        return ((NumberPreference) this.mSetting)
                .getMaximum();
    }

    @Override
    public double valueToNormalizedValue(final double n) {
        // Example: with minimum 0 and maximum 200, a value of 50 gives 50/200 = 0.25. If minimum
        // equals maximum, the division is by zero and yields NaN or infinity, which the assertion
        // rejects when assertions are enabled.
        final double normalized = (n - this.getMinValue()) / (this.getMaxValue() - this.getMinValue());
        assert (normalized >= 0.0 && normalized <= 1.0);
        return normalized;
    }

    @Override
    public double normalizedValueToValue(final double n) {
        assert (n >= 0.0 && n <= 1.0);
        // This is the inverse of valueToNormalizedValue: 0.25 with minimum 0 and maximum 200 gives
        // 0 + 0.25*200 = 50.
        return this.getMinValue() + (n * (this.getMaxValue() - this.getMinValue()));
    }
}
