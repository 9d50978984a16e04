/*
 * Presents a boolean atom as a parameter target on a double scale. The current value reads as 1.0
 * or 0.0, conversions in both directions go through the atom's converter, and display text is one
 * of two shared strings.
 */
package com.drarovan.flt.control_surface.values;

import unnamed.BooleanAtom;
import unnamed.BooleanTarget;

class BooleanValueAtomTarget
extends ParameterValueTarget {
    private static final ControlSurfaceString OFF = new IntelligentControlSurfaceString("off");
    private static final ControlSurfaceString ON = new IntelligentControlSurfaceString("on");

    public BooleanValueAtomTarget(ParameterProxy proxy, BooleanAtom atom) {
        super(proxy, atom);
    }

    @Override
    public BooleanTarget getValue() {
        return ((BooleanAtom)this.mAtom).getTarget();
    }

    @Override
    public double getCurrentValue() {
        return ((BooleanAtom)this.mAtom).getBooleanValue() ? 1.0 : 0.0;
    }

    @Override
    public double valueToNormalizedValue(double value) {
        // Any value of 0.5 or more counts as true, e.g. 0.49 converts from false and 0.5 from
        // true.
        return ((BooleanAtom)this.mAtom).getConverter().convert(value >= 0.5);
    }

    @Override
    public double normalizedValueToValue(double normalizedValue) {
        assert (normalizedValue >= 0.0 && normalizedValue <= 1.0);
        // The converter decides which normalized values mean true; the result is again 1.0 or 0.0.
        return ((BooleanAtom)this.mAtom).getConverter().convert(normalizedValue) ? 1.0 : 0.0;
    }

    @Override
    public ControlSurfaceString createControlSurfaceStringForValue(double normalizedValue) {
        assert (normalizedValue == 0.0 || normalizedValue == 1.0);
        // Only 0.0 and 1.0 are expected; with assertions off, any value other than 0.0 shows as
        // ON.
        return normalizedValue == 0.0 ? OFF : ON;
    }
}
