/*
 * Adapts a plugin device parameter as a value target. Reads use the parameter's plain value, and
 * the parameter's own converter maps values to and from their normalized form. Display strings
 * come from the parameter's value text.
 */
package com.drarovan.flt.control_surface.values;

import unnamed.DoubleTarget;
import unnamed.PluginDeviceParameter;

/**
 * Represents {@link PluginDeviceParameter}s.
 */
class PluginDeviceParameterAtomTarget extends ParameterValueTarget {
    public PluginDeviceParameterAtomTarget(final ParameterProxy parameterProxy,
                                           final PluginDeviceParameter pluginDeviceParameter) {
        super(parameterProxy, pluginDeviceParameter);
    }

    @Override
    public DoubleTarget getValue() {
        return (((PluginDeviceParameter) this.mAtom).getValueTarget());
    }

    @Override
    public double getCurrentValue() {
        return (((PluginDeviceParameter) this.mAtom).getPlainValue());
    }

    @Override
    public double valueToNormalizedValue(final double n) {
        return (((PluginDeviceParameter) this.mAtom).getValueConverter().toNormalized(n));
    }

    @Override
    public double normalizedValueToValue(final double n) {
        return (((PluginDeviceParameter) this.mAtom).getValueConverter().fromNormalized(n));
    }

    @Override
    public ControlSurfaceString createControlSurfaceStringForValue(final double n) {
        // The text is the parameter's current value text, not a formatting of n, so the string
        // shows the current value whatever n is passed.
        return (new TruncatingControlSurfaceString(((PluginDeviceParameter) this.mAtom)
                .getValueText()));
    }
}
