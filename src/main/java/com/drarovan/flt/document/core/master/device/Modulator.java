package com.drarovan.flt.document.core.master.device;

import java.util.function.Consumer;

import com.drarovan.flt.document.core.iface.DirectParameterKey;
import com.drarovan.flt.document.core.iface.Document;

import unnamed.ModulationSourceParameter;
import unnamed.ModuleComponent;
import unnamed.ModulatorState;
import unnamed.StateContext;

/**
 * The modulator child of the device section, and a modulator of a device: it sits at a column and
 * row of its container's grid, and its source moves the parameters mapped to it.
 */
public class Modulator extends ModuleComponent implements DirectParameterKey {

    /**
     * Each modulator has its own source; releaseResources compares against it by identity.
     */
    private final ModulationSourceParameter source = new ModulationSourceParameter(null, "Modulator");
    /**
     * Null while in no container; adoptInto takes only a modulator with no owner.
     */
    private ModulatorContainer owner;
    private int column;
    private int row;

    public void configure() {
        step("configure");
    }

    public int getColumn() {
        return column;
    }

    public void setColumn(int column) {
        this.column = column;
    }

    public int getRow() {
        return row;
    }

    public void setRow(int row) {
        this.row = row;
    }

    /** The container the modulator is in, or null while it is in none. */
    public ModulatorContainer getOwner() {
        return owner;
    }

    public void setOwner(ModulatorContainer owner) {
        this.owner = owner;
    }

    /** Takes a new modulator, such as a pasted copy, into the container. */
    public void adoptInto(ModulatorContainer container) {
        // A modulator still in a container cannot be adopted; its owner must be cleared first.
        assert owner == null;
        setOwner(container);
    }

    /** A new modulator at the same place, in no container. */
    public Modulator duplicate() {
        // The copy takes the place only: it has no owner and a new source, so no mappings carry
        // over.
        Modulator copy = new Modulator();
        copy.setColumn(column);
        copy.setRow(row);
        return copy;
    }

    public ModulationSourceParameter getSource() {
        return source;
    }

    /** The view of its container's device, which shows it; null while none does. */
    public ModulatorGridView getEditor() {
        // Null when there is no owner or the owner has no command target.
        CommandTarget device = owner != null ? owner.getCommandTarget() : null;
        return device != null ? device.getView() : null;
    }

    /** Shows the modulator again where it is shown. */
    public void refresh() {
        if (getEditor() != null) {
            getEditor().invalidate();
        }
    }

    /** Called as the modulator leaves its container for good: a mapping of its source ends. */
    public void releaseResources() {
        // Needs the owner to reach the document, so it must run before the owner is cleared.
        Document document = owner != null ? owner.getDocument() : null;
        // Only a mapping of this modulator's own source is ended; a mapping of another source
        // stays.
        if (document != null && document.getDisplaySettings().getCurrentlyMapping() == source) {
            document.getDisplaySettings().setCurrentlyMapping(null);
        }
    }

    public void visit(Consumer visitor) {
        // The visitor sees only this modulator.
        visitor.accept(this);
    }

    public void applyModulatorState(ModulatorState state, StateContext context) {
        // Only the column and row are taken from the state.
        setColumn(state.getColumn());
        setRow(state.getRow());
    }
}
