/*
 * Adapts one modulation source mapping to the remote control and macro APIs. Parameter behaviour
 * is delegated to a RemoteControlParameterProxy, whose name is the base name followed by the
 * index. The value atom, the name and the modulation source each have their own proxy, which is
 * retargeted on connect and cleared on disconnect.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.callback.StringValueChangedCallback;
import com.drarovan.extension.controller.api.Macro;
import com.drarovan.extension.controller.api.ModulationSource;
import com.drarovan.extension.controller.api.Parameter;
import com.drarovan.extension.controller.api.RemoteControl;
import com.drarovan.extension.controller.api.SettableStringValue;
import com.drarovan.flt.control_surface.values.ModulationSourceProxy;
import com.drarovan.flt.control_surface.values.SettableStringValueProxy;

import unnamed.ModulationSourceMapping;
import unnamed.ModulationSourceParameter;

public class RemoteControlProxy extends DelegatingParameterProxy implements RemoteControl, Macro {
    private final ObjectValueProxy mValueAtomProxy;
    private final SettableStringValueProxy mNameProxy;
    private final ModulationSourceProxy mModulationSource;

    public RemoteControlProxy(ControlSurfaceObject controlSurfaceObject, String baseName, int index) {
        // The delegate has to be built inline because the superclass constructor call must come
        // first; with baseName "Macro " and index 3, its name is "Macro 3".
        super(controlSurfaceObject, new RemoteControlParameterProxy(controlSurfaceObject, baseName + index));
        getDelegateProxy().setIndexInGroup(index);
        mValueAtomProxy = new ObjectValueProxy(this, getDelegateProxy());

        mNameProxy = new SettableStringValueProxy(this);
        mModulationSource = new ModulationSourceProxy(this);
    }

    @Override
    public RemoteControlParameterProxy getDelegateProxy() {
        return (RemoteControlParameterProxy) super.getDelegateProxy();
    }

    @Override
    public Class getTargetType() {
        return ModulationSourceMapping.class;
    }

    @Override
    public void addNameObserver(int maxChars, String emptyString, StringValueChangedCallback callback) {
        deprecated(1, 2, "Use name().addValueObserver instead.");
        mNameProxy.addValueObserver(maxChars, emptyString, callback);
    }

    @Override
    public SettableStringValue name() {
        return mNameProxy;
    }

    @Override
    public Parameter getAmount() {
        // The remote control is its own amount parameter, so macro callers and remote control
        // callers get the same object.
        return this;
    }

    @Override
    public ModulationSource getModulationSource() {
        return mModulationSource;
    }

    @Override
    public void addLabelObserver(int maxChars, String emptyString, StringValueChangedCallback callback) {
        // Label observers and name observers share the one name proxy, so both report the same
        // string.
        mNameProxy.addValueObserver(maxChars, emptyString, callback);
    }

    protected void connectToTarget(ModulationSourceMapping target) {
        mValueAtomProxy.setTarget(target.getValueHolder().getValueAtom());
        mNameProxy.setTarget(target.getNameValue());
        // Whether the name can be set follows the mapping at connect time.
        mNameProxy.setEditableValue(target.isNameEditable());
        // A control mapped to a modulation source, such as a macro, offers that source.
        if (target.getValueHolder().getParameter() instanceof ModulationSourceParameter)
            mModulationSource.setTarget((ModulationSourceParameter) target.getValueHolder().getParameter());
    }

    protected void disconnectFromTarget(ModulationSourceMapping target) {
        mValueAtomProxy.clearTarget();
        mNameProxy.clearTarget();
        // The modulation source is cleared even when the last connect never set it, so no old
        // source survives a reconnect to a mapping without one.
        mModulationSource.clearTarget();
    }

    @Override
    protected void disconnectFromTarget(Object t) {
        // A target that is not a ModulationSourceMapping fails here with a ClassCastException.
        disconnectFromTarget((ModulationSourceMapping) t);
    }

    @Override
    protected void connectToTarget(Object t) {
        connectToTarget((ModulationSourceMapping) t);
    }
}
