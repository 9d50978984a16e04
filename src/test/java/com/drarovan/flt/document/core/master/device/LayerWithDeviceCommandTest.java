package com.drarovan.flt.document.core.master.device;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;
import java.util.UUID;

import org.junit.jupiter.api.Test;

import com.drarovan.flt.app.RunningApplication;
import com.drarovan.flt.document.core.iface.Document;

import unnamed.ComponentRegistry;
import unnamed.DeviceChain2;
import unnamed.DeviceDescriptor;
import unnamed.DeviceTarget;

/** The start registers the layer-with-device command, which puts a device into a new layer of a rack. */
class LayerWithDeviceCommandTest {

    @Test
    void theStartRegistersTheCommandThatLayersADevice() throws Exception {
        // The command is looked up in the registry that the start fills, so the whole check runs
        // inside the running application, on its main thread.
        try (RunningApplication app = RunningApplication.start()) {
            app.onMain(() -> {
                layersADevice();
                return null;
            });
        }
    }

    private static void layersADevice() {
        LayerWithDeviceCommand command = null;
        // The last matching component wins. If none matches, command stays null and the first
        // executeOn throws a NullPointerException.
        for (Object component : ComponentRegistry.getDefaultDevices())
            if (component instanceof LayerWithDeviceCommand)
                command = (LayerWithDeviceCommand) component;

        Document document = new Document();
        DeviceDescriptor kind = new DeviceDescriptor(UUID.randomUUID(), "Synth", DeviceDescriptor.Type.INSTRUMENT);
        CommandTarget rack = new CommandTarget(document, new DeviceDescriptor(UUID.randomUUID(), "Rack", DeviceDescriptor.Type.INSTRUMENT), "Rack");
        DeviceChain2 chain = document.getRootTrackGroup().getDeviceChain();
        DeviceTarget synth = new DeviceTarget(document, kind, "Synth");
        chain.insertDevice(0, synth);

        // With TRUE the source device stays in the root chain. Layer 0 gets a different device of
        // the same descriptor, and executeOn returns null.
        assertNull(command.executeOn(rack, List.of(synth, Boolean.TRUE)));
        assertSame(synth, chain.getDeviceAt(0));
        DeviceTarget copy = rack.getLayerAt(0).getDeviceChain().getDeviceAt(0);
        assertNotSame(synth, copy);
        assertSame(kind, copy.getDeviceDescriptor());

        // With FALSE the device itself moves. The root chain ends up empty, and the new layer 1
        // takes the device's display name.
        command.executeOn(rack, List.of(synth, Boolean.FALSE));
        assertEquals(0, chain.getDeviceCount());
        assertEquals("Synth", rack.getLayerAt(1).getDisplayName());
        assertSame(synth, rack.getLayerAt(1).getDeviceChain().getDeviceAt(0));
    }
}
