/*
 * Mirrors a ranged value held by a document-side target for control-surface code, in both
 * normalized 0..1 form and raw form. Writes on the control-surface thread are checked, scaled to
 * the normalized range and handed by exec to the document thread, where they reach the target only
 * if it is settable. Reads go the other way: the target's value atom notifies this listener, and
 * the current value and its normalized form are queued as a callback. On the control-surface
 * thread the cached pair is then updated and the observer lists hear what changed. A displayed
 * string is also kept up to date while something observes it.
 */
package com.drarovan.flt.control_surface.values;

import com.drarovan.extension.callback.DoubleValueChangedCallback;
import com.drarovan.extension.callback.IntegerValueChangedCallback;
import com.drarovan.extension.controller.api.SettableRangedValue;
import com.drarovan.extension.controller.api.StringValue;
import com.drarovan.flt.control_surface.proxy.ControlSurfaceObject;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiException;
import unnamed.MathUtil;
import unnamed.ChangeListener;
import unnamed.StringArrayTarget;
import unnamed.AtomUtil;
import unnamed.AtomEvent;

/**
 * TRGT supplies the value atom, raw/normalized conversions, settability and display strings. The
 * class itself is the listener registered on that atom.
 */
public abstract class AbstractRangedValueProxy<
      TRGT extends RangedValueTarget
    >
  extends ValueProxy<
              TRGT, DoubleValueChangedCallback
            >
  implements ChangeListener<AtomEvent>, SettableRangedValue
{
    protected AbstractRangedValueProxy(ControlSurfaceObject parent) {
        super(parent);
    }
    
    /**
     * Returns the raw value cached by the last notification, not a fresh read of the target. It is
     * 0 until a value has arrived.
     */
    public double getRaw() {
        assert isControlSurfaceThread();
        checkCanGet();
        return mRawValue;
    }
    
    public double get() {
        assert isControlSurfaceThread();
        checkCanGet();
        return mNormalizedValue;
    }
    
    public StringValue displayedValue() {
        newSince(2);
        return mDisplayedValue;
    }
    
    public ComputedStringValue getDisplayedValue() {return mDisplayedValue;}
    
    /** The target is followed for the displayed value too, when that alone is observed. */
    @Override
    protected boolean isInterested() {
        return super.isInterested() || mDisplayedValue.isInterested();
    }
    
    public void addValueObserver(DoubleValueChangedCallback callback) {
        doAddValueObserver(callback);
    }
    
    protected boolean wantsToSendInitialDefaultValue() {return false;}
    
    protected void sendDefaultValue(DoubleValueChangedCallback observer) {
        assert false;
        assert isControlSurfaceThread();
    }
    
    /**
     * Integer observers may be added only while the driver initializes, and the range must be at
     * least 2 because the normalized span is split into range steps. Registering also marks the
     * proxy interested so the target gets followed.
     */
    public void addValueObserver(int range, IntegerValueChangedCallback callback) {
        assert isControlSurfaceThread();
        checkIsInitializingDriver();
        
        if (range <= 1) {
            throw new ApiException("Range must be > 1");
        }
        doMarkInterested();
        // Observer lists are created lazily; a null list means no observers of that kind, which
        // notifyObservers checks.
        if (mIntegerScaledValueObservers == null) {
            mIntegerScaledValueObservers = new ArrayList(2);
        }
        mIntegerScaledValueObservers.add(new IntegerScaledValueObserver(range, callback));
    }
    
    /**
     * With value 64 and resolution 128, the value stays within 0..127 and is scaled by 1/127,
     * giving about 0.504. Out-of-range values are reported and then clamped rather than rejected.
     */
    public final void set(Number value, Number resolution) {
        assert isControlSurfaceThread();
        
        if (value == null || resolution == null) {
            throw new ApiException("Cannot provide null for value or resolution");
        }
        
        double actualValue = value.doubleValue();
        double actualResolution = resolution.doubleValue();
        
        if (actualValue > actualResolution - 1.) {
            getControlSurface().reportError("Value must be <= range - 1. Setting value to range - 1");
        }
        if (actualValue < 0.) {
            getControlSurface().reportError("Value must be >= 0. Setting value to 0");
        }
        actualValue = MathUtil.clamp(actualValue, 0., actualResolution - 1.0);
        
        assert value != null;
        assert resolution != null;
        // A resolution below 2 would make the divisor zero or negative, so the scale falls back to
        // 1. With resolution 1 the clamp above has already forced the value to 0.
        double range = (actualResolution < 2.) ? 1. : (1. / (actualResolution - 1.));
        actualValue = actualValue * range;
        assert actualValue >= 0. && actualValue <= 1.;
        setNormalizedValue(actualValue);
    }
    
    public void set(double value) {
        assert isControlSurfaceThread();
        inRange(value, 0.0, 1.0, "value");
        setNormalizedValue(value);
    }
    
    public void setNormalizedValue(double value) {
        assert isControlSurfaceThread();
        assert value >= 0. && value <= 1.;
        
        // The write runs later on the document thread, and the caller returns first. The cached
        // value changes only when the target reports its change back.
        exec(() -> doSetNormalizedValue(value));
    }
    
    public void doSetNormalizedValue(double value) {
        assert isDocumentThread();
        assert value >= 0. && value <= 1.;
        TRGT target = getTarget();
        
        // The target may have been cleared or made read-only between queueing and running, so both
        // are checked again here. A write to an unsettable target is dropped without error.
        if (target != null && target.isSettable()) {
            setCurrentValue(normalizedValueToValue(value));
        }
    }
    
    public final void inc(Number count, Number resolution) {
        assert isControlSurfaceThread();
        if (count == null) {
            throw new ApiException("increment cannot be null");
        }
        if (resolution == null) {
            throw new ApiException("range cannot be null");
        }
        if (resolution.doubleValue() <= 1.) {
            throw new ApiException("range must be > 1");
        }
        // Count 1 with range 128 adds 1 / 127 of the normalized span; more than the whole span is
        // the whole span.
        double inc = MathUtil.clamp(count.doubleValue() / (resolution.doubleValue() - 1.), -1., 1.);
        
        incNormalized(inc);
    }
    
    public void inc(double increment) {
        assert isControlSurfaceThread();
        inRange(increment, -1.0, 1.0, "increment");
        
        newSince(2);
        incNormalized(increment);
    }
    
    public void incNormalized(double increment) {
        assert isControlSurfaceThread();
        
        exec(() -> doIncNormalized(increment));
    }
    
    public void doIncNormalized(double increment) {
        assert isDocumentThread();
        assert increment >= -1.0 && increment <= 1.0;
        TRGT target = getTarget();
        
        if (target != null && target.isSettable()) {
            incrementNormalized(increment);
        }
    }
    
    /**
     * Raw observers get unnormalized target values. They fire only when the raw value changes,
     * independently of the normalized observers.
     */
    public void addRawValueObserver(DoubleValueChangedCallback callback) {
        assert isControlSurfaceThread();
        notNull(callback, "callback");
        
        checkIsInitializingDriver();
        
        doMarkInterested();
        if (mRawValueCallbacks == null) {
            mRawValueCallbacks = new ArrayList(2);
        }
        mRawValueCallbacks.add(callback);
    }

    /**
     * Raw writes skip normalization. validateRawValue is the hook subclasses use to limit them,
     * and by default it passes the value through.
     */
    public void setRaw(double value) {
        assert isControlSurfaceThread();
        
        exec(() -> doSetRaw(value));
    }
    
    private void doSetRaw(double value) {
        assert isDocumentThread();
        
        TRGT target = getTarget();
        if (target != null && target.isSettable()) {
            setCurrentValue(validateRawValue(value));
        }
    }
    
    public void incRaw(double value) {
        exec(() -> doIncRaw(value));
    }
    
    private void doIncRaw(double increment) {
        assert isDocumentThread();
        
        TRGT target = getTarget();
        if (target != null && target.isSettable()) {
            // The increment applies to the target's value read here on the document thread, not to
            // the cached mRawValue.
            setCurrentValue(validateRawValue(getCurrentValue() + increment));
        }
    }
    
    protected double validateRawValue(double v) {return v;}
    
    /**
     * The listener is added before the first read, so an initial value is queued to observers at
     * once and later changes arrive through eventOccurred.
     */
    public void connectToTarget(TRGT target) {
        assert isDocumentThread();
        assert target != null;
        assert isInterested();
        assert isActiveOnDocumentThread();
        
        getTargetValue(target)
          .addListener(this);
        updateValueFromTarget();
    }
    
    public void disconnectFromTarget(TRGT target) {
        assert isDocumentThread();
        assert target != null;
        
        getTargetValue(target)
          .removeListener(this);
        // Observers are told 0 for both forms. Because notifyObservers compares against the cache,
        // callbacks fire only if the last cached values were non-zero.
        queueNotifyObservers(0., 0.);
        if (mDisplayedValue.isInterested()) {
            mDisplayedValue.unassign();
        }
    }
    
    /**
     * Connect, disconnect and the event check all go through this method, so an override changes
     * the followed atom for all three.
     */
    protected StringArrayTarget getTargetValue(TRGT target) {
        assert isDocumentThread();
        
        return target.getValue();
    }
    
    public void eventOccurred(AtomEvent event) {
        assert isDocumentThread();
        assert getTarget() != null;
        assert isInterested();
        assert AtomUtil.areEqual(event.getSource(), getTargetValue(getTarget()));
        
        updateValueFromTarget();
    }

    private void updateValueFromTarget() {
        assert isDocumentThread();
        assert getTarget() != null;
        
        // One read of the target feeds both the observers and the displayed string, so they always
        // show the same value.
        double value = getCurrentValue();
        queueNotifyObserversRaw(value);
        if (mDisplayedValue.isInterested()) {
            ControlSurfaceString s = createControlSurfaceString(value);
            assert s != null;
            mDisplayedValue.setValue(s);
        }
    }
    
    /**
     * This is called from a field initializer, before subclass constructors run, so overrides must
     * not rely on subclass fields.
     */
    protected ComputedStringValue createDisplayedValue() {return new ComputedStringValue(this);}
    protected ControlSurfaceString createControlSurfaceString(double value) {
        assert isDocumentThread();
        assert getTarget() != null;
        return getTarget().createControlSurfaceStringForValue(value);
    }
    /**
     * These hooks route all value access through the target and can be overridden together. Each
     * must run on the document thread with a target set.
     */
    protected double getCurrentValue() {
        assert isDocumentThread();
        assert getTarget() != null;
        return getTarget().getCurrentValue();
    }
    protected void setCurrentValue(double value) {
        assert isDocumentThread();
        assert getTarget() != null;
        assert getTarget().isSettable();
        getTarget().setCurrentValue(value);
    }
    protected double valueToNormalizedValue(double value) {
        assert isDocumentThread();
        assert getTarget() != null;
        return getTarget().valueToNormalizedValue(value);
    }
    protected double normalizedValueToValue(double value) {
        assert isDocumentThread();
        assert getTarget() != null;
        return getTarget().normalizedValueToValue(value);
    }
    protected void incrementNormalized(double increment) {
        assert isDocumentThread();
        assert getTarget() != null;
        getTarget().incrementNormalized(increment);
    }

    private final void queueNotifyObserversRaw(double realValue) {
        // The normalized form is computed here, where the target can be read; the queued callback
        // runs on the other thread.
        queueNotifyObservers(realValue, valueToNormalizedValue(realValue));
    }
    
    private void queueNotifyObservers(double realValue, double internalValue) {
        assert isDocumentThread();
        assert internalValue >= 0. && internalValue <= 1.;

        // Both values are captured in the lambda, so the control-surface side never touches the
        // target.
        queueCallback(this, () -> notifyObservers(realValue, internalValue));
    }
    
    private void notifyObservers(double newRealValue, double newInternalValue) {
        assert isControlSurfaceThread();
        assert isInterested();
        assert newInternalValue >= 0. && newInternalValue <= 1.;

        double oldRealValue = mRawValue;
        double oldInternalValue = mNormalizedValue;
        
        // The cache is updated before any callback, so a callback that calls get or getRaw sees
        // the new value.
        mRawValue = newRealValue;
        mNormalizedValue = newInternalValue;
        
        // Double and integer observers fire only when the normalized value changes. Raw callbacks
        // are checked separately, so a raw change that maps to the same normalized value reaches
        // only raw observers.
        if (newInternalValue != oldInternalValue) {
            if (mObservers != null) {
                for (DoubleValueChangedCallback callback : mObservers) {
                    callback.valueChanged(newInternalValue);
                }
            }
            
            if (mIntegerScaledValueObservers != null) {
                for (IntegerScaledValueObserver observer : mIntegerScaledValueObservers) {
                    IntegerValueChangedCallback callback = observer.mCallback;
                    int range = observer.mRange;
                    
                    // Maps the normalized value onto the integer steps 0 .. range - 1
                    callback.valueChanged(
                      MathUtil.clamp(Math.round((((float)newInternalValue) * range) - 0.5f), 0, range - 1)
                    );
                }
            }
        }
        if (newRealValue != oldRealValue) {
            if (mRawValueCallbacks != null) {
                for (DoubleValueChangedCallback callback : mRawValueCallbacks) {
                    callback.valueChanged(newRealValue);
                }
            }
        }
    }
    

    /**
     * These fields are written only in notifyObservers on the control-surface thread and read
     * there by get and getRaw.
     */
    private double mRawValue;
    private double mNormalizedValue;
    private List<DoubleValueChangedCallback> mRawValueCallbacks;
    private List<IntegerScaledValueObserver> mIntegerScaledValueObservers;
    
    protected final ComputedStringValue mDisplayedValue
      = createDisplayedValue();
}
