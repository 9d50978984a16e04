/*
 * Exposes the slot background colour held by a SlotColorsHolder through the generic AtomType
 * interface, so an Instrument can be read, set, applied and observed on a SpecificTarget. Every
 * method casts the target to SlotColorsHolder and calls the holder's background-colour member, so
 * targets of other types fail with ClassCastException. FrameColor works on the same holder type
 * but for a different slot, and each atom touches only its own slot's field, getter, setter, apply
 * method and listeners. The untyped overrides cast values to Instrument and delegate to the typed
 * methods.
 */
package com.drarovan.flt.widget.theme;

import unnamed.ChangeListener;
import unnamed.AtomSharing;
import unnamed.ValueSpec;
import unnamed.AtomType;
import unnamed.CutValue;
import unnamed.Instrument;
import unnamed.ConcreteInstrument;
import unnamed.Environment;

public class SlotBackgroundColor extends AtomType
{
    /**
     * Assigns the slotBackgroundColor field itself rather than calling
     * setSlotBackgroundColorDirect or applySlotBackgroundColor. If assertions are disabled, a null
     * target leads to NullPointerException at the assignment.
     */
    public void setSlotBackgroundColor(com.drarovan.ramona.core.SpecificTarget specificTarget, Instrument target)
    {
        assert specificTarget != null;
        ((SlotColorsHolder) specificTarget).slotBackgroundColor = target;
    }

    /**
     * Reads through the holder's getter; the setter above writes the field, not through this
     * getter.
     */
    public Instrument getSlotBackgroundColor(com.drarovan.ramona.core.SpecificTarget specificTarget)
    {
        assert specificTarget != null;
        return ((SlotColorsHolder) specificTarget).getSlotBackgroundColor();
    }

    /**
     * Requires a ConcreteInstrument at runtime; any other Instrument is rejected by the cast with
     * ClassCastException.
     */
    public void applySlotBackgroundColor(com.drarovan.ramona.core.SpecificTarget specificTarget, Instrument target)
    {
        assert specificTarget != null;
        ((SlotColorsHolder) specificTarget).applySlotBackgroundColor( (ConcreteInstrument) target);
    }

    /**
     * This is the path the Target and Object direct entry points both use.
     */
    public void setSlotBackgroundColorDirect(com.drarovan.ramona.core.SpecificTarget specificTarget, Instrument target)
    {
        assert specificTarget != null;
        ((SlotColorsHolder) specificTarget).setSlotBackgroundColorDirect(target);
    }


    /**
     * The listener hears only background-colour changes on this holder; to remove it, pass the
     * same target and listener.
     */
    @Override
    public void addChangeListener(com.drarovan.ramona.core.SpecificTarget specificTarget, ChangeListener listener)
    {
        assert specificTarget != null;
        ((SlotColorsHolder) specificTarget).addSlotBackgroundColorListener(listener);
    }

    @Override
    public void removeChangeListener(com.drarovan.ramona.core.SpecificTarget specificTarget, ChangeListener listener)
    {
        assert specificTarget != null;
        ((SlotColorsHolder) specificTarget).removeSlotBackgroundColorListener(listener);
    }

    /**
     * The display returned here is reused as the Target, Object and HotRunnable display.
     */
    public com.drarovan.ramona.core.AtomDisplay getSlotBackgroundColorDisplay(com.drarovan.ramona.core.SpecificTarget specificTarget)
    {
        assert specificTarget != null;
        return ((SlotColorsHolder) specificTarget).getSlotBackgroundColorDisplay();
    }

    public SlotBackgroundColor()
    {
        // The name string appears twice; the remaining arguments match FrameColor's constructor.
        super("slot_background_color", 0, AtomSharing.SHARED, "slot_background_color", false, false);
    }

    /**
     * Delegates to getDefaultShaderSpec, so the value type is reported in one place only.
     */
    @Override
    public ValueSpec getShaderType()
    {
        return getDefaultShaderSpec();
    }

    // Untyped entry points forwarding to the typed accessors.
    @Override
    public void setDirectAsTarget(com.drarovan.ramona.core.SpecificTarget specificTarget, com.drarovan.ramona.core.Target target)
    {
        // A non-Instrument Target fails this cast before any holder member is called.
        this.setSlotBackgroundColorDirect( specificTarget, (Instrument) target);
    }

    @Override
    public void applyvoidAsTarget(com.drarovan.ramona.core.SpecificTarget specificTarget, com.drarovan.ramona.core.Target target)
    {
        this.applySlotBackgroundColor( specificTarget, (Instrument) target);
    }

    @Override
    public void setvoidAsTarget(com.drarovan.ramona.core.SpecificTarget specificTarget, com.drarovan.ramona.core.Target target)
    {
        // Unlike the two other untyped setters, this one goes through the field-assignment path.
        this.setSlotBackgroundColor( specificTarget, (Instrument) target);
    }

    @Override
    public com.drarovan.ramona.core.Target getvoidAsTarget(com.drarovan.ramona.core.SpecificTarget specificTarget)
    {
        return this.getSlotBackgroundColor( specificTarget); }

    @Override
    public CutValue
    getDefaultShaderSpec() {
        // The value spec is the general Instrument type, the same one FrameColor and
        // IrrelevantOverlayColor report.
        return Environment.instrumentType();
    }

    @Override
    public com.drarovan.ramona.core.TargetDisplay
    getvoidAsTargetDisplay(com.drarovan.ramona.core.SpecificTarget specificTarget)
    {
        return this.getSlotBackgroundColorDisplay( specificTarget);
    }

    /**
     * No preparation work is needed for this atom.
     */
    protected void prepare() {

    }

    @Override
    public CutValue getShaderTypeSpec() {
        // The same holder spec as FrameColor, because both colours live on SlotColorsHolder.
        return ThemeHolderTypes.slotColorsHolderType();
    }

    @Override
    public void setObjectAsTarget(com.drarovan.ramona.core.SpecificTarget specificTarget, Object target)
    {
        // Object values take the holder's direct setter, as setDirectAsTarget does.
        this.setSlotBackgroundColorDirect( specificTarget, (Instrument) target);
    }

    @Override
    public com.drarovan.ramona.core.ObjectDisplay
    getObjectAsTargetDisplay(com.drarovan.ramona.core.SpecificTarget specificTarget)
    {
        return this.getSlotBackgroundColorDisplay( specificTarget);
    }

    @Override
    public void applyObjectAsTarget(com.drarovan.ramona.core.SpecificTarget specificTarget, Object target)
    {
        // The Object is cast to Instrument here, and to ConcreteInstrument again inside
        // applySlotBackgroundColor, so both casts must succeed.
        this.applySlotBackgroundColor( specificTarget, (Instrument) target);
    }

    @Override
    public Object getObjectAsTarget(com.drarovan.ramona.core.SpecificTarget specificTarget)
    {
        return this.getSlotBackgroundColor( specificTarget);
    }

    @Override
    public com.drarovan.ramona.core.HotRunnable
    getHotRunnableAsTarget(com.drarovan.ramona.core.SpecificTarget specificTarget)
    {
        // Returns the same background-colour display as the other display accessors; its type must
        // satisfy HotRunnable as well.
        return this.getSlotBackgroundColorDisplay( specificTarget);
    }

}
