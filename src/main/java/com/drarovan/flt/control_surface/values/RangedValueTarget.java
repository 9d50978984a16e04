package com.drarovan.flt.control_surface.values;

import unnamed.MathUtil;
import unnamed.StringArrayTarget;

/**
 * Provides an abstraction for different kinds of values that {@link RangedValueProxy} can target.
 * Defines how to get information about the value and how to make changes to it.
 */
public abstract class RangedValueTarget {
    public abstract StringArrayTarget getValue();

    public abstract double getCurrentValue();

    public abstract boolean isSettable();

    public abstract void setCurrentValue(double p0);

    public abstract double valueToNormalizedValue(double p0);

    public abstract double normalizedValueToValue(double p0);

    public abstract ControlSurfaceString createControlSurfaceStringForValue(double p0);

    /**
     * n is a step in normalized units from -1 to 1. The result is clamped, so at 0.9 a step of
     * +0.3 gives 1.0, not 1.2.
     */
    public void incrementNormalized(final double n) {
        assert n >= -1.0 && n <= 1.0;
        assert this.isSettable();
        final double valueToNormalizedValue = this.valueToNormalizedValue(this.getCurrentValue());
        assert valueToNormalizedValue >= 0.0 && valueToNormalizedValue <= 1.0;
        this.setCurrentValue(this.normalizedValueToValue(MathUtil.clamp(valueToNormalizedValue + n, 0.0, 1.0)));
    }
}
