package com.drarovan.flt.document.core.master.device;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.junit.jupiter.api.Test;

import com.drarovan.flt.document.core.iface.Document;

import unnamed.DeviceDescriptor;
import unnamed.ModulatorState;
import unnamed.StateContext;

/** Modulators are added, moved, swapped, deleted and pasted on a device's grid, and undone. */
class ModulatorContainerTest {

    /** The hooks a container asks for; modulators are made plain. */
    static class Modulators extends ModulatorContainer {
        /**
         * The parent device is set before initialize runs. The tests read the selected modulators
         * from that device.
         */
        Modulators(CommandTarget device) {
            setParentNode(device);
            initialize();
        }

        /**
         * Read-back builds a plain modulator and applies the saved state to it, so nothing beyond
         * the state is restored.
         */
        @Override
        protected Modulator readModulator(ModulatorState state, StateContext context) {
            Modulator modulator = new Modulator();
            modulator.applyModulatorState(state, context);
            return modulator;
        }

        /**
         * Left empty: pastes here go through addModulatorAt with the copy flag, not through
         * serialized strings.
         */
        @Override
        public void deserializeModulators(String[] serialized, PasteCallback callback) {
        }

        @Override
        protected Modulator createAuxiliaryModulator() {
            return new Modulator();
        }
    }

    private static CommandTarget device(Document document) {
        return new CommandTarget(document, new DeviceDescriptor(UUID.randomUUID(), "Rack", DeviceDescriptor.Type.INSTRUMENT), "Rack");
    }

    /**
     * One "column,row" per modulator in list order, joined by spaces; two modulators in column 0
     * give "0,0 0,1".
     */
    private static String cells(ModulatorContainer container) {
        List<String> cells = new ArrayList<>();
        for (Modulator m : container.getModulators())
            cells.add(m.getColumn() + "," + m.getRow());
        return String.join(" ", cells);
    }

    @Test
    void modulatorsAreAddedMovedSwappedDeletedAndPastedOnTheGridAndUndone() {
        Document document = new Document();
        CommandTarget device = device(document);
        ModulatorGridView view = new ModulatorGridView(device);
        Modulators container = new Modulators(device);

        Modulator a = new Modulator();
        Modulator b = new Modulator();
        container.addModulatorAt(a, 0, 0, false);
        // A second add at an occupied cell shifts the grid so that both fit, in rows 0 and 1 of
        // column 0. Only the last one added is selected, and the view then holds two layouts.
        container.addModulatorAt(b, 0, 0, false);
        assertEquals("0,0 0,1", cells(container));
        assertEquals(List.of(b), device.getSelectedModulators());
        assertEquals(2, view.getLayoutCount());

        // Moving a modulator to a new column gives the view more than two layouts.
        container.addModulatorAt(a, 1, 0, false);
        assertEquals("0,1 1,0", cells(container));
        assertTrue(view.getLayoutCount() > 2);
        // Onto a, which takes b's cell.
        container.addModulatorAt(b, 1, 0, false);
        assertEquals("0,1 1,0", cells(container));
        assertEquals(List.of(a, b), container.getModulators());
        // Each add is its own undo step. The first undo reverts the swap to b, a; the second
        // reverts the move of a to the starting cells; redo replays the move.
        document.undo();
        assertEquals(List.of(b, a), container.getModulators());
        document.undo();
        assertEquals("0,0 0,1", cells(container));
        assertEquals(List.of(a, b), container.getModulators());
        document.redo();
        assertEquals("0,1 1,0", cells(container));

        // Deleting clears the modulator's owner. Undo restores the list as it was before the
        // delete.
        container.deleteModulators(List.of(a));
        assertEquals(List.of(b), container.getModulators());
        assertEquals(null, a.getOwner());
        document.undo();
        assertEquals(List.of(b, a), container.getModulators());

        // Pasted from another device, below the grid: the copy lands on the last row.
        Modulators other = new Modulators(device(document));
        Modulator c = new Modulator();
        other.appendModulator(c);
        container.addModulatorAt(c, 2, 7, true);
        assertEquals("0,1 1,0 2,3", cells(container));
        // With the copy flag, c stays owned by the other container. The new modulator at index 2
        // is a copy, and it becomes the selection; one undo removes it again.
        Modulator copy = container.getModulator(2);
        assertNotSame(c, copy);
        assertSame(other, c.getOwner());
        assertEquals(List.of(copy), device.getSelectedModulators());
        document.undo();
        assertEquals("0,1 1,0", cells(container));
    }

    @Test
    void aLinkedProxyFollowsEveryInsertAndRemoval() {
        Document document = new Document();
        Modulators container = new Modulators(device(document));
        ModulatorListProxy proxy = new ModulatorListProxy(container);
        // The proxy is linked before any add so that it hears each one. After reset it shows an
        // empty list, and checkConsistency then runs on the emptied container.
        container.setProxy(proxy);
        container.addAuxiliaryModulator();
        container.addAuxiliaryModulator();
        assertEquals(container.getModulators(), proxy.getShownModulators());
        container.reset();
        assertEquals(List.of(), proxy.getShownModulators());
        container.checkConsistency();
    }
}
