/*
 * Describes a strongly shared, non-editable atom type named "preview_note_player" whose per-target
 * state lives in PreviewNoteTarget objects. Each typed accessor casts the SpecificTarget it
 * receives to PreviewNoteTarget and forwards to it for sink reads and writes, handle application,
 * change listeners and the status node. The generic Target, Object and HotRunnable overrides route
 * through those typed accessors, so every path ends at the same target object.
 */
package com.drarovan.flt.document.core.master.device;

import com.drarovan.ramona.core.HotRunnable;
import com.drarovan.ramona.core.ObjectDisplay;
import com.drarovan.ramona.core.SpecificTarget;
import com.drarovan.ramona.core.StatusNode;
import com.drarovan.ramona.core.Target;
import com.drarovan.ramona.core.TargetDisplay;
import unnamed.AtomSharing;
import unnamed.AtomType;
import unnamed.ChangeListener;
import unnamed.ComponentRegistry;
import unnamed.CutValue;
import unnamed.ValueSpec;
import unnamed.Sink;
import unnamed.SinkHandle;

public class PreviewNotePlayer extends AtomType {
    /**
     * True when assertions are disabled, so each null check below throws AssertionError only when
     * assertions are enabled. With them disabled, a null spec passes the cast and fails at the
     * following call or field write with a NullPointerException.
     */
    static final boolean assertionsDisabled = !PreviewNoteDevice.class.desiredAssertionStatus();

    public PreviewNotePlayer() {
        // Passes uid 1815 and AtomSharing.STRONG together with two boolean flags whose meaning is
        // defined by AtomType.
        super("preview_note_player", 1815, AtomSharing.STRONG, "preview_note_player", true, false);
    }

    @Override
    public boolean isEditable() {
        return false;
    }

    @Override
    public CutValue getShaderTypeSpec() {
        return ComponentRegistry.getPreviewPlayerValue();
    }

    /**
     * Writes the sink straight into the target's field, unlike setSinkValue, which goes through
     * applySink. A spec of another class throws ClassCastException.
     */
    public void setSink(SpecificTarget spec, Sink sink) {
        if (!assertionsDisabled && spec == null) {
            throw new AssertionError();
        }
        ((PreviewNoteTarget)spec).sink = sink;
    }

    public Sink getSink(SpecificTarget spec) {
        if (!assertionsDisabled && spec == null) {
            throw new AssertionError();
        }
        // Returns whatever currentSink reports for the target rather than reading the field that
        // setSink writes.
        return ((PreviewNoteTarget)spec).currentSink();
    }

    /**
     * The sink is cast to SinkHandle, so any sink that is not a SinkHandle throws
     * ClassCastException here.
     */
    public void setSinkHandle(SpecificTarget spec, Sink sink) {
        if (!assertionsDisabled && spec == null) {
            throw new AssertionError();
        }
        ((PreviewNoteTarget)spec).applyHandle((SinkHandle)sink);
    }

    public void setSinkValue(SpecificTarget spec, Sink sink) {
        if (!assertionsDisabled && spec == null) {
            throw new AssertionError();
        }
        ((PreviewNoteTarget)spec).applySink(sink);
    }

    @Override
    public void addChangeListener(SpecificTarget spec, ChangeListener listener) {
        if (!assertionsDisabled && spec == null) {
            throw new AssertionError();
        }
        ((PreviewNoteTarget)spec).addListener(listener);
    }

    @Override
    public void removeChangeListener(SpecificTarget spec, ChangeListener listener) {
        if (!assertionsDisabled && spec == null) {
            throw new AssertionError();
        }
        ((PreviewNoteTarget)spec).removeListener(listener);
    }

    public StatusNode getStatus(SpecificTarget spec) {
        if (!assertionsDisabled && spec == null) {
            throw new AssertionError();
        }
        return ((PreviewNoteTarget)spec).getStatusNode();
    }

    @Override
    public CutValue getDefaultShaderSpec() {
        return ComponentRegistry.getLogConsole();
    }

    protected void onInit() {
    }

    // The generic overrides below delegate to the typed sink and status accessors.
    @Override
    public void setDirectAsTarget(SpecificTarget spec, Target sink) {
        // Both set overrides map to setSinkValue, both apply overrides map to setSinkHandle, and
        // only setvoidAsTarget writes the field directly.
        this.setSinkValue(spec, (Sink)sink);
    }

    @Override
    public void applyvoidAsTarget(SpecificTarget spec, Target sink) {
        this.setSinkHandle(spec, (Sink)sink);
    }

    @Override
    public void setvoidAsTarget(SpecificTarget spec, Target sink) {
        this.setSink(spec, (Sink)sink);
    }

    @Override
    public Target getvoidAsTarget(SpecificTarget spec) {
        return this.getSink(spec);
    }

    @Override
    public TargetDisplay getvoidAsTargetDisplay(SpecificTarget spec) {
        // The same status node is returned as TargetDisplay, ObjectDisplay and HotRunnable, so
        // StatusNode must satisfy all three types.
        return this.getStatus(spec);
    }

    @Override
    public ValueSpec getShaderType() {
        // The base cut value is the log cut value, not the one from getShaderTypeSpec.
        return this.getDefaultShaderSpec();
    }

    @Override
    public void setObjectAsTarget(SpecificTarget spec, Object sink) {
        this.setSinkValue(spec, (Sink)sink);
    }

    @Override
    public void applyObjectAsTarget(SpecificTarget spec, Object sink) {
        this.setSinkHandle(spec, (Sink)sink);
    }

    @Override
    public ObjectDisplay getObjectAsTargetDisplay(SpecificTarget spec) {
        return this.getStatus(spec);
    }

    @Override
    public Object getObjectAsTarget(SpecificTarget spec) {
        return this.getSink(spec);
    }

    @Override
    public HotRunnable getHotRunnableAsTarget(SpecificTarget spec) {
        return this.getStatus(spec);
    }
}
