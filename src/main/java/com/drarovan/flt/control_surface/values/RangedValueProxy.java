/*
 * A ranged value proxy whose targets are RangedValueTargets. The ParamLocation overload wraps an
 * attribute through DoubleValueRangedValueTarget.createForAttribute before setting it as the
 * target.
 */
package com.drarovan.flt.control_surface.values;

import com.drarovan.flt.control_surface.proxy.ControlSurfaceObject;
import com.drarovan.ramona.core.ParamLocation;

/**
 * A ranged value proxy whose targets are {@link RangedValueTarget}s.
 */
public class RangedValueProxy extends AbstractRangedValueProxy {
    public RangedValueProxy(final ControlSurfaceObject parent) {
        super(parent);
    }

    public void setTarget(final ParamLocation attribute) {
        this.setTarget(DoubleValueRangedValueTarget.createForAttribute(attribute));
    }

    @Override
    public Class getTargetType() {
        return RangedValueTarget.class;
    }
}
