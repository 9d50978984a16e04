/*
 * Connects the device-editor dialog style held by a DialogStyleHolder to the generic AtomType
 * interface, so a style can be read, written, applied and observed on a SpecificTarget. Each
 * method casts the target to DialogStyleHolder and calls the holder's device-editor member, so a
 * target of another type fails with ClassCastException. The accessors here drop the DeviceEditor
 * prefix, but the holder members they reach all carry it. The untyped overrides cast the incoming
 * value to DialogStyleValue and reuse the typed methods. The value spec comes from Environment;
 * the holder spec comes from ThemeHolderTypes.
 */
package com.drarovan.flt.widget.theme;

import unnamed.ChangeListener;
import unnamed.AtomSharing;
import unnamed.ValueSpec;
import unnamed.AtomType;
import unnamed.CutValue;
import unnamed.DialogStyleValue;
import unnamed.ConcreteDialogStyle;
import unnamed.Environment;

public class DeviceEditorDialogStyle extends AtomType
{
/**
 * Writes the holder's deviceEditorDialogStyle field directly, skipping the holder's direct setter
 * and apply method. With assertions disabled, a null target surfaces as NullPointerException at
 * the assignment.
 */
public void setDialogStyle(com.drarovan.ramona.core.SpecificTarget specificTarget, DialogStyleValue target)
{
assert specificTarget != null;
((DialogStyleHolder) specificTarget).deviceEditorDialogStyle = target;
}
/**
 * Goes through the holder's getter, not the field that setDialogStyle assigns.
 */
public DialogStyleValue
getDialogStyle(com.drarovan.ramona.core.SpecificTarget specificTarget)
{
assert specificTarget != null;
return ((DialogStyleHolder) specificTarget).getDeviceEditorDialogStyle();
}

/**
 * Only a ConcreteDialogStyle passes the cast; any other DialogStyleValue throws
 * ClassCastException.
 */
public void applyDialogStyle(com.drarovan.ramona.core.SpecificTarget specificTarget, DialogStyleValue target)
{
assert specificTarget != null;
((DialogStyleHolder) specificTarget).applyDeviceEditorDialogStyle( (ConcreteDialogStyle) target);
}

public void setDialogStyleDirect(com.drarovan.ramona.core.SpecificTarget specificTarget, DialogStyleValue target)
{
assert specificTarget != null;
((DialogStyleHolder) specificTarget).setDeviceEditorDialogStyleDirect(target);
}



/**
 * Listens only to the device-editor dialog style of this holder; removal must pass the same target
 * and listener.
 */
@Override
public void addChangeListener(com.drarovan.ramona.core.SpecificTarget specificTarget, unnamed.ChangeListener listener)
{
assert specificTarget != null;
((DialogStyleHolder) specificTarget).addDeviceEditorDialogStyleListener(listener);
}
@Override
public void removeChangeListener(com.drarovan.ramona.core.SpecificTarget specificTarget, unnamed.ChangeListener listener)
{
assert specificTarget != null;
((DialogStyleHolder) specificTarget).removeDeviceEditorDialogStyleListener(listener);
}
public com.drarovan.ramona.core.AtomDisplay
getDialogStyleDisplay(com.drarovan.ramona.core.SpecificTarget specificTarget)
{
assert specificTarget != null;
return ((DialogStyleHolder) specificTarget).getDeviceEditorDialogStyleDisplay();
}

public DeviceEditorDialogStyle()
{
// The atom's name string appears twice; the other arguments match those of the other atom types in
// this package.
super("device_editor_dialog_style", 0, AtomSharing.SHARED, "device_editor_dialog_style", false, false);
}

/**
 * Returns the same value spec as getDefaultShaderSpec, which differs from the holder spec returned
 * by getShaderTypeSpec.
 */
@Override
public ValueSpec getShaderType()
{
return getDefaultShaderSpec();
}
// Untyped entry points forwarding to the typed accessors.
@Override
public void setDirectAsTarget(com.drarovan.ramona.core.SpecificTarget specificTarget, com.drarovan.ramona.core.Target target)  {
// A Target of another type fails this cast before the holder is reached.
this.setDialogStyleDirect( specificTarget, (DialogStyleValue) target); }
@Override
public void applyvoidAsTarget(com.drarovan.ramona.core.SpecificTarget specificTarget, com.drarovan.ramona.core.Target target)  {
this.applyDialogStyle( specificTarget, (DialogStyleValue) target); }
@Override
public void setvoidAsTarget(com.drarovan.ramona.core.SpecificTarget specificTarget, com.drarovan.ramona.core.Target target)  {
// This untyped setter takes the field-assignment path, unlike setDirectAsTarget and
// setObjectAsTarget.
this.setDialogStyle( specificTarget, (DialogStyleValue) target); }
@Override
public com.drarovan.ramona.core.Target getvoidAsTarget(com.drarovan.ramona.core.SpecificTarget specificTarget)  {
return this.getDialogStyle( specificTarget); }
@Override
public CutValue
getDefaultShaderSpec() {
   return Environment.dialogStyleType();
}
@Override
public com.drarovan.ramona.core.TargetDisplay
getvoidAsTargetDisplay(com.drarovan.ramona.core.SpecificTarget specificTarget)  {
return this.getDialogStyleDisplay( specificTarget); }

protected void prepare() {
}
@Override
public CutValue getShaderTypeSpec() {
   // Names the holder type that carries the style, not the style's own type.
   return ThemeHolderTypes.dialogStyleHolderType();
}
@Override
public void setObjectAsTarget(com.drarovan.ramona.core.SpecificTarget specificTarget, Object target)  {
// Untyped Object values are stored through the holder's direct setter.
this.setDialogStyleDirect( specificTarget, (DialogStyleValue) target); }
@Override
public com.drarovan.ramona.core.ObjectDisplay
getObjectAsTargetDisplay(com.drarovan.ramona.core.SpecificTarget specificTarget)  {
return this.getDialogStyleDisplay( specificTarget); }

@Override
public void applyObjectAsTarget(com.drarovan.ramona.core.SpecificTarget specificTarget, Object target)  {
this.applyDialogStyle( specificTarget, (DialogStyleValue) target); }

@Override
public Object getObjectAsTarget(com.drarovan.ramona.core.SpecificTarget specificTarget)  {
return this.getDialogStyle( specificTarget); }

@Override
public com.drarovan.ramona.core.HotRunnable
getHotRunnableAsTarget(com.drarovan.ramona.core.SpecificTarget specificTarget)  {
// The holder's single display object serves as AtomDisplay, TargetDisplay, ObjectDisplay and
// HotRunnable.
return this.getDialogStyleDisplay( specificTarget); }

}
