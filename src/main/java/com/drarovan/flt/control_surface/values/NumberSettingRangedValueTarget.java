/*
 * Base for ranged targets backed by a setting: subclasses supply the range, and the current value
 * is read and written as a double through getValue cast to ParamLocation. Display strings are
 * plain decimal renderings that may be truncated.
 */
package com.drarovan.flt.control_surface.values;

import com.drarovan.ramona.core.ParamLocation;

abstract class NumberSettingRangedValueTarget extends RangedValueTarget {
    public abstract double getMinValue();

    public abstract double getMaxValue();

    protected NumberSettingRangedValueTarget(Object setting) {
        mSetting = setting;
    }

    @Override
    public ControlSurfaceString createControlSurfaceStringForValue(double value) {
        // String.valueOf gives Java's decimal form, for example 0.5 becomes "0.5", wrapped so it
        // can be shortened to fit.
        String s = String.valueOf(value);
        return new TruncatingControlSurfaceString(s);
    }


    @Override
    public double getCurrentValue() {
        // getValue must return a ParamLocation here, or the cast throws ClassCastException.
        ParamLocation param = (ParamLocation) getValue();
        return param.getDoubleValue();
    }

    @Override
    public void setCurrentValue(double newValue) {
        ParamLocation param = (ParamLocation) getValue();
        param.setDoubleValue(newValue);
    }

    protected final Object mSetting;
}
