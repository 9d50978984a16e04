/*
 * Exposes a document parameter to control surface code as a ranged value. Value reads, writes and
 * observers go to two RangedValueProxy instances: the plain value and the modulated value. Reset,
 * touch and indication requests start on the control surface thread and are handed through exec to
 * the document thread, where the matching doX methods assert they run. connectToTarget picks a
 * pair of value targets by the parameter's concrete type and replays the touch and indication
 * flags. disconnectFromTarget undoes that state and clears the targets, but keeps the flags so the
 * next connection can replay them.
 */
package com.drarovan.flt.control_surface.values;

import com.drarovan.extension.callback.DoubleValueChangedCallback;
import com.drarovan.extension.callback.IntegerValueChangedCallback;
import com.drarovan.extension.callback.StringValueChangedCallback;
import com.drarovan.extension.callback.ValueChangedCallback;
import com.drarovan.extension.controller.api.RangedValue;
import com.drarovan.extension.controller.api.SettableRangedValue;
import com.drarovan.extension.controller.api.StringValue;
import com.drarovan.flt.app.AppContext;
import com.drarovan.flt.control_surface.proxy.ControlSurfaceObject;

import java.util.UUID;

import unnamed.BooleanAtom;
import unnamed.DecimalAtom;
import unnamed.DecimalValueFormatter;
import unnamed.DirectParameter;
import unnamed.DocumentDisplaySettings;
import unnamed.IndexedValueAtom;
import unnamed.IndexedValueItem;
import unnamed.IntegerAtom;
import unnamed.ModulationSourceParameter;
import unnamed.ModulationSourceUtil;
import unnamed.PluginDeviceParameter;

/**
 * A control surface parameter which represents a {@link DirectParameter}.
 */
public class ParameterProxy extends ValueAtomProxy {
    /**
     * {@link UUID} used to indicate this parameter.
     * Each {@link ParameterProxy} instance has its own {@link UUID} so it can be indicated and deactivated independently.
     */
    private final UUID mUUID = UUID.randomUUID();
    /**
     * Receives every set, increment and observer call made on this proxy. It is built through
     * createValueProxy so a subclass can supply its own proxy.
     */
    protected final RangedValueProxy mValue;
    /**
     * Only reachable through modulatedValue(); on connect it gets the Modulated variant of the
     * value target chosen for mValue.
     */
    protected final RangedValueProxy mModulatedValue;

    /**
     * If true, the parameter is being indicated.
     * {@link #mIsTouched}
     */
    private boolean mShouldIndicate;

    /**
     * If true, the parameter is currently touched.
     * {@link #mShouldIndicate}
     */
    private boolean mIsTouched;

    /**
     * The current {@link DocumentDisplaySettings}.
     * {@code null} while not connected to a target.
     */
    private DocumentDisplaySettings mDocumentDisplaySettings;

    /**
     * createValueProxy is called from this constructor, so an override runs before the overriding
     * subclass's own field initializers have run.
     */
    public ParameterProxy(ControlSurfaceObject parent) {
        super(parent);
        mValue = createValueProxy();
        mModulatedValue = new RangedValueProxy(this);
    }

    protected RangedValueProxy createValueProxy() {
        return new RangedValueProxy(this);
    }


    @Override
    public void markInterested() {
        // Only the plain value proxy is marked here; mModulatedValue is not touched by this call.
        mValue.markInterested();
    }

    @Override
    public double getRaw() {
        return mValue.getRaw();
    }

    @Override
    public double get() {
        return mValue.get();
    }

    @Override
    public SettableRangedValue value() {
        newSince(2);
        return mValue;
    }

    @Override
    public RangedValue modulatedValue() {
        newSince(2);
        return mModulatedValue;
    }

    /**
     * The deprecated observer overloads still report their deprecation and then forward to mValue,
     * so they receive the same values as observers added through value().
     */
    public void addValueObserver(final DoubleValueChangedCallback callback) {
        deprecated(1, 2, "Use value().addValueObserver(callback) instead");
        mValue.addValueObserver(callback);
    }

    @Override
    public void addValueObserver(final int range, final IntegerValueChangedCallback integerValueChangedCallback) {
        deprecated(1, 2, "Use value().addValueObserver(range, callback) instead");
        mValue.addValueObserver(range, integerValueChangedCallback);
    }

    @Override
    public void addRawValueObserver(final DoubleValueChangedCallback callback) {
        deprecated(1, 2, "Use value().addValueObserver(callback) instead");
        mValue.addRawValueObserver(callback);
    }

    @Override
    public StringValue displayedValue() {
        return mValue.displayedValue();
    }

    @Override
    public void addValueDisplayObserver(final int n, final String s,
                                        final StringValueChangedCallback stringValueChangedCallback) {
        deprecated(1, 2, "Use value().displayedValue() instead");
        // The string observer is attached to the displayed value of mValue, not to this proxy.
        mValue.getDisplayedValue().addValueObserver(n, s, stringValueChangedCallback);
    }

    // value pass-throughs

    @Override
    public void set(final double n) {
        // Sets and increments go straight to mValue on the control surface thread; mValue passes
        // them on to its current target.
        assert isControlSurfaceThread();
        mValue.set(n);
    }

    @Override
    public final void set(final Number value, final Number resolution) {
        assert isControlSurfaceThread();
        mValue.set(value, resolution);
    }

    @Override
    public void setRaw(final double n) {
        assert isControlSurfaceThread();
        mValue.setRaw(n);
    }

    @Override
    public void inc(final double n) {
        assert isControlSurfaceThread();
        mValue.inc(n);
    }

    @Override
    public void inc(final Number increment, final Number resolution) {
        assert isControlSurfaceThread();
        mValue.inc(increment, resolution);
    }

    @Override
    public void incRaw(final double n) {
        assert isControlSurfaceThread();
        mValue.incRaw(n);
    }

    @Override
    public void reset() {
        assert isControlSurfaceThread();
        // The reset reads the document, so it runs later on the document thread through exec
        // rather than inside this call.
        exec(this::doReset);
    }

    private void doReset() {
        assert isDocumentThread();
        // Without a target there is nothing to reset and no notification is shown.
        if ((getTarget() == null)) {
            return;
        }
        // mDocumentDisplaySettings is non-null here because connectToTarget sets it and
        // disconnectFromTarget clears it together with the target. When the mapping in progress
        // applies to this parameter, the modulation source resets it instead of resetToDefault.
        final ModulationSourceParameter modulationSource = this.mDocumentDisplaySettings.getCurrentlyMapping();
        if (ModulationSourceUtil.appliesTo(modulationSource, (DirectParameter) getTarget())) {
            modulationSource.resetParameter((DirectParameter) getTarget());
        } else {
            ((DirectParameter) getTarget()).resetToDefault();
        }
        // Shown after either reset branch so the surface displays the new value.
        showValueNotification();
    }

    @Override
    public void touch(final boolean b) {
        assert isControlSurfaceThread();
        exec(() -> touchOnDocumentThread(b));
    }

    public void touchOnDocumentThread(final boolean isTouched) {
        assert isDocumentThread();
        // beginTouch and endTouch are only called when the flag actually changes, so touch(true)
        // twice begins the touch once.
        if ((getTarget() != null) && (this.mIsTouched != isTouched)) {
            if (isTouched) {
                ((DirectParameter) getTarget()).beginTouch(false);
            } else {
                ((DirectParameter) getTarget()).endTouch(false);
            }
        }
        // Saving the flag while disconnected keeps the touch state, so connectToTarget can start
        // the touch again.
        this.mIsTouched = isTouched;
    }

    @Override
    public void setIndication(final boolean shouldIndicate) {
        assert isControlSurfaceThread();
        exec(() -> doSetIndication(shouldIndicate));
    }

    private void doSetIndication(final boolean shouldIndicate) {
        assert isDocumentThread();
        final DirectParameter target = (DirectParameter) getTarget();
        // The indication is keyed by this proxy's UUID, so removing it cannot remove an indication
        // added by another proxy on the same parameter.
        if ((target != null) && (this.mShouldIndicate != shouldIndicate)) {
            if (shouldIndicate) {
                target.addIndication(this.mIndexInGroup, this.mUUID);
            } else {
                target.removeIndication(this.mUUID);
            }
        }
        // Stored even without a target so connectToTarget can add the indication once a parameter
        // is bound.
        this.mShouldIndicate = shouldIndicate;
    }


    @Override
    protected void connectToTarget(final DirectParameter parameter) {
        assert isDocumentThread();
        assert parameter != null;
        super.connectToTarget(parameter);
        // Set here and nulled on disconnect, so it is non-null exactly while connected; doReset
        // and getValueAsText rely on that.
        this.mDocumentDisplaySettings = parameter.getDocument().getDisplaySettings();
        // The first matching type wins in this chain. A parameter of none of these five types is
        // connected without any value target being set on either proxy.
        if (parameter instanceof DecimalAtom) {
            final DecimalAtom decimalAtom = (DecimalAtom) parameter;
            this.mValue.setTarget(new DecimalValueAtomTarget(this, decimalAtom));
            this.mModulatedValue.setTarget(new ModulatedDecimalValueAtomTarget(this, decimalAtom));
        } else if (parameter instanceof PluginDeviceParameter) {
            final PluginDeviceParameter pluginDeviceParameter = (PluginDeviceParameter) parameter;
            this.mValue.setTarget(new PluginDeviceParameterAtomTarget(this, pluginDeviceParameter));
            this.mModulatedValue.setTarget(new ModulatedPluginDeviceParameterAtomTarget(this, pluginDeviceParameter));
        } else if (parameter instanceof BooleanAtom) {
            final BooleanAtom booleanAtom = (BooleanAtom) parameter;
            this.mValue.setTarget(new BooleanValueAtomTarget(this, booleanAtom));
            this.mModulatedValue.setTarget(new ModulatedBooleanValueAtomTarget(this, booleanAtom));
        } else if (parameter instanceof IndexedValueAtom) {
            final IndexedValueAtom indexedValueAtom = (IndexedValueAtom) parameter;
            this.mValue.setTarget(new IndexedValueAtomTarget(this, indexedValueAtom));
            this.mModulatedValue.setTarget(new ModulatedIndexedValueAtomTarget(this, indexedValueAtom));
        } else if (parameter instanceof IntegerAtom) {
            final IntegerAtom integerValueAtom = (IntegerAtom) parameter;
            this.mValue.setTarget(new IntegerValueAtomTarget(this, integerValueAtom));
            this.mModulatedValue.setTarget(new ModulatedIntegerValueAtomTarget(this, integerValueAtom));
        }
        // Replays state recorded while disconnected. For example, touch(true) before any parameter
        // is bound makes this call beginTouch as soon as one is.
        if (this.mIsTouched) {
            parameter.beginTouch(false);
        }
        if (this.mShouldIndicate) {
            parameter.addIndication(this.mIndexInGroup, this.mUUID);
        }
    }

    @Override
    public void disconnectFromTarget(final DirectParameter parameter) {
        assert isDocumentThread();
        assert (this.mDocumentDisplaySettings != null);
        // Teardown mirrors connect: the indication and touch are removed, the targets cleared and
        // the settings nulled, and only then does super disconnect. The flags themselves are kept.
        if (this.mShouldIndicate) {
            parameter.removeIndication(this.mUUID);
        }
        if (this.mIsTouched) {
            parameter.endTouch(false);
        }
        this.mValue.clearTarget();
        this.mModulatedValue.clearTarget();
        this.mDocumentDisplaySettings = null;
        super.disconnectFromTarget(parameter);
    }

    /**
     * s is returned when no type-specific text is available, including an indexed atom with no
     * selected item. n only decides the formatter's last argument, which is true when n is 8 or
     * more.
     */
    @Override
    protected String getValueAsText(final int n, final String s) {
        assert isDocumentThread();
        final DirectParameter target = (DirectParameter) getTarget();
        if (target instanceof DecimalAtom) {
            final DecimalAtom decimalAtom = (DecimalAtom) target;
            final ModulationSourceParameter modulationSource = this.mDocumentDisplaySettings.getCurrentlyMapping();
            // While a mapping applies to this decimal parameter, its text comes from the
            // modulation source rather than from the parameter's own value.
            if (ModulationSourceUtil.appliesTo(modulationSource, target)) {
                return ModulationSourceUtil.getDisplayText(modulationSource, target);
            }
            return new DecimalValueFormatter(decimalAtom).format(decimalAtom.getCurrentValue(), true, n >= 8);
        } else {
            if (target instanceof PluginDeviceParameter) {
                return ((PluginDeviceParameter) target).getValueText();
            }
            if (target instanceof BooleanAtom) {
                // A BooleanAtom whose value is true shows as on, otherwise off.
                return ((BooleanAtom) target).getBooleanValue() ? "on" : "off";
            }
            if (target instanceof IndexedValueAtom) {
                final IndexedValueItem item = ((IndexedValueAtom) target).getSelectedItem();
                if (item != null) {
                    return (String) AppContext.getInstance().getItemNames().getNameValue(item).getValue();
                }
            } else if (target instanceof IntegerAtom) {
                return String.valueOf(((IntegerAtom) target).getIntegerValue());
            }
            return s;
        }
    }

    @Override
    public void addValueObserver(final ValueChangedCallback valueChangedCallback) {
        // The untyped callback is cast and sent through the deprecated overload, so it also
        // reports the deprecation. A callback of another type throws ClassCastException.
        addValueObserver((DoubleValueChangedCallback) valueChangedCallback);
    }

    @Override
    public void disconnectFromTarget(final Object o) {
        // These bridges cast the untyped target; an object that is not a DirectParameter throws
        // ClassCastException.
        this.disconnectFromTarget((DirectParameter) o);
    }

    @Override
    protected void connectToTarget(final Object o) {
        this.connectToTarget((DirectParameter) o);
    }
}
