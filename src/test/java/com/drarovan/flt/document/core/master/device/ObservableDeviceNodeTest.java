package com.drarovan.flt.document.core.master.device;

import static com.drarovan.flt.document.core.master.device.AbstractDeviceParameterTest.heard;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.junit.jupiter.api.Test;

import com.drarovan.flt.app.RunningApplication;
import com.drarovan.flt.document.core.iface.Document;

import unnamed.ColorData;
import unnamed.DeviceDescriptor;
import unnamed.DeviceTarget;
import unnamed.OwnerEntity;
import unnamed.SecondaryEntity;

/** A device node keeps its name, owner, secondary, enabled flag and bounds, and tells their listeners. */
class ObservableDeviceNodeTest {

    @Test
    void aNodeKeepsItsPropertiesAndTellsTheirListeners() throws Exception {
        // The device context is the one the start installs.
        try (RunningApplication app = RunningApplication.start()) {
            app.onMain(() -> {
                Document document = new Document();
                OwnerEntity owner = new OwnerEntity();
                // Built with an owner, no secondary and enabled true. Once the node has a parent,
                // the owner's parent is this node.
                NodeWrapper node = new NodeWrapper("Osc 1", owner, null, true);
                node.setParentNode(new DeviceTarget(document, new DeviceDescriptor(UUID.randomUUID(), "Synth", DeviceDescriptor.Type.INSTRUMENT), "Synth"));
                assertSame(node, owner.getParentNode());
                List<String> heard = new ArrayList<>();
                // Listeners are added only after setup, so heard holds only the setters below,
                // each as "property old>new".
                node.addNameListener(heard(heard, "name"));
                node.addOwnerListener(heard(heard, "owner"));
                node.addSecondaryListener(heard(heard, "secondary"));
                node.addEnabledListener(heard(heard, "enabled"));
                node.addBoundsListener(heard(heard, "bounds"));

                OwnerEntity other = new OwnerEntity();
                SecondaryEntity second = new SecondaryEntity();
                ColorData bounds = new ColorData(0f, 0f, 120f, 40f);
                // Read before any set, to name the old value in the bounds event.
                ColorData noBounds = node.getBounds();
                node.setName("Osc 2");
                // Replacing the owner detaches the old one: its parent becomes null, and the new
                // owner's parent is this node.
                node.setOwnerBase(other);
                node.setSecondaryBase(second);
                node.setEnabled(false);
                node.setBounds(bounds);
                node.setBounds(new ColorData(0f, 0f, 120f, 40f));
                node.setName("Osc 2");
                // Equal values, and equal bounds in a new object, are no change.
                assertEquals(List.of("name Osc 1>Osc 2", "owner " + owner + ">" + other, "secondary null>" + second,
                        "enabled true>false", "bounds " + noBounds + ">" + bounds), heard);
                // The getters return the last values set, including the first bounds object rather
                // than the equal one set after it.
                assertEquals(List.of("Osc 2", other, second, false, bounds),
                        List.of(node.getName(), node.getOwner(), node.getSecondary(), node.getEnabled(), node.getBounds()));
                assertSame(node, other.getParentNode());
                assertNull(owner.getParentNode());
                assertSame(second.getParentNode(), node);
                return null;
            });
        }
    }
}
