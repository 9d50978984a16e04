package com.drarovan.flt.document.core.master.device;

import com.drarovan.ramona.core.Target;

import unnamed.Change;
import unnamed.Context;
import unnamed.ModuleComponent;

/** The device context component: the fields of device nodes (ObservableDeviceNode), by name. */
public class DeviceContext extends ModuleComponent implements Context {

    public Change getNameField() {
        // Each field is looked up by its name, so these names must match the names device nodes
        // use.
        return Change.named("name");
    }

    public Change getOwnerField() {
        return Change.named("owner");
    }

    public Change getSecondaryField() {
        return Change.named("secondary");
    }

    public Change getEnabledField() {
        return Change.named("enabled");
    }

    public Change getBoundsField() {
        return Change.named("bounds");
    }

    /** The object that stands for the target in the document model: a device node stands for itself. */
    public Target wrap(Target target) {
        // No wrapper is made: the target itself is returned.
        return target;
    }
}
