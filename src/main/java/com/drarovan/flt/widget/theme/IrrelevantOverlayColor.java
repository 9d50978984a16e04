/*
 * Gives generic access, through AtomType, to the irrelevant-overlay colour kept on an
 * OverlayColorHolder, so an Instrument can be read, written, applied and observed on a
 * SpecificTarget. Every method casts the target to OverlayColorHolder and forwards to the matching
 * holder member, so other target types fail with ClassCastException. The typed accessors say
 * OverlayColor while the holder members say IrrelevantOverlayColor. The untyped overrides cast the
 * incoming value to Instrument and reuse the typed methods. The value spec is the Instrument type
 * from Environment; the holder spec comes from ThemeHolderTypes.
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

public class IrrelevantOverlayColor extends AtomType
{
/**
 * Stores the value straight into the holder's irrelevantOverlayColor field, so neither the
 * holder's direct setter nor its apply method runs. A null target throws NullPointerException here
 * when assertions are off.
 */
public void setOverlayColor(com.drarovan.ramona.core.SpecificTarget specificTarget, Instrument target)
{
assert specificTarget != null;
((OverlayColorHolder) specificTarget).irrelevantOverlayColor = target;
}
/**
 * Uses the holder's getter, not the field that setOverlayColor writes.
 */
public Instrument
getOverlayColor(com.drarovan.ramona.core.SpecificTarget specificTarget)
{
assert specificTarget != null;
return ((OverlayColorHolder) specificTarget).getIrrelevantOverlayColor();
}

/**
 * The cast admits only a ConcreteInstrument; other Instrument classes throw ClassCastException.
 */
public void applyOverlayColor(com.drarovan.ramona.core.SpecificTarget specificTarget, Instrument target)
{
assert specificTarget != null;
((OverlayColorHolder) specificTarget).applyIrrelevantOverlayColor( (ConcreteInstrument) target);
}

public void setOverlayColorDirect(com.drarovan.ramona.core.SpecificTarget specificTarget, Instrument target)
{
assert specificTarget != null;
((OverlayColorHolder) specificTarget).setIrrelevantOverlayColorDirect(target);
}



/**
 * Subscribes to this holder's irrelevant-overlay colour alone; the same target and listener are
 * needed to unsubscribe.
 */
@Override
public void addChangeListener(com.drarovan.ramona.core.SpecificTarget specificTarget, unnamed.ChangeListener listener)
{
assert specificTarget != null;
((OverlayColorHolder) specificTarget).addIrrelevantOverlayColorListener(listener);
}
@Override
public void removeChangeListener(com.drarovan.ramona.core.SpecificTarget specificTarget, unnamed.ChangeListener listener)
{
assert specificTarget != null;
((OverlayColorHolder) specificTarget).removeIrrelevantOverlayColorListener(listener);
}
public com.drarovan.ramona.core.AtomDisplay
getOverlayColorDisplay(com.drarovan.ramona.core.SpecificTarget specificTarget)
{
assert specificTarget != null;
return ((OverlayColorHolder) specificTarget).getIrrelevantOverlayColorDisplay();
}

public IrrelevantOverlayColor()
{
// The same name is given twice; the other arguments match the other atom types in this package.
super("irrelevant_overlay_color", 0, AtomSharing.SHARED, "irrelevant_overlay_color", false, false);
}

/**
 * Returns the Instrument value spec, not the holder spec from getShaderTypeSpec.
 */
@Override
public ValueSpec getShaderType()
{
return getDefaultShaderSpec();
}
// Untyped entry points forwarding to the typed accessors.
@Override
public void setDirectAsTarget(com.drarovan.ramona.core.SpecificTarget specificTarget, com.drarovan.ramona.core.Target target)  {
// Values that are not Instruments fail this cast before the holder is used.
this.setOverlayColorDirect( specificTarget, (Instrument) target); }
@Override
public void applyvoidAsTarget(com.drarovan.ramona.core.SpecificTarget specificTarget, com.drarovan.ramona.core.Target target)  {
this.applyOverlayColor( specificTarget, (Instrument) target); }
@Override
public void setvoidAsTarget(com.drarovan.ramona.core.SpecificTarget specificTarget, com.drarovan.ramona.core.Target target)  {
// This setter assigns the field; the other two untyped setters go through the holder's direct
// setter.
this.setOverlayColor( specificTarget, (Instrument) target); }
@Override
public com.drarovan.ramona.core.Target getvoidAsTarget(com.drarovan.ramona.core.SpecificTarget specificTarget)  {
return this.getOverlayColor( specificTarget); }
@Override
public CutValue
getDefaultShaderSpec() {
   return Environment.instrumentType();
}
@Override
public com.drarovan.ramona.core.TargetDisplay
getvoidAsTargetDisplay(com.drarovan.ramona.core.SpecificTarget specificTarget)  {
return this.getOverlayColorDisplay( specificTarget); }

protected void prepare() {
}
@Override
public CutValue getShaderTypeSpec() {
   // Identifies the overlay holder type, unlike the slot colours, which report
   // slotColorsHolderType.
   return ThemeHolderTypes.overlayColorHolderType();
}
@Override
public void setObjectAsTarget(com.drarovan.ramona.core.SpecificTarget specificTarget, Object target)  {
// Same direct-setter path as setDirectAsTarget.
this.setOverlayColorDirect( specificTarget, (Instrument) target); }
@Override
public com.drarovan.ramona.core.ObjectDisplay
getObjectAsTargetDisplay(com.drarovan.ramona.core.SpecificTarget specificTarget)  {
return this.getOverlayColorDisplay( specificTarget); }

@Override
public void applyObjectAsTarget(com.drarovan.ramona.core.SpecificTarget specificTarget, Object target)  {
this.applyOverlayColor( specificTarget, (Instrument) target); }

@Override
public Object getObjectAsTarget(com.drarovan.ramona.core.SpecificTarget specificTarget)  {
return this.getOverlayColor( specificTarget); }

@Override
public com.drarovan.ramona.core.HotRunnable
getHotRunnableAsTarget(com.drarovan.ramona.core.SpecificTarget specificTarget)  {
// The single display object is also returned as the HotRunnable, so its type must implement that
// interface.
return this.getOverlayColorDisplay( specificTarget); }

}
