/*
 * Parameter proxy owned by a RemoteControlProxy. Its automatic notification prefix is the current
 * name of the modulation source mapping the parent is connected to.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.flt.control_surface.values.RemappableParameterProxy;

import unnamed.ModulationSourceMapping;

public class RemoteControlParameterProxy extends RemappableParameterProxy {
    public RemoteControlParameterProxy(ControlSurfaceObject parent, String name) {
        super(parent, name);
    }

    @Override
    public RemoteControlProxy getParent() {
        return (RemoteControlProxy) super.getParent();
    }

    @Override
    protected String getAutomaticNotificationPrefix() {
        assert isDocumentThread();

        RemoteControlProxy proxy = getParent();
        ModulationSourceMapping target = (ModulationSourceMapping) proxy.getTarget();
        assert target != null;

        // Without a connected mapping, the prefix is the empty string.
        if (target == null) {
            return "";
        }
        // The cast expects the name value to hold a String.
        return (String) target.getNameValue().getValue();
    }
}
