/*
 * Lets code that holds only a SpecificTarget read, write, apply and observe the border-style value
 * kept in a BorderStyleHolder. Every method casts the target to BorderStyleHolder and forwards to
 * one holder member, so a target of another type fails with ClassCastException. A value can be
 * written three ways: by assigning the holder's field, by calling the holder's direct setter, or
 * by applying a ConcreteBorderStyle. The untyped overrides near the end choose among these paths.
 * Two type specs are reported: the value type comes from Environment and the holder type from
 * ThemeHolderTypes.
 */
package com.drarovan.flt.widget.theme;

import unnamed.ChangeListener;
import unnamed.AtomSharing;
import unnamed.ValueSpec;
import unnamed.AtomType;
import unnamed.CutValue;
import unnamed.BorderStyleValue;
import unnamed.Environment;
import unnamed.ConcreteBorderStyle;

public class BorderStyle extends AtomType
{
/**
 * Assigns the holder's borderStyle field itself, so neither the holder's setter nor its apply
 * method is invoked. The assert only runs with assertions enabled; without them a null target
 * fails with NullPointerException at the field access.
 */
public void setBorderStyleValue(com.drarovan.ramona.core.SpecificTarget specificTarget, BorderStyleValue target)
{
assert specificTarget != null;
((BorderStyleHolder) specificTarget).borderStyle = target;
}
/**
 * Reads through the holder's getter rather than the field that setBorderStyleValue writes.
 */
public BorderStyleValue
getBorderStyleValue(com.drarovan.ramona.core.SpecificTarget specificTarget)
{
assert specificTarget != null;
return ((BorderStyleHolder) specificTarget).getBorderStyle();
}

/**
 * The value must be a ConcreteBorderStyle at runtime; any other BorderStyleValue fails the cast
 * before the holder is reached.
 */
public void applyBorderStyle(com.drarovan.ramona.core.SpecificTarget specificTarget, BorderStyleValue target)
{
assert specificTarget != null;
((BorderStyleHolder) specificTarget).applyBorderStyle( (ConcreteBorderStyle) target);
}

public void setBorderStyleDirect(com.drarovan.ramona.core.SpecificTarget specificTarget, BorderStyleValue target)
{
assert specificTarget != null;
((BorderStyleHolder) specificTarget).setBorderStyleDirect(target);
}



/**
 * The listener is registered with this one holder for border-style changes only, so
 * removeChangeListener must be given the same target to undo it.
 */
@Override
public void addChangeListener(com.drarovan.ramona.core.SpecificTarget specificTarget, unnamed.ChangeListener listener)
{
assert specificTarget != null;
((BorderStyleHolder) specificTarget).addBorderStyleListener(listener);
}
@Override
public void removeChangeListener(com.drarovan.ramona.core.SpecificTarget specificTarget, unnamed.ChangeListener listener)
{
assert specificTarget != null;
((BorderStyleHolder) specificTarget).removeBorderStyleListener(listener);
}
public com.drarovan.ramona.core.AtomDisplay
getBorderStyleDisplay(com.drarovan.ramona.core.SpecificTarget specificTarget)
{
assert specificTarget != null;
return ((BorderStyleHolder) specificTarget).getBorderStyleDisplay();
}

public BorderStyle()
{
// The same name string is passed twice; the other arguments match those of the other atom types in
// this package.
super("border_style", 0, AtomSharing.SHARED, "border_style", false, false);
}

/**
 * Returns the value's type, the same spec as getDefaultShaderSpec, and not the holder spec from
 * getShaderTypeSpec.
 */
@Override
public ValueSpec getShaderType()
{
return getDefaultShaderSpec();
}
// Untyped entry points forwarding to the typed accessors.
@Override
public void setDirectAsTarget(com.drarovan.ramona.core.SpecificTarget specificTarget, com.drarovan.ramona.core.Target target)  {
// A Target that is not a BorderStyleValue fails this cast with ClassCastException before the
// holder is touched.
this.setBorderStyleDirect( specificTarget, (BorderStyleValue) target); }
@Override
public void applyvoidAsTarget(com.drarovan.ramona.core.SpecificTarget specificTarget, com.drarovan.ramona.core.Target target)  {
this.applyBorderStyle( specificTarget, (BorderStyleValue) target); }
@Override
public void setvoidAsTarget(com.drarovan.ramona.core.SpecificTarget specificTarget, com.drarovan.ramona.core.Target target)  {
// Of the untyped setters, only this one takes the raw field-assignment path.
this.setBorderStyleValue( specificTarget, (BorderStyleValue) target); }
@Override
public com.drarovan.ramona.core.Target getvoidAsTarget(com.drarovan.ramona.core.SpecificTarget specificTarget)  {
return this.getBorderStyleValue( specificTarget); }
@Override
public CutValue
getDefaultShaderSpec() {
   return Environment.borderStyleType();
}
@Override
public com.drarovan.ramona.core.TargetDisplay
getvoidAsTargetDisplay(com.drarovan.ramona.core.SpecificTarget specificTarget)  {
return this.getBorderStyleDisplay( specificTarget); }

protected void prepare() {
}
@Override
public CutValue getShaderTypeSpec() {
   // This spec describes the holder that carries the value, not the value itself.
   return ThemeHolderTypes.borderStyleHolderType();
}
@Override
public void setObjectAsTarget(com.drarovan.ramona.core.SpecificTarget specificTarget, Object target)  {
// The Object entry point uses the holder's direct setter, the same path as setDirectAsTarget.
this.setBorderStyleDirect( specificTarget, (BorderStyleValue) target); }
@Override
public com.drarovan.ramona.core.ObjectDisplay
getObjectAsTargetDisplay(com.drarovan.ramona.core.SpecificTarget specificTarget)  {
return this.getBorderStyleDisplay( specificTarget); }

@Override
public void applyObjectAsTarget(com.drarovan.ramona.core.SpecificTarget specificTarget, Object target)  {
this.applyBorderStyle( specificTarget, (BorderStyleValue) target); }

@Override
public Object getObjectAsTarget(com.drarovan.ramona.core.SpecificTarget specificTarget)  {
return this.getBorderStyleValue( specificTarget); }

@Override
public com.drarovan.ramona.core.HotRunnable
getHotRunnableAsTarget(com.drarovan.ramona.core.SpecificTarget specificTarget)  {
// One display object is returned as AtomDisplay, TargetDisplay, ObjectDisplay and HotRunnable, so
// its type must fit all four return types.
return this.getBorderStyleDisplay( specificTarget); }

}
