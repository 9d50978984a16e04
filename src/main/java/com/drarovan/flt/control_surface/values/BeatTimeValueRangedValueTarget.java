/*
 * A ranged double target whose text form is a beat time. Its parent keeps the minimum and maximum,
 * and this class adds the absolute flag and the host. createControlSurfaceStringForValue passes
 * both to a new BeatTimeControlSurfaceString, which does the formatting later.
 */
package com.drarovan.flt.control_surface.values;

import com.drarovan.flt.control_surface.proxy.DrarovanStudioHost;

import unnamed.DoubleTarget;

public class BeatTimeValueRangedValueTarget
extends DoubleValueRangedValueTarget {
    private final DrarovanStudioHost mHost;
    private final boolean mIsAbsolute;

    public BeatTimeValueRangedValueTarget(DoubleTarget target, double minimum, double maximum, boolean isAbsolute, DrarovanStudioHost host) {
        super(target, minimum, maximum);
        assert (host != null);
        this.mIsAbsolute = isAbsolute;
        this.mHost = host;
    }

    public DrarovanStudioHost getHost() {
        return this.mHost;
    }

    public boolean isAbsolute() {
        return this.mIsAbsolute;
    }

    @Override
    public ControlSurfaceString createControlSurfaceStringForValue(double input) {
        // Builds a new string object on each call; nothing is formatted until the string's get is
        // called.
        return new BeatTimeControlSurfaceString(input, this.mIsAbsolute, this.mHost);
    }
}
