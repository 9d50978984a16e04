package com.drarovan.flt.document.core.master.device;

import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.UUID;

import org.junit.jupiter.api.Test;

import unnamed.DeviceDescriptor;
import unnamed.HostNode;

/** DeviceBinding.create gives a device of the kind, set up under its host and active. */
class DeviceBindingTest {

    @Test
    void createGivesAnActiveDeviceOfTheKindUnderItsHost() {
        DeviceDescriptor kind = new DeviceDescriptor(UUID.randomUUID(), "Delay", DeviceDescriptor.Type.AUDIO_EFFECT);
        HostNode host = new HostNode();
        DeviceBinding device = DeviceBinding.create(kind, host);
        assertTrue(device.isActive());
        assertSame(kind, device.getDeviceDescriptor());
        assertSame(host, device.getParentNode());
    }
}
