package com.drarovan.flt.document.core.master.device;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import org.junit.jupiter.api.Test;

import com.drarovan.flt.app.RunningApplication;
import com.drarovan.flt.document.core.iface.Document;
import com.drarovan.ramona.core.SpecificTargetLookup;
import com.drarovan.ramona.core.Target;

import unnamed.AtomEvent;
import unnamed.ChangeListener;
import unnamed.ComponentRegistry;
import unnamed.DeviceDescriptor;

/** The preview note player writes, sets and applies its sink, and its listeners hear what is set. */
class PreviewNotePlayerTest {

    @Test
    void thePlayerWritesSetsAndAppliesTheSinkItPlaysOn() throws Exception {
        // The classes it names are the ones the start registers.
        try (RunningApplication app = RunningApplication.start()) {
            app.onMain(() -> {
                Document document = new Document();
                DeviceDescriptor kind = new DeviceDescriptor(UUID.randomUUID(), "Piano", DeviceDescriptor.Type.INSTRUMENT);
                PreviewNoteDevice piano = new PreviewNoteDevice(document, kind, "Piano");
                PreviewNoteDevice organ = new PreviewNoteDevice(document, kind, "Organ");
                PreviewNotePlayer player = new PreviewNotePlayer();
                PreviewNoteTarget target = new PreviewNoteTarget();
                List<Object> heard = new ArrayList<>();
                // Records the new value of every change heard for this target.
                ChangeListener listener = event -> heard.add(((AtomEvent) event).getNewValue());
                player.addChangeListener(target, listener);

                // The void setter stores piano without being heard. setDirect and applyObject are
                // each heard, which gives organ, then piano.
                player.setvoidAsTarget(target, piano);
                assertSame(piano, player.getvoidAsTarget(target));
                player.setDirectAsTarget(target, organ);
                player.applyObjectAsTarget(target, piano);
                assertEquals(List.of(organ, piano), heard);
                // Once piano's lookup is invalidated, the stored value reads as null, and the next
                // apply is heard with a null value.
                SpecificTargetLookup.find(piano).invalidate();
                assertNull(player.getObjectAsTarget(target));
                player.applyvoidAsTarget(target, piano);
                assertEquals(Arrays.asList(organ, piano, null), heard);

                // With the listener removed, later sets are not heard, so heard keeps its three
                // entries.
                player.removeChangeListener(target, listener);
                player.setObjectAsTarget(target, organ);
                assertEquals(3, heard.size());
                // The display's target wraps the holder it was asked for.
                assertSame(target, ((Target) player.getvoidAsTargetDisplay(target)).getSpecificTarget());
                assertFalse(player.isEditable());
                // Both types are the ones the start registers, compared by identity.
                assertSame(ComponentRegistry.getPreviewPlayerValue(), player.getShaderTypeSpec());
                assertSame(ComponentRegistry.getLogConsole(), player.getShaderType());
                return null;
            });
        }
    }
}
