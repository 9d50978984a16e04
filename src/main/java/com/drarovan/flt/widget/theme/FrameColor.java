/*
 * Exposes the frame colour stored in a SlotColorsHolder through the generic AtomType interface, so
 * an Instrument colour can be read, written, applied and watched for changes on a SpecificTarget.
 * Each method casts the target to SlotColorsHolder and forwards to that holder's frame-colour
 * member, so a target of another type fails with ClassCastException. SlotBackgroundColor reaches
 * the same holder type for a different slot, and both report slotColorsHolderType as their holder
 * spec. The untyped overrides cast incoming values to Instrument and call the typed methods,
 * picking one of three write paths.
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

public class FrameColor extends AtomType
{
    /**
     * Assigns the holder's frameColor field directly, so the holder's direct setter and apply
     * method are not invoked. Without assertions enabled, a null target throws
     * NullPointerException at the assignment.
     */
    public void setFrameColor(com.drarovan.ramona.core.SpecificTarget specificTarget, Instrument target)
    {
        assert specificTarget != null;
        ((SlotColorsHolder) specificTarget).frameColor = target;
    }

    /**
     * Reads via the holder's getter, not the field written by setFrameColor.
     */
    public Instrument getFrameColor(com.drarovan.ramona.core.SpecificTarget specificTarget)
    {
        assert specificTarget != null;
        return ((SlotColorsHolder) specificTarget).getFrameColor();
    }

    /**
     * Applying needs a ConcreteInstrument; a plain Instrument of another class fails the cast with
     * ClassCastException.
     */
    public void applyFrameColor(com.drarovan.ramona.core.SpecificTarget specificTarget, Instrument target)
    {
        assert specificTarget != null;
        ((SlotColorsHolder) specificTarget).applyFrameColor( (ConcreteInstrument) target);
    }

    public void setFrameColorDirect(com.drarovan.ramona.core.SpecificTarget specificTarget, Instrument target)
    {
        assert specificTarget != null;
        ((SlotColorsHolder) specificTarget).setFrameColorDirect(target);
    }


    /**
     * Registers the listener for frame-colour changes on this holder only, not for the other slots
     * it carries; removeChangeListener needs the same target and listener.
     */
    @Override
    public void addChangeListener(com.drarovan.ramona.core.SpecificTarget specificTarget, ChangeListener listener)
    {
        assert specificTarget != null;
        ((SlotColorsHolder) specificTarget).addFrameColorListener(listener);
    }

    @Override
    public void removeChangeListener(com.drarovan.ramona.core.SpecificTarget specificTarget, ChangeListener listener)
    {
        assert specificTarget != null;
        ((SlotColorsHolder) specificTarget).removeFrameColorListener(listener);
    }

    /**
     * The display returned here also backs every untyped display accessor below.
     */
    public com.drarovan.ramona.core.AtomDisplay getFrameColorDisplay(com.drarovan.ramona.core.SpecificTarget specificTarget)
    {
        assert specificTarget != null;
        return ((SlotColorsHolder) specificTarget).getFrameColorDisplay();
    }

    public FrameColor()
    {
        // The name string is passed twice; the remaining arguments are the same as in
        // SlotBackgroundColor.
        super("frame_color", 0, AtomSharing.SHARED, "frame_color", false, false);
    }

    /**
     * Same spec as getDefaultShaderSpec, the Instrument value type from Environment.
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
        // A Target that is not an Instrument fails this cast before the holder is reached.
        this.setFrameColorDirect( specificTarget, (Instrument) target);
    }

    @Override
    public void applyvoidAsTarget(com.drarovan.ramona.core.SpecificTarget specificTarget, com.drarovan.ramona.core.Target target)
    {
        this.applyFrameColor( specificTarget, (Instrument) target);
    }

    @Override
    public void setvoidAsTarget(com.drarovan.ramona.core.SpecificTarget specificTarget, com.drarovan.ramona.core.Target target)
    {
        // Only this untyped setter uses plain field assignment; the Target and Object direct
        // setters both use the holder's direct setter.
        this.setFrameColor( specificTarget, (Instrument) target);
    }

    @Override
    public com.drarovan.ramona.core.Target getvoidAsTarget(com.drarovan.ramona.core.SpecificTarget specificTarget)
    {
        return this.getFrameColor( specificTarget); }

    @Override
    public CutValue
    getDefaultShaderSpec() {
        // The value spec is the generic Instrument type, shared with every other colour atom here.
        return Environment.instrumentType();
    }

    @Override
    public com.drarovan.ramona.core.TargetDisplay
    getvoidAsTargetDisplay(com.drarovan.ramona.core.SpecificTarget specificTarget)
    {
        return this.getFrameColorDisplay( specificTarget);
    }

    /**
     * Nothing needs preparing for this atom.
     */
    protected void prepare() {

    }

    @Override
    public CutValue getShaderTypeSpec() {
        // Shared with SlotBackgroundColor, since both colours live on the same holder type.
        return ThemeHolderTypes.slotColorsHolderType();
    }

    @Override
    public void setObjectAsTarget(com.drarovan.ramona.core.SpecificTarget specificTarget, Object target)
    {
        // Object values take the same direct-setter path as setDirectAsTarget.
        this.setFrameColorDirect( specificTarget, (Instrument) target);
    }

    @Override
    public com.drarovan.ramona.core.ObjectDisplay
    getObjectAsTargetDisplay(com.drarovan.ramona.core.SpecificTarget specificTarget)
    {
        return this.getFrameColorDisplay( specificTarget);
    }

    @Override
    public void applyObjectAsTarget(com.drarovan.ramona.core.SpecificTarget specificTarget, Object target)
    {
        this.applyFrameColor( specificTarget, (Instrument) target);
    }

    @Override
    public Object getObjectAsTarget(com.drarovan.ramona.core.SpecificTarget specificTarget)
    {
        return this.getFrameColor( specificTarget);
    }

    @Override
    public com.drarovan.ramona.core.HotRunnable
    getHotRunnableAsTarget(com.drarovan.ramona.core.SpecificTarget specificTarget)
    {
        // The hot-runnable view is the same frame-colour display object, so that object's type
        // must satisfy every display return type.
        return this.getFrameColorDisplay( specificTarget);
    }

}
