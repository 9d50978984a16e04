package com.drarovan.flt.document.core.master.device;

import com.drarovan.ramona.core.Target;

import unnamed.AttributeDescriptor;
import unnamed.ColorData;
import unnamed.Context;
import unnamed.ModuleComponent;
import unnamed.OwnerBase;
import unnamed.SecondaryBase;

/** The device context component: the fields of device nodes (ObservableDeviceNode). */
public class DeviceContext extends ModuleComponent implements Context {

    private final AttributeDescriptor nameField = new AttributeDescriptor("name",
            node -> ((ObservableDeviceNode) node).getName(), (node, value) -> ((ObservableDeviceNode) node).setName((String) value));
    private final AttributeDescriptor ownerField = new AttributeDescriptor("owner",
            node -> ((ObservableDeviceNode) node).getOwner(), (node, value) -> ((ObservableDeviceNode) node).setOwnerBase((OwnerBase) value));
    private final AttributeDescriptor secondaryField = new AttributeDescriptor("secondary",
            node -> ((ObservableDeviceNode) node).getSecondary(), (node, value) -> ((ObservableDeviceNode) node).setSecondaryBase((SecondaryBase) value));
    private final AttributeDescriptor enabledField = new AttributeDescriptor("enabled",
            node -> ((ObservableDeviceNode) node).getEnabled(), (node, value) -> ((ObservableDeviceNode) node).setEnabled((Boolean) value));
    private final AttributeDescriptor boundsField = new AttributeDescriptor("bounds",
            node -> ((ObservableDeviceNode) node).getBounds(), (node, value) -> ((ObservableDeviceNode) node).setBounds((ColorData) value));

    public AttributeDescriptor getNameField() {
        return nameField;
    }

    public AttributeDescriptor getOwnerField() {
        return ownerField;
    }

    public AttributeDescriptor getSecondaryField() {
        return secondaryField;
    }

    public AttributeDescriptor getEnabledField() {
        return enabledField;
    }

    public AttributeDescriptor getBoundsField() {
        return boundsField;
    }

    /** The object that stands for the target in the document model: a device node stands for itself. */
    public Target wrap(Target target) {
        return target;
    }
}
