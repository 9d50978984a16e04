/*
 * Keeps a control parameter's four double values and thirteen boolean flags, and runs its editing
 * commands, with change recording and per-instance notification around each. A property change
 * passes through an optional ChangeRecorder begin/end bracket, then an internal setter, then an
 * apply method. The apply method ignores equal values, announces the change, stores it, calls an
 * onXChanged hook and fires the instance's ListenerList held in a static map. A command wraps one
 * abstract subclass hook between beginCommand, given a fresh CommandHandle and boxed arguments,
 * and endCommand. Target-list and editor lookups need initBase to have run first.
 */
package unnamed;

import static unnamed.ControlParameterAssertions.$assertionsDisabled;

import com.drarovan.ramona.core.ChangeRecorder;
import com.drarovan.ramona.core.CommandHandle;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ParamAddress;
import com.drarovan.ramona.core.ParamLocation;
import com.drarovan.ramona.core.Project;
import com.drarovan.ramona.core.SpecificTarget;
import com.drarovan.ramona.core.SpecificTargetLookup;
import com.drarovan.ramona.core.Target;
import com.drarovan.ramona.core.UndoHost;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclasses provide every abstract hook and editor lookup below. This base owns the fields, the
 * recording brackets around each change, the listener bookkeeping, and the casts from broad
 * interface types to the narrower ones the hooks take.
 */
public abstract class AbstractControlParameter extends ModelObject
    implements ControlParameter
{

    /**
     * Does no set-up: targets stays null until initBase, both range values stay 0.0 until
     * setupDefaults, and nothing listens until initListeners, so those calls must follow
     * construction before the methods that depend on them are used.
     */
    protected AbstractControlParameter()
    {
    }

    protected void initialize()
    {
    }

    /**
     * copyModelObject, copyTarget, copyCutTarget, copySpecificTarget and clone all return what
     * this builds, so any change to how copies are made reaches all five.
     */
    public CurveEditor createCopy()
    {
        // The registry is fetched with ComponentRegistry.getInstance() directly, not through
        // getRegistry, so overriding getRegistry does not affect copying. If this is not a
        // CurveEditor, the inner cast throws ClassCastException before the registry is called.
        return (CurveEditor)ComponentRegistry.getInstance().createCopy((Target)(CurveEditor)this);
    }

    /**
     * Each call returns the shared ComponentRegistry instance, typed as ParameterRegistry. The
     * property keys, the command keys, getBaseRegistry, getContext, getAssertHost and
     * getContextHolder all read through here.
     */
    public ParameterRegistry getRegistry()
    {
        return ComponentRegistry.getInstance();
    }

    /**
     * Builds a new ParamLocation on each call from this instance and the registry's raw value key.
     * applyRawValue calls this when firing, so each event carries a location built at that moment.
     */
    public ParamLocation getRawValueLocation()
    {
        // This is the guard pattern used throughout the class. The check runs only when the
        // imported $assertionsDisabled flag is false, and then an instance for which
        // isAccessible() is false throws AssertionError. With the flag true, the check is skipped
        // and the method proceeds.
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return new ParamLocation(this, getRegistry().rawValueKey());
    }

    /**
     * Returns the stored field as is; modulation lives in its own field and is not combined with
     * it here.
     */
    public double getRawValue()
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return rawValue;
    }

    /**
     * There is no recorder bracket here, unlike setTargetValue or setEnabledRecorded: a raw value
     * change goes straight to applyRawValue and is only announced and notified.
     */
    protected void setRawValue(double value)
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            applyRawValue(value);
    }

    /**
     * Each of the seventeen notified properties changes through an apply method of this shape.
     * Calling one directly skips any recording bracket, as setupDefaults does for the two range
     * values.
     */
    protected void applyRawValue(double value)
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        // Equal values return with no hook or event. Because the test is !=, setting NaN counts as
        // a change every time (NaN != NaN). By contrast, 0.0 and -0.0 compare equal, so moving
        // between them stores nothing and the sign of the old zero is kept.
        if(value != rawValue)
        {
            // beforeValueChange receives the registry key, this instance and the new value while
            // rawValue still holds the old one, so it can see both.
            beforeValueChange(getRegistry().rawValueKey(), this, value);
            // Saved before the assignment; both onRawValueChanged and the listeners are handed
            // this old value.
            double oldValue = rawValue;
            rawValue = value;
            // The hook runs after the store and before any listener, so an override reads the new
            // value from the field and the previous one from its argument.
            onRawValueChanged(oldValue);
            // The static map stays null until the first addRawValueListener on any instance, so
            // before that no listener is fired, though beforeValueChange and the hook still run.
            if(rawValueListeners != null)
            {
                // Only the list stored under this instance is fired; other instances' raw value
                // listeners in the same map are not told.
                ListenerList t = (ListenerList)rawValueListeners.get(this);
                if(t != null)
                    t.fireValueChanged(getRawValueLocation(), value, oldValue);
            }
        }
    }

    /**
     * The default only re-checks accessibility. Subclasses override it to react to a stored raw
     * value change, which reaches it whether or not a recorder was involved.
     */
    protected void onRawValueChanged(double oldValue)
    {
        if(!$assertionsDisabled && !isAccessible())
        {
            throw new AssertionError();
        } else
        {
            return;
        }
    }

    /**
     * The first registration by any instance creates the shared map, and the first by this
     * instance creates its ListenerList.
     */
    public void addRawValueListener(ChangeListener listener)
    {
        // A null listener is caught only by this assertion; with assertions off it is passed on to
        // addListener.
        if(!$assertionsDisabled && listener == null)
            throw new AssertionError();
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        if(rawValueListeners == null)
            rawValueListeners = new HashMap();
        ListenerList t = (ListenerList)rawValueListeners.get(this);
        if(t == null)
        {
            t = new ListenerList();
            // The list is stored with this instance as the HashMap key, so later lookups rely on
            // the instance's hashCode and equals.
            rawValueListeners.put(this, t);
        }
        t.addListener(listener);
    }

    /**
     * With assertions on, removing when no map or no list exists for this instance throws
     * AssertionError; with them off, the call quietly does nothing.
     */
    public void removeRawValueListener(ChangeListener listener)
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        if(!$assertionsDisabled && rawValueListeners == null)
            throw new AssertionError();
        if(rawValueListeners != null)
        {
            ListenerList t = (ListenerList)rawValueListeners.get(this);
            if(!$assertionsDisabled && t == null)
                throw new AssertionError();
            if(t != null)
            {
                t.removeListener(listener);
                // An emptied list is dropped so the next add starts a fresh one; the map itself is
                // never set back to null once created.
                if(t.getListenerCount() == 0)
                    rawValueListeners.remove(this);
            }
        }
    }

    /**
     * Same shape as getRawValueLocation but keyed by the registry's modulation key, which is how a
     * listener or recorder tells the two doubles apart.
     */
    public ParamLocation getModulationLocation()
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return new ParamLocation(this, getRegistry().modulationKey());
    }

    /**
     * Returns the modulation field alone; getRawValue does not include it.
     */
    public double getModulation()
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return modulation;
    }

    /**
     * Like setRawValue, there is no recorder bracket; the value goes straight to applyModulation.
     */
    protected void setModulation(double value)
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            applyModulation(value);
    }

    /**
     * Same steps as applyRawValue with the modulation key, field, hook and map; the two doubles
     * announce and notify independently of each other.
     */
    protected void applyModulation(double value)
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        // Worked case: with modulation 0.5, a call with 0.5 returns here. A call with 0.75
        // announces, stores 0.75, calls onModulationChanged(0.5) and fires the location with 0.75
        // then 0.5.
        if(value != modulation)
        {
            beforeValueChange(getRegistry().modulationKey(), this, value);
            double oldValue = modulation;
            modulation = value;
            onModulationChanged(oldValue);
            if(modulationListeners != null)
            {
                ListenerList t = (ListenerList)modulationListeners.get(this);
                // Arguments go as location, new value, old value, the same order every apply
                // method uses.
                if(t != null)
                    t.fireValueChanged(getModulationLocation(), value, oldValue);
            }
        }
    }

    /**
     * Runs for every stored modulation change, including those made through applyModulation
     * directly; the default does nothing past the assertion.
     */
    protected void onModulationChanged(double oldValue)
    {
        if(!$assertionsDisabled && !isAccessible())
        {
            throw new AssertionError();
        } else
        {
            return;
        }
    }

    /**
     * Registers only for modulation. A listener wanting raw value changes as well must also be
     * added through addRawValueListener, since each property has its own static map.
     */
    public void addModulationListener(ChangeListener listener)
    {
        if(!$assertionsDisabled && listener == null)
            throw new AssertionError();
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        if(modulationListeners == null)
            modulationListeners = new HashMap();
        ListenerList t = (ListenerList)modulationListeners.get(this);
        if(t == null)
        {
            t = new ListenerList();
            modulationListeners.put(this, t);
        }
        t.addListener(listener);
    }

    public void removeModulationListener(ChangeListener listener)
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        if(!$assertionsDisabled && modulationListeners == null)
            throw new AssertionError();
        if(modulationListeners != null)
        {
            ListenerList t = (ListenerList)modulationListeners.get(this);
            if(!$assertionsDisabled && t == null)
                throw new AssertionError();
            if(t != null)
            {
                t.removeListener(listener);
                // Once this instance's last modulation listener goes, its entry leaves the map and
                // the next add builds a new list.
                if(t.getListenerCount() == 0)
                    modulationListeners.remove(this);
            }
        }
    }

    /**
     * Flags are addressed with ParamAddress where the doubles use ParamLocation; this address is
     * what both the recorder and the enabled listeners receive.
     */
    @Override
    public ParamAddress getEnabledAddress()
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return new ParamAddress(this, getRegistry().enabledKey());
    }

    /**
     * Starts false, the boolean field default, until a setter changes it.
     */
    @Override
    public boolean isEnabled()
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return enabled;
    }

    /**
     * This is the recorded path for enabled: begin receives the address and the boxed new value,
     * setEnabled applies it, and end closes the bracket. With no recorder for this owner, the
     * change is applied unbracketed.
     */
    protected void setEnabledRecorded(boolean value)
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        // forOwner(this) is looked up afresh on every call, so whether a change is recorded
        // depends on the recorder present at that moment.
        ChangeRecorder recorder = ChangeRecorder.forOwner(this);
        if(recorder != null)
            recorder.begin(getEnabledAddress(), Boolean.valueOf(value));
        // The bracket opens even when value already equals enabled. applyEnabled then returns
        // without change, so the recorder sees a begin and end around nothing.
        setEnabled(value);
        if(recorder != null)
            recorder.end();
    }

    /**
     * The path without a recorder; it still announces and notifies through applyEnabled.
     */
    protected void setEnabled(boolean value)
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            applyEnabled(value);
    }

    protected void applyEnabled(boolean value)
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        // A flag set to its current value stops here, so setting true twice fires once.
        if(value != enabled)
        {
            // Flags announce through beforeFlagChange rather than beforeValueChange, here with the
            // enabled key, before the field changes.
            beforeFlagChange(getRegistry().enabledKey(), this, value);
            boolean oldValue = enabled;
            enabled = value;
            onEnabledChanged(oldValue);
            if(enabledListeners != null)
            {
                ListenerList t = (ListenerList)enabledListeners.get(this);
                if(t != null)
                    t.fireValueChanged(getEnabledAddress(), value, oldValue);
            }
        }
    }

    /**
     * Called with the previous flag after enabled holds the new one; the default does nothing past
     * the assertion.
     */
    protected void onEnabledChanged(boolean oldValue)
    {
        if(!$assertionsDisabled && !isAccessible())
        {
            throw new AssertionError();
        } else
        {
            return;
        }
    }

    /**
     * Creates enabledListeners and this instance's list on first use; the listener then hears
     * later enabled flips of this instance only.
     */
    public void addEnabledListener(ChangeListener listener)
    {
        if(!$assertionsDisabled && listener == null)
            throw new AssertionError();
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        if(enabledListeners == null)
            enabledListeners = new HashMap();
        ListenerList t = (ListenerList)enabledListeners.get(this);
        if(t == null)
        {
            t = new ListenerList();
            enabledListeners.put(this, t);
        }
        t.addListener(listener);
    }

    /**
     * Mirrors removeRawValueListener: assertions guard against a map or list that does not exist,
     * and an emptied list is dropped from enabledListeners.
     */
    public void removeEnabledListener(ChangeListener listener)
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        if(!$assertionsDisabled && enabledListeners == null)
            throw new AssertionError();
        if(enabledListeners != null)
        {
            ListenerList t = (ListenerList)enabledListeners.get(this);
            if(!$assertionsDisabled && t == null)
                throw new AssertionError();
            if(t != null)
            {
                t.removeListener(listener);
                if(t.getListenerCount() == 0)
                    enabledListeners.remove(this);
            }
        }
    }

    /**
     * Keyed by the registry's target value key; after initListeners, rangeListener receives events
     * carrying this location.
     */
    @Override
    public ParamLocation getTargetValueLocation()
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return new ParamLocation(this, getRegistry().targetValueKey());
    }

    /**
     * Reads 0.0 both before setupDefaults and after it, since setupDefaults stores 0.0 here.
     */
    @Override
    public double getTargetValue()
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return targetValue;
    }

    /**
     * Final, so a subclass changes how the target value is applied by overriding
     * setTargetValueInternal or applyTargetValue, while this recording bracket stays fixed.
     */
    public final void setTargetValue(double value)
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        ChangeRecorder recorder = ChangeRecorder.forOwner(this);
        // The recorder is told the location and the boxed new value before anything is stored.
        if(recorder != null)
            recorder.begin(getTargetValueLocation(), Double.valueOf(value));
        setTargetValueInternal(value);
        if(recorder != null)
            recorder.end();
    }

    /**
     * The unrecorded entry: it skips the bracket but still announces, stores and notifies through
     * applyTargetValue.
     */
    protected void setTargetValueInternal(double value)
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            applyTargetValue(value);
    }

    protected void applyTargetValue(double value)
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        // setupDefaults calls applyTargetValue(0.0) directly. On a fresh instance targetValue is
        // already 0.0, so this test fails and nothing is announced or fired.
        if(value != targetValue)
        {
            // The announcement carries the target value key, so code watching beforeValueChange
            // can tell it from the display value.
            beforeValueChange(getRegistry().targetValueKey(), this, value);
            double oldValue = targetValue;
            targetValue = value;
            onTargetValueChanged(oldValue);
            if(targetValueListeners != null)
            {
                ListenerList t = (ListenerList)targetValueListeners.get(this);
                // After initListeners, rangeListener is in this list, so each stored target value
                // change ends in onEventChange.
                if(t != null)
                    t.fireValueChanged(getTargetValueLocation(), value, oldValue);
            }
        }
    }

    /**
     * Runs before rangeListener, since listeners are fired only after this hook returns.
     */
    protected void onTargetValueChanged(double oldValue)
    {
        if(!$assertionsDisabled && !isAccessible())
        {
            throw new AssertionError();
        } else
        {
            return;
        }
    }

    /**
     * initListeners adds rangeListener here; any other listener added later shares the same
     * per-instance list.
     */
    public void addTargetValueListener(ChangeListener listener)
    {
        if(!$assertionsDisabled && listener == null)
            throw new AssertionError();
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        if(targetValueListeners == null)
            targetValueListeners = new HashMap();
        ListenerList t = (ListenerList)targetValueListeners.get(this);
        if(t == null)
        {
            t = new ListenerList();
            targetValueListeners.put(this, t);
        }
        t.addListener(listener);
    }

    /**
     * releaseListeners removes rangeListener through here, and the list is dropped when that
     * leaves it empty.
     */
    public void removeTargetValueListener(ChangeListener listener)
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        if(!$assertionsDisabled && targetValueListeners == null)
            throw new AssertionError();
        if(targetValueListeners != null)
        {
            ListenerList t = (ListenerList)targetValueListeners.get(this);
            if(!$assertionsDisabled && t == null)
                throw new AssertionError();
            if(t != null)
            {
                t.removeListener(listener);
                if(t.getListenerCount() == 0)
                    targetValueListeners.remove(this);
            }
        }
    }

    /**
     * Keyed by the registry's display value key, distinct from the target value location.
     */
    @Override
    public ParamLocation getDisplayValueLocation()
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return new ParamLocation(this, getRegistry().displayValueKey());
    }

    /**
     * Reads 0.0 on a fresh instance and 1.0 once setupDefaults has run.
     */
    @Override
    public double getDisplayValue()
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return displayValue;
    }

    /**
     * Uses the same bracket as setTargetValue, keyed to the display value location. It is final,
     * so only the internal setter or the apply method can be overridden.
     */
    public final void setDisplayValue(double value)
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        ChangeRecorder recorder = ChangeRecorder.forOwner(this);
        if(recorder != null)
            recorder.begin(getDisplayValueLocation(), Double.valueOf(value));
        setDisplayValueInternal(value);
        if(recorder != null)
            recorder.end();
    }

    /**
     * Applies without the recorder bracket, still announcing and notifying through
     * applyDisplayValue.
     */
    protected void setDisplayValueInternal(double value)
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            applyDisplayValue(value);
    }

    protected void applyDisplayValue(double value)
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        // setupDefaults' applyDisplayValue(1.0) passes this test on a fresh instance (0.0 != 1.0).
        // It announces, stores 1.0, calls onDisplayValueChanged(0.0) and fires any listener
        // already registered.
        if(value != displayValue)
        {
            // Announced with the display value key while displayValue still holds the old value.
            beforeValueChange(getRegistry().displayValueKey(), this, value);
            double oldValue = displayValue;
            displayValue = value;
            onDisplayValueChanged(oldValue);
            if(displayValueListeners != null)
            {
                ListenerList t = (ListenerList)displayValueListeners.get(this);
                // rangeListener, registered by initListeners, is fired from here as well as from
                // applyTargetValue.
                if(t != null)
                    t.fireValueChanged(getDisplayValueLocation(), value, oldValue);
            }
        }
    }

    /**
     * Runs before the listeners, so an override sees the stored display value before onEventChange
     * does.
     */
    protected void onDisplayValueChanged(double oldValue)
    {
        if(!$assertionsDisabled && !isAccessible())
        {
            throw new AssertionError();
        } else
        {
            return;
        }
    }

    /**
     * initListeners adds the same rangeListener object here and to the target value list, so one
     * object sits in two maps.
     */
    public void addDisplayValueListener(ChangeListener listener)
    {
        if(!$assertionsDisabled && listener == null)
            throw new AssertionError();
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        if(displayValueListeners == null)
            displayValueListeners = new HashMap();
        ListenerList t = (ListenerList)displayValueListeners.get(this);
        if(t == null)
        {
            t = new ListenerList();
            displayValueListeners.put(this, t);
        }
        t.addListener(listener);
    }

    /**
     * releaseListeners calls this after removing from the target value list; the two lists are
     * separate, so each removal only affects its own map.
     */
    public void removeDisplayValueListener(ChangeListener listener)
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        if(!$assertionsDisabled && displayValueListeners == null)
            throw new AssertionError();
        if(displayValueListeners != null)
        {
            ListenerList t = (ListenerList)displayValueListeners.get(this);
            if(!$assertionsDisabled && t == null)
                throw new AssertionError();
            if(t != null)
            {
                t.removeListener(listener);
                if(t.getListenerCount() == 0)
                    displayValueListeners.remove(this);
            }
        }
    }

    /**
     * Uses super.getParent() because getParent below is overridden to return getWrapper(), and
     * calling this.getParent() here would recurse. A parent that is not a Wrapper throws
     * ClassCastException, while a null parent comes back as null.
     */
    public Wrapper getWrapper()
    {
        return (Wrapper)super.getParent();
    }

    /**
     * Keyed by the registry's visible key; the recorder and the visible listeners both receive the
     * address built here.
     */
    @Override
    public ParamAddress getVisibleAddress()
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return new ParamAddress(this, getRegistry().visibleKey());
    }

    /**
     * A separate field from hidden, with its own map; changing one leaves the other as it was.
     */
    public boolean isVisible()
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return visible;
    }

    /**
     * For visible, the recorded path is this protected setVisible and the unrecorded one is
     * setVisibleInternal, whereas for enabled it is setEnabled that is unrecorded.
     */
    protected void setVisible(boolean value)
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        ChangeRecorder recorder = ChangeRecorder.forOwner(this);
        if(recorder != null)
            recorder.begin(getVisibleAddress(), Boolean.valueOf(value));
        // setVisibleInternal is the override point; the bracket around it stays in place.
        setVisibleInternal(value);
        if(recorder != null)
            recorder.end();
    }

    /**
     * Skips the recorder but still announces, stores, runs the hook and notifies through
     * applyVisible.
     */
    protected void setVisibleInternal(boolean value)
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            applyVisible(value);
    }

    protected void applyVisible(boolean value)
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        if(value != visible)
        {
            // Announced with the visible key and the new flag before the field is written.
            beforeFlagChange(getRegistry().visibleKey(), this, value);
            boolean oldValue = visible;
            visible = value;
            onVisibleChanged(oldValue);
            if(visibleListeners != null)
            {
                ListenerList t = (ListenerList)visibleListeners.get(this);
                // The list is fetched after onVisibleChanged returns, so a listener that hook
                // registers for this instance is already in the list when it fires.
                if(t != null)
                    t.fireValueChanged(getVisibleAddress(), value, oldValue);
            }
        }
    }

    /**
     * Sees visible holding the new value and receives the old one; the default does nothing past
     * the assertion.
     */
    protected void onVisibleChanged(boolean oldValue)
    {
        if(!$assertionsDisabled && !isAccessible())
        {
            throw new AssertionError();
        } else
        {
            return;
        }
    }

    /**
     * Creates visibleListeners on the first registration by any instance, and a list for this
     * instance on its first.
     */
    public void addVisibleListener(ChangeListener listener)
    {
        if(!$assertionsDisabled && listener == null)
            throw new AssertionError();
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        if(visibleListeners == null)
            visibleListeners = new HashMap();
        ListenerList t = (ListenerList)visibleListeners.get(this);
        if(t == null)
        {
            t = new ListenerList();
            visibleListeners.put(this, t);
        }
        t.addListener(listener);
    }

    /**
     * With assertions off, removing from an instance that never registered is a no-op.
     */
    public void removeVisibleListener(ChangeListener listener)
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        if(!$assertionsDisabled && visibleListeners == null)
            throw new AssertionError();
        if(visibleListeners != null)
        {
            ListenerList t = (ListenerList)visibleListeners.get(this);
            if(!$assertionsDisabled && t == null)
                throw new AssertionError();
            if(t != null)
            {
                t.removeListener(listener);
                if(t.getListenerCount() == 0)
                    visibleListeners.remove(this);
            }
        }
    }

    /**
     * Keyed by the registry's active key; a new address is built per call.
     */
    @Override
    public ParamAddress getActiveAddress()
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return new ParamAddress(this, getRegistry().activeKey());
    }

    public boolean isActive()
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return active;
    }

    /**
     * Follows setEnabledRecorded's pattern with the active address, calling setActiveInternal
     * between begin and end.
     */
    protected void setActiveRecorded(boolean value)
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        ChangeRecorder recorder = ChangeRecorder.forOwner(this);
        // With no recorder for this owner, the change is applied without a bracket.
        if(recorder != null)
            recorder.begin(getActiveAddress(), Boolean.valueOf(value));
        setActiveInternal(value);
        if(recorder != null)
            recorder.end();
    }

    /**
     * The unrecorded entry; overriding it changes how active is applied while keeping
     * setActiveRecorded's bracket.
     */
    protected void setActiveInternal(boolean value)
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            applyActive(value);
    }

    protected void applyActive(boolean value)
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        // Worked case: active is false, then calls come with true, true, false. The first stores
        // and fires (address, true, false), the second stops here, and the third fires (address,
        // false, true).
        if(value != active)
        {
            // beforeFlagChange receives the active key, this instance and the new flag while
            // active is still the old one.
            beforeFlagChange(getRegistry().activeKey(), this, value);
            boolean oldValue = active;
            active = value;
            onActiveChanged(oldValue);
            if(activeListeners != null)
            {
                ListenerList t = (ListenerList)activeListeners.get(this);
                if(t != null)
                    t.fireValueChanged(getActiveAddress(), value, oldValue);
            }
        }
    }

    /**
     * The default does nothing past the assertion; an override runs before the active listeners
     * are told.
     */
    protected void onActiveChanged(boolean oldValue)
    {
        if(!$assertionsDisabled && !isAccessible())
        {
            throw new AssertionError();
        } else
        {
            return;
        }
    }

    /**
     * A null listener is rejected only when assertions run.
     */
    public void addActiveListener(ChangeListener listener)
    {
        if(!$assertionsDisabled && listener == null)
            throw new AssertionError();
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        if(activeListeners == null)
            activeListeners = new HashMap();
        ListenerList t = (ListenerList)activeListeners.get(this);
        if(t == null)
        {
            t = new ListenerList();
            activeListeners.put(this, t);
        }
        t.addListener(listener);
    }

    /**
     * Drops this instance's entry from activeListeners once the count reaches zero.
     */
    public void removeActiveListener(ChangeListener listener)
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        if(!$assertionsDisabled && activeListeners == null)
            throw new AssertionError();
        if(activeListeners != null)
        {
            ListenerList t = (ListenerList)activeListeners.get(this);
            if(!$assertionsDisabled && t == null)
                throw new AssertionError();
            if(t != null)
            {
                t.removeListener(listener);
                if(t.getListenerCount() == 0)
                    activeListeners.remove(this);
            }
        }
    }

    /**
     * Keyed by the registry's armed key; both the recorder's begin and the armed listeners receive
     * it.
     */
    @Override
    public ParamAddress getArmedAddress()
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return new ParamAddress(this, getRegistry().armedKey());
    }

    public boolean isArmed()
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return armed;
    }

    /**
     * begin is given Boolean.valueOf(value), the new flag; the old flag reaches only
     * onArmedChanged and the listeners.
     */
    protected void setArmedRecorded(boolean value)
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        ChangeRecorder recorder = ChangeRecorder.forOwner(this);
        if(recorder != null)
            recorder.begin(getArmedAddress(), Boolean.valueOf(value));
        setArmedInternal(value);
        if(recorder != null)
            recorder.end();
    }

    /**
     * Overriding this changes how armed is applied without touching the bracket in
     * setArmedRecorded.
     */
    protected void setArmedInternal(boolean value)
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            applyArmed(value);
    }

    protected void applyArmed(boolean value)
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        // Stops on an unchanged flag, so arming an already armed parameter fires nothing.
        if(value != armed)
        {
            beforeFlagChange(getRegistry().armedKey(), this, value);
            boolean oldValue = armed;
            armed = value;
            // Runs after armed is stored and before armedListeners is consulted.
            onArmedChanged(oldValue);
            if(armedListeners != null)
            {
                ListenerList t = (ListenerList)armedListeners.get(this);
                if(t != null)
                    t.fireValueChanged(getArmedAddress(), value, oldValue);
            }
        }
    }

    /**
     * Default hook; it only re-checks accessibility.
     */
    protected void onArmedChanged(boolean oldValue)
    {
        if(!$assertionsDisabled && !isAccessible())
        {
            throw new AssertionError();
        } else
        {
            return;
        }
    }

    /**
     * Registers for armed changes of this instance only, creating the map and list on first use.
     */
    public void addArmedListener(ChangeListener listener)
    {
        if(!$assertionsDisabled && listener == null)
            throw new AssertionError();
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        if(armedListeners == null)
            armedListeners = new HashMap();
        ListenerList t = (ListenerList)armedListeners.get(this);
        if(t == null)
        {
            t = new ListenerList();
            armedListeners.put(this, t);
        }
        t.addListener(listener);
    }

    /**
     * The assertions catch a remove with no prior add; without them it is ignored.
     */
    public void removeArmedListener(ChangeListener listener)
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        if(!$assertionsDisabled && armedListeners == null)
            throw new AssertionError();
        if(armedListeners != null)
        {
            ListenerList t = (ListenerList)armedListeners.get(this);
            if(!$assertionsDisabled && t == null)
                throw new AssertionError();
            if(t != null)
            {
                t.removeListener(listener);
                if(t.getListenerCount() == 0)
                    armedListeners.remove(this);
            }
        }
    }

    /**
     * Keyed by the registry's locked key.
     */
    @Override
    public ParamAddress getLockedAddress()
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return new ParamAddress(this, getRegistry().lockedKey());
    }

    public boolean isLocked()
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return locked;
    }

    /**
     * Records begin with the locked address and the boxed flag, applies it through
     * setLockedInternal, then ends; without a recorder, only the apply happens.
     */
    protected void setLockedRecorded(boolean value)
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        ChangeRecorder recorder = ChangeRecorder.forOwner(this);
        if(recorder != null)
            recorder.begin(getLockedAddress(), Boolean.valueOf(value));
        setLockedInternal(value);
        if(recorder != null)
            recorder.end();
    }

    /**
     * The unrecorded locked setter, and the override point for how the flag is applied.
     */
    protected void setLockedInternal(boolean value)
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            applyLocked(value);
    }

    protected void applyLocked(boolean value)
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        // Setting locked to its current value stops here with no announcement.
        if(value != locked)
        {
            // Announced through beforeFlagChange with the locked key and the new flag.
            beforeFlagChange(getRegistry().lockedKey(), this, value);
            boolean oldValue = locked;
            locked = value;
            onLockedChanged(oldValue);
            if(lockedListeners != null)
            {
                ListenerList t = (ListenerList)lockedListeners.get(this);
                if(t != null)
                    t.fireValueChanged(getLockedAddress(), value, oldValue);
            }
        }
    }

    /**
     * Receives the old flag once locked holds the new one.
     */
    protected void onLockedChanged(boolean oldValue)
    {
        if(!$assertionsDisabled && !isAccessible())
        {
            throw new AssertionError();
        } else
        {
            return;
        }
    }

    /**
     * Creates lockedListeners and this instance's list on demand.
     */
    public void addLockedListener(ChangeListener listener)
    {
        if(!$assertionsDisabled && listener == null)
            throw new AssertionError();
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        if(lockedListeners == null)
            lockedListeners = new HashMap();
        ListenerList t = (ListenerList)lockedListeners.get(this);
        if(t == null)
        {
            t = new ListenerList();
            lockedListeners.put(this, t);
        }
        t.addListener(listener);
    }

    /**
     * Emptied lists leave lockedListeners; the map stays once created.
     */
    public void removeLockedListener(ChangeListener listener)
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        if(!$assertionsDisabled && lockedListeners == null)
            throw new AssertionError();
        if(lockedListeners != null)
        {
            ListenerList t = (ListenerList)lockedListeners.get(this);
            if(!$assertionsDisabled && t == null)
                throw new AssertionError();
            if(t != null)
            {
                t.removeListener(listener);
                if(t.getListenerCount() == 0)
                    lockedListeners.remove(this);
            }
        }
    }

    /**
     * Keyed by the registry's selected key.
     */
    @Override
    public ParamAddress getSelectedAddress()
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return new ParamAddress(this, getRegistry().selectedKey());
    }

    /**
     * Stored separately from the targets list; nothing in this class links the selected flag to
     * which targets are held.
     */
    public boolean isSelected()
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return selected;
    }

    /**
     * The recorded setter for selected, shaped like setEnabledRecorded.
     */
    protected void setSelectedRecorded(boolean value)
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        ChangeRecorder recorder = ChangeRecorder.forOwner(this);
        if(recorder != null)
            recorder.begin(getSelectedAddress(), Boolean.valueOf(value));
        setSelectedInternal(value);
        if(recorder != null)
            recorder.end();
    }

    /**
     * Unrecorded entry into applySelected.
     */
    protected void setSelectedInternal(boolean value)
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            applySelected(value);
    }

    protected void applySelected(boolean value)
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        // Worked case: selected is true and a call comes with false. It is announced, stored,
        // onSelectedChanged(true) runs, and listeners get (address, false, true); a second false
        // stops here.
        if(value != selected)
        {
            beforeFlagChange(getRegistry().selectedKey(), this, value);
            boolean oldValue = selected;
            selected = value;
            onSelectedChanged(oldValue);
            if(selectedListeners != null)
            {
                ListenerList t = (ListenerList)selectedListeners.get(this);
                if(t != null)
                    t.fireValueChanged(getSelectedAddress(), value, oldValue);
            }
        }
    }

    /**
     * Default hook with only the accessibility check.
     */
    protected void onSelectedChanged(boolean oldValue)
    {
        if(!$assertionsDisabled && !isAccessible())
        {
            throw new AssertionError();
        } else
        {
            return;
        }
    }

    /**
     * Uses a per-instance list in the shared selectedListeners map, created on first use.
     */
    public void addSelectedListener(ChangeListener listener)
    {
        if(!$assertionsDisabled && listener == null)
            throw new AssertionError();
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        if(selectedListeners == null)
            selectedListeners = new HashMap();
        ListenerList t = (ListenerList)selectedListeners.get(this);
        if(t == null)
        {
            t = new ListenerList();
            selectedListeners.put(this, t);
        }
        t.addListener(listener);
    }

    /**
     * Same removal rules as the other flags: the map and list are asserted to exist, and an
     * emptied list is dropped.
     */
    public void removeSelectedListener(ChangeListener listener)
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        if(!$assertionsDisabled && selectedListeners == null)
            throw new AssertionError();
        if(selectedListeners != null)
        {
            ListenerList t = (ListenerList)selectedListeners.get(this);
            if(!$assertionsDisabled && t == null)
                throw new AssertionError();
            if(t != null)
            {
                t.removeListener(listener);
                if(t.getListenerCount() == 0)
                    selectedListeners.remove(this);
            }
        }
    }

    /**
     * Keyed by the registry's bypassed key.
     */
    @Override
    public ParamAddress getBypassedAddress()
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return new ParamAddress(this, getRegistry().bypassedKey());
    }

    public boolean isBypassed()
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return bypassed;
    }

    /**
     * Records begin with the bypassed address and the new flag, applies it through
     * setBypassedInternal, then ends.
     */
    protected void setBypassedRecorded(boolean value)
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        ChangeRecorder recorder = ChangeRecorder.forOwner(this);
        if(recorder != null)
            recorder.begin(getBypassedAddress(), Boolean.valueOf(value));
        setBypassedInternal(value);
        if(recorder != null)
            recorder.end();
    }

    /**
     * Skips the recorder, not the announcement: applyBypassed still calls beforeFlagChange and the
     * listeners.
     */
    protected void setBypassedInternal(boolean value)
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            applyBypassed(value);
    }

    protected void applyBypassed(boolean value)
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        // An unchanged bypassed flag stops here.
        if(value != bypassed)
        {
            beforeFlagChange(getRegistry().bypassedKey(), this, value);
            boolean oldValue = bypassed;
            bypassed = value;
            onBypassedChanged(oldValue);
            if(bypassedListeners != null)
            {
                ListenerList t = (ListenerList)bypassedListeners.get(this);
                // Only the list registered under this instance is fired.
                if(t != null)
                    t.fireValueChanged(getBypassedAddress(), value, oldValue);
            }
        }
    }

    /**
     * The default does nothing past the assertion.
     */
    protected void onBypassedChanged(boolean oldValue)
    {
        if(!$assertionsDisabled && !isAccessible())
        {
            throw new AssertionError();
        } else
        {
            return;
        }
    }

    /**
     * Listeners here hear bypassed changes of this instance only.
     */
    public void addBypassedListener(ChangeListener listener)
    {
        if(!$assertionsDisabled && listener == null)
            throw new AssertionError();
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        if(bypassedListeners == null)
            bypassedListeners = new HashMap();
        ListenerList t = (ListenerList)bypassedListeners.get(this);
        if(t == null)
        {
            t = new ListenerList();
            bypassedListeners.put(this, t);
        }
        t.addListener(listener);
    }

    /**
     * An emptied list is removed from bypassedListeners.
     */
    public void removeBypassedListener(ChangeListener listener)
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        if(!$assertionsDisabled && bypassedListeners == null)
            throw new AssertionError();
        if(bypassedListeners != null)
        {
            ListenerList t = (ListenerList)bypassedListeners.get(this);
            if(!$assertionsDisabled && t == null)
                throw new AssertionError();
            if(t != null)
            {
                t.removeListener(listener);
                if(t.getListenerCount() == 0)
                    bypassedListeners.remove(this);
            }
        }
    }

    /**
     * Keyed by the registry's soloed key; soloedValue further down is a different field with no
     * key.
     */
    @Override
    public ParamAddress getSoloedAddress()
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return new ParamAddress(this, getRegistry().soloedKey());
    }

    /**
     * Returns the notified flag, not soloedValue; the two are set by different methods and nothing
     * in this class keeps them in step.
     */
    public boolean isSoloed()
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return soloed;
    }

    /**
     * begin receives the soloed address and the boxed flag before setSoloedInternal applies it.
     */
    protected void setSoloedRecorded(boolean value)
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        ChangeRecorder recorder = ChangeRecorder.forOwner(this);
        if(recorder != null)
            recorder.begin(getSoloedAddress(), Boolean.valueOf(value));
        setSoloedInternal(value);
        if(recorder != null)
            recorder.end();
    }

    /**
     * The unrecorded soloed setter and its override point.
     */
    protected void setSoloedInternal(boolean value)
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            applySoloed(value);
    }

    protected void applySoloed(boolean value)
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        // An unchanged soloed flag stops here; setSoloedValue, by contrast, just assigns.
        if(value != soloed)
        {
            // Announced with the soloed key before the field changes.
            beforeFlagChange(getRegistry().soloedKey(), this, value);
            boolean oldValue = soloed;
            soloed = value;
            onSoloedChanged(oldValue);
            if(soloedListeners != null)
            {
                ListenerList t = (ListenerList)soloedListeners.get(this);
                if(t != null)
                    t.fireValueChanged(getSoloedAddress(), value, oldValue);
            }
        }
    }

    /**
     * Runs with the old soloed flag after the new one is stored.
     */
    protected void onSoloedChanged(boolean oldValue)
    {
        if(!$assertionsDisabled && !isAccessible())
        {
            throw new AssertionError();
        } else
        {
            return;
        }
    }

    /**
     * Creates soloedListeners and this instance's list when first needed.
     */
    public void addSoloedListener(ChangeListener listener)
    {
        if(!$assertionsDisabled && listener == null)
            throw new AssertionError();
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        if(soloedListeners == null)
            soloedListeners = new HashMap();
        ListenerList t = (ListenerList)soloedListeners.get(this);
        if(t == null)
        {
            t = new ListenerList();
            soloedListeners.put(this, t);
        }
        t.addListener(listener);
    }

    /**
     * Removal follows the same rules as for the other flags.
     */
    public void removeSoloedListener(ChangeListener listener)
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        if(!$assertionsDisabled && soloedListeners == null)
            throw new AssertionError();
        if(soloedListeners != null)
        {
            ListenerList t = (ListenerList)soloedListeners.get(this);
            if(!$assertionsDisabled && t == null)
                throw new AssertionError();
            if(t != null)
            {
                t.removeListener(listener);
                if(t.getListenerCount() == 0)
                    soloedListeners.remove(this);
            }
        }
    }

    /**
     * Keyed by the registry's muted key; mutedValue further down has no address and fires nothing.
     */
    @Override
    public ParamAddress getMutedAddress()
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return new ParamAddress(this, getRegistry().mutedKey());
    }

    /**
     * The notified flag; isMutedValue reads the separate mutedValue field.
     */
    public boolean isMuted()
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return muted;
    }

    /**
     * The recorded muted setter: begin with the address and flag, then setMutedInternal, then end.
     */
    protected void setMutedRecorded(boolean value)
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        ChangeRecorder recorder = ChangeRecorder.forOwner(this);
        if(recorder != null)
            recorder.begin(getMutedAddress(), Boolean.valueOf(value));
        setMutedInternal(value);
        if(recorder != null)
            recorder.end();
    }

    /**
     * The unrecorded muted setter.
     */
    protected void setMutedInternal(boolean value)
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            applyMuted(value);
    }

    protected void applyMuted(boolean value)
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        // An unchanged muted flag stops here.
        if(value != muted)
        {
            beforeFlagChange(getRegistry().mutedKey(), this, value);
            boolean oldValue = muted;
            muted = value;
            // The hook sees muted already updated.
            onMutedChanged(oldValue);
            if(mutedListeners != null)
            {
                ListenerList t = (ListenerList)mutedListeners.get(this);
                if(t != null)
                    t.fireValueChanged(getMutedAddress(), value, oldValue);
            }
        }
    }

    /**
     * Default hook, with the accessibility check only.
     */
    protected void onMutedChanged(boolean oldValue)
    {
        if(!$assertionsDisabled && !isAccessible())
        {
            throw new AssertionError();
        } else
        {
            return;
        }
    }

    /**
     * Registers for muted flips of this instance; mutedValue changes do not reach it.
     */
    public void addMutedListener(ChangeListener listener)
    {
        if(!$assertionsDisabled && listener == null)
            throw new AssertionError();
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        if(mutedListeners == null)
            mutedListeners = new HashMap();
        ListenerList t = (ListenerList)mutedListeners.get(this);
        if(t == null)
        {
            t = new ListenerList();
            mutedListeners.put(this, t);
        }
        t.addListener(listener);
    }

    /**
     * Emptied lists leave mutedListeners.
     */
    public void removeMutedListener(ChangeListener listener)
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        if(!$assertionsDisabled && mutedListeners == null)
            throw new AssertionError();
        if(mutedListeners != null)
        {
            ListenerList t = (ListenerList)mutedListeners.get(this);
            if(!$assertionsDisabled && t == null)
                throw new AssertionError();
            if(t != null)
            {
                t.removeListener(listener);
                if(t.getListenerCount() == 0)
                    mutedListeners.remove(this);
            }
        }
    }

    /**
     * Keyed by the registry's recording key.
     */
    @Override
    public ParamAddress getRecordingAddress()
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return new ParamAddress(this, getRegistry().recordingKey());
    }

    public boolean isRecording()
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return recording;
    }

    /**
     * Records a change of the recording flag itself through the same ChangeRecorder bracket the
     * other flags use.
     */
    protected void setRecordingRecorded(boolean value)
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        ChangeRecorder recorder = ChangeRecorder.forOwner(this);
        if(recorder != null)
            recorder.begin(getRecordingAddress(), Boolean.valueOf(value));
        setRecordingInternal(value);
        if(recorder != null)
            recorder.end();
    }

    /**
     * The unrecorded entry for the recording flag.
     */
    protected void setRecordingInternal(boolean value)
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            applyRecording(value);
    }

    protected void applyRecording(boolean value)
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        // An unchanged recording flag stops here.
        if(value != recording)
        {
            beforeFlagChange(getRegistry().recordingKey(), this, value);
            boolean oldValue = recording;
            recording = value;
            // The hook runs between the store and the listeners.
            onRecordingChanged(oldValue);
            if(recordingListeners != null)
            {
                ListenerList t = (ListenerList)recordingListeners.get(this);
                if(t != null)
                    t.fireValueChanged(getRecordingAddress(), value, oldValue);
            }
        }
    }

    protected void onRecordingChanged(boolean oldValue)
    {
        if(!$assertionsDisabled && !isAccessible())
        {
            throw new AssertionError();
        } else
        {
            return;
        }
    }

    /**
     * Creates recordingListeners and this instance's list on first use.
     */
    public void addRecordingListener(ChangeListener listener)
    {
        if(!$assertionsDisabled && listener == null)
            throw new AssertionError();
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        if(recordingListeners == null)
            recordingListeners = new HashMap();
        ListenerList t = (ListenerList)recordingListeners.get(this);
        if(t == null)
        {
            t = new ListenerList();
            recordingListeners.put(this, t);
        }
        t.addListener(listener);
    }

    /**
     * Emptied lists are removed from recordingListeners.
     */
    public void removeRecordingListener(ChangeListener listener)
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        if(!$assertionsDisabled && recordingListeners == null)
            throw new AssertionError();
        if(recordingListeners != null)
        {
            ListenerList t = (ListenerList)recordingListeners.get(this);
            if(!$assertionsDisabled && t == null)
                throw new AssertionError();
            if(t != null)
            {
                t.removeListener(listener);
                if(t.getListenerCount() == 0)
                    recordingListeners.remove(this);
            }
        }
    }

    /**
     * Keyed by the registry's auto latch key; the address is rebuilt on each call.
     */
    public ParamAddress getAutoLatchAddress()
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return new ParamAddress(this, getRegistry().autoLatchKey());
    }

    public boolean isAutoLatch()
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return autoLatch;
    }

    /**
     * Brackets setAutoLatchInternal with begin and end when this owner has a recorder.
     */
    protected void setAutoLatchRecorded(boolean value)
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        ChangeRecorder recorder = ChangeRecorder.forOwner(this);
        if(recorder != null)
            recorder.begin(getAutoLatchAddress(), Boolean.valueOf(value));
        setAutoLatchInternal(value);
        if(recorder != null)
            recorder.end();
    }

    /**
     * The unrecorded entry and override point for the auto latch flag.
     */
    protected void setAutoLatchInternal(boolean value)
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            applyAutoLatch(value);
    }

    protected void applyAutoLatch(boolean value)
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        // An unchanged auto latch flag stops here.
        if(value != autoLatch)
        {
            // Announced with the auto latch key and the new flag.
            beforeFlagChange(getRegistry().autoLatchKey(), this, value);
            boolean oldValue = autoLatch;
            autoLatch = value;
            onAutoLatchChanged(oldValue);
            if(autoLatchListeners != null)
            {
                ListenerList t = (ListenerList)autoLatchListeners.get(this);
                if(t != null)
                    t.fireValueChanged(getAutoLatchAddress(), value, oldValue);
            }
        }
    }

    /**
     * Default hook, with the accessibility check only.
     */
    protected void onAutoLatchChanged(boolean oldValue)
    {
        if(!$assertionsDisabled && !isAccessible())
        {
            throw new AssertionError();
        } else
        {
            return;
        }
    }

    /**
     * Uses a per-instance list in the shared autoLatchListeners map.
     */
    public void addAutoLatchListener(ChangeListener listener)
    {
        if(!$assertionsDisabled && listener == null)
            throw new AssertionError();
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        if(autoLatchListeners == null)
            autoLatchListeners = new HashMap();
        ListenerList t = (ListenerList)autoLatchListeners.get(this);
        if(t == null)
        {
            t = new ListenerList();
            autoLatchListeners.put(this, t);
        }
        t.addListener(listener);
    }

    /**
     * Asserts that a list exists and drops it when emptied.
     */
    public void removeAutoLatchListener(ChangeListener listener)
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        if(!$assertionsDisabled && autoLatchListeners == null)
            throw new AssertionError();
        if(autoLatchListeners != null)
        {
            ListenerList t = (ListenerList)autoLatchListeners.get(this);
            if(!$assertionsDisabled && t == null)
                throw new AssertionError();
            if(t != null)
            {
                t.removeListener(listener);
                if(t.getListenerCount() == 0)
                    autoLatchListeners.remove(this);
            }
        }
    }

    /**
     * Keyed by the registry's pinned key.
     */
    public ParamAddress getPinnedAddress()
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return new ParamAddress(this, getRegistry().pinnedKey());
    }

    public boolean isPinned()
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return pinned;
    }

    /**
     * The recorded pinned setter: begin, then setPinnedInternal, then end.
     */
    protected void setPinnedRecorded(boolean value)
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        ChangeRecorder recorder = ChangeRecorder.forOwner(this);
        if(recorder != null)
            recorder.begin(getPinnedAddress(), Boolean.valueOf(value));
        setPinnedInternal(value);
        if(recorder != null)
            recorder.end();
    }

    /**
     * The unrecorded pinned setter.
     */
    protected void setPinnedInternal(boolean value)
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            applyPinned(value);
    }

    protected void applyPinned(boolean value)
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        // Worked case: pinned is false and a call comes with true. It announces with the pinned
        // key, stores, calls onPinnedChanged(false), and fires (address, true, false).
        if(value != pinned)
        {
            beforeFlagChange(getRegistry().pinnedKey(), this, value);
            boolean oldValue = pinned;
            pinned = value;
            onPinnedChanged(oldValue);
            if(pinnedListeners != null)
            {
                ListenerList t = (ListenerList)pinnedListeners.get(this);
                if(t != null)
                    t.fireValueChanged(getPinnedAddress(), value, oldValue);
            }
        }
    }

    /**
     * Default hook, with the accessibility check only.
     */
    protected void onPinnedChanged(boolean oldValue)
    {
        if(!$assertionsDisabled && !isAccessible())
        {
            throw new AssertionError();
        } else
        {
            return;
        }
    }

    /**
     * Creates pinnedListeners and this instance's list on demand.
     */
    public void addPinnedListener(ChangeListener listener)
    {
        if(!$assertionsDisabled && listener == null)
            throw new AssertionError();
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        if(pinnedListeners == null)
            pinnedListeners = new HashMap();
        ListenerList t = (ListenerList)pinnedListeners.get(this);
        if(t == null)
        {
            t = new ListenerList();
            pinnedListeners.put(this, t);
        }
        t.addListener(listener);
    }

    /**
     * Emptied lists leave pinnedListeners.
     */
    public void removePinnedListener(ChangeListener listener)
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        if(!$assertionsDisabled && pinnedListeners == null)
            throw new AssertionError();
        if(pinnedListeners != null)
        {
            ListenerList t = (ListenerList)pinnedListeners.get(this);
            if(!$assertionsDisabled && t == null)
                throw new AssertionError();
            if(t != null)
            {
                t.removeListener(listener);
                if(t.getListenerCount() == 0)
                    pinnedListeners.remove(this);
            }
        }
    }

    /**
     * Keyed by the registry's hidden key, distinct from the visible key.
     */
    public ParamAddress getHiddenAddress()
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return new ParamAddress(this, getRegistry().hiddenKey());
    }

    /**
     * Independent of isVisible: setting hidden never changes visible in this class, so both may
     * read true at once.
     */
    public boolean isHidden()
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return hidden;
    }

    /**
     * The recorded hidden setter: begin, then setHiddenInternal, then end.
     */
    protected void setHiddenRecorded(boolean value)
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        ChangeRecorder recorder = ChangeRecorder.forOwner(this);
        if(recorder != null)
            recorder.begin(getHiddenAddress(), Boolean.valueOf(value));
        setHiddenInternal(value);
        if(recorder != null)
            recorder.end();
    }

    /**
     * The unrecorded hidden setter.
     */
    protected void setHiddenInternal(boolean value)
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            applyHidden(value);
    }

    protected void applyHidden(boolean value)
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        // An unchanged hidden flag stops here.
        if(value != hidden)
        {
            beforeFlagChange(getRegistry().hiddenKey(), this, value);
            boolean oldValue = hidden;
            hidden = value;
            onHiddenChanged(oldValue);
            if(hiddenListeners != null)
            {
                ListenerList t = (ListenerList)hiddenListeners.get(this);
                if(t != null)
                    t.fireValueChanged(getHiddenAddress(), value, oldValue);
            }
        }
    }

    /**
     * Default hook, with the accessibility check only.
     */
    protected void onHiddenChanged(boolean oldValue)
    {
        if(!$assertionsDisabled && !isAccessible())
        {
            throw new AssertionError();
        } else
        {
            return;
        }
    }

    /**
     * Creates hiddenListeners and this instance's list on demand.
     */
    public void addHiddenListener(ChangeListener listener)
    {
        if(!$assertionsDisabled && listener == null)
            throw new AssertionError();
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        if(hiddenListeners == null)
            hiddenListeners = new HashMap();
        ListenerList t = (ListenerList)hiddenListeners.get(this);
        if(t == null)
        {
            t = new ListenerList();
            hiddenListeners.put(this, t);
        }
        t.addListener(listener);
    }

    /**
     * The last of the seventeen listener removals, following the same rules.
     */
    public void removeHiddenListener(ChangeListener listener)
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        if(!$assertionsDisabled && hiddenListeners == null)
            throw new AssertionError();
        if(hiddenListeners != null)
        {
            ListenerList t = (ListenerList)hiddenListeners.get(this);
            if(!$assertionsDisabled && t == null)
                throw new AssertionError();
            if(t != null)
            {
                t.removeListener(listener);
                if(t.getListenerCount() == 0)
                    hiddenListeners.remove(this);
            }
        }
    }

    /**
     * Command handles pair this instance with a registry key, and a new handle is built per call;
     * resetValue passes one to beginCommand.
     */
    public CommandHandle getResetHandle()
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return new CommandHandle(this, getRegistry().resetValueKey());
    }

    /**
     * A command with no arguments: beginCommand gets the handle and null, updateSummary does the
     * work, and endCommand closes it. With no recorder for this owner, only updateSummary runs.
     */
    @Override
    public final void resetValue()
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        ChangeRecorder recorder = ChangeRecorder.forOwner(this);
        if(recorder != null)
            recorder.beginCommand(getResetHandle(), null);
        updateSummary();
        if(recorder != null)
            recorder.endCommand();
    }

    /**
     * Subclass hook run inside resetValue's command bracket.
     */
    protected abstract void updateSummary();

    public CommandHandle getSetRangeHandle()
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return new CommandHandle(this, getRegistry().setRangeKey());
    }

    /**
     * Both bounds are boxed into the argument array in call order, first then second, which is
     * also the order setRange takes them.
     */
    @Override
    public final void setRangeRecorded(double first, double second)
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        ChangeRecorder recorder = ChangeRecorder.forOwner(this);
        if(recorder != null)
            recorder.beginCommand(getSetRangeHandle(), new Object[] {
                Double.valueOf(first), Double.valueOf(second)
            });
        setRange(first, second);
        if(recorder != null)
            recorder.endCommand();
    }

    /**
     * Subclass hook for setRangeRecorded; it receives the two bounds exactly as passed.
     */
    protected abstract void setRange(double first, double second);

    public CommandHandle getSetFlagHandle()
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return new CommandHandle(this, getRegistry().setFlagKey());
    }

    /**
     * Records the boxed flag as the only argument, then runs applyFlag inside the bracket.
     */
    public final void setFlag(boolean value)
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        ChangeRecorder recorder = ChangeRecorder.forOwner(this);
        if(recorder != null)
            recorder.beginCommand(getSetFlagHandle(), new Object[] {
                Boolean.valueOf(value)
            });
        applyFlag(value);
        if(recorder != null)
            recorder.endCommand();
    }

    /**
     * Subclass hook for setFlag.
     */
    protected abstract void applyFlag(boolean value);

    /**
     * The contains methods record nothing: each casts its argument and hands it to a hook. A
     * NoteItem that is not a NoteRef throws ClassCastException.
     */
    @Override
    public boolean containsNote(NoteItem item)
    {
        return selectNote((NoteRef)item);
    }

    protected abstract boolean selectNote(NoteRef item);

    /**
     * Casts to NoteRef and passes the index on unchanged to selectNoteAt.
     */
    @Override
    public boolean containsNoteAt(NoteItem item, int index)
    {
        return selectNoteAt((NoteRef)item, index);
    }

    protected abstract boolean selectNoteAt(NoteRef item, int index);

    /**
     * Delegates to deselectNoteAt with the cast item and the same index; the answer is whatever
     * that hook returns.
     */
    @Override
    public boolean containsNoteEnd(NoteItem item, int index)
    {
        return deselectNoteAt((NoteRef)item, index);
    }

    protected abstract boolean deselectNoteAt(NoteRef item, int index);

    /**
     * Casts the EventParam to EventRef for selectEvent.
     */
    @Override
    public boolean containsEventParam(EventParam param)
    {
        return selectEvent((EventRef)param);
    }

    protected abstract boolean selectEvent(EventRef param);

    /**
     * Casts the SampleValue to PitchRef for selectPitch.
     */
    @Override
    public boolean containsSampleValue(SampleValue sample)
    {
        return selectPitch((PitchRef)sample);
    }

    protected abstract boolean selectPitch(PitchRef sample);

    /**
     * Casts the TargetItem to ParamTarget for the one-argument selectTarget hook, not the public
     * selectTarget(Target, boolean).
     */
    @Override
    public boolean containsTarget(TargetItem item)
    {
        return selectTarget((ParamTarget)item);
    }

    protected abstract boolean selectTarget(ParamTarget item);

    /**
     * Casts to ParamTarget and returns deselectTarget's answer.
     */
    @Override
    public boolean containsSelectedTarget(TargetItem item)
    {
        return deselectTarget((ParamTarget)item);
    }

    protected abstract boolean deselectTarget(ParamTarget item);

    /**
     * Handle for the selectList command, keyed by the registry's select list key.
     */
    public CommandHandle getSelectionHandle()
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return new CommandHandle(this, getRegistry().selectListKey());
    }

    /**
     * Casts the target to SpecificTarget before selectListWithTarget runs, so a wrong type throws
     * before any command is begun.
     */
    @Override
    public void selectList(List list, Target target)
    {
        selectListWithTarget(list, (SpecificTarget)target);
    }

    /**
     * The argument array holds the list and target references in that order, the same objects
     * beginDrag then receives.
     */
    public final void selectListWithTarget(List list, SpecificTarget target)
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        ChangeRecorder recorder = ChangeRecorder.forOwner(this);
        if(recorder != null)
            recorder.beginCommand(getSelectionHandle(), new Object[] {
                list, target
            });
        beginDrag(list, target);
        if(recorder != null)
            recorder.endCommand();
    }

    /**
     * Subclass hook run inside selectListWithTarget's bracket.
     */
    protected abstract void beginDrag(List list, SpecificTarget target);

    public CommandHandle getKeyboardZonesHandle()
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return new CommandHandle(this, getRegistry().resetKeyboardZonesKey());
    }

    /**
     * A no-argument command: beginCommand gets the reset keyboard zones handle and null, then
     * endDrag runs.
     */
    @Override
    public final void resetKeyboardZones()
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        ChangeRecorder recorder = ChangeRecorder.forOwner(this);
        if(recorder != null)
            recorder.beginCommand(getKeyboardZonesHandle(), null);
        endDrag();
        if(recorder != null)
            recorder.endCommand();
    }

    protected abstract void endDrag();

    public CommandHandle getHoldHandle()
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return new CommandHandle(this, getRegistry().resetHoldKey());
    }

    /**
     * A no-argument command around cancelDrag, keyed by the reset hold key.
     */
    @Override
    public final void resetHold()
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        ChangeRecorder recorder = ChangeRecorder.forOwner(this);
        if(recorder != null)
            recorder.beginCommand(getHoldHandle(), null);
        cancelDrag();
        if(recorder != null)
            recorder.endCommand();
    }

    protected abstract void cancelDrag();

    public CommandHandle getSpeedHandle()
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return new CommandHandle(this, getRegistry().setSpeedKey());
    }

    /**
     * Boxes the value as the single argument and runs dragTo inside the bracket.
     */
    @Override
    public final void setSpeed(double value)
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        ChangeRecorder recorder = ChangeRecorder.forOwner(this);
        if(recorder != null)
            recorder.beginCommand(getSpeedHandle(), new Object[] {
                Double.valueOf(value)
            });
        dragTo(value);
        if(recorder != null)
            recorder.endCommand();
    }

    protected abstract void dragTo(double value);

    public CommandHandle getToggleHandle()
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return new CommandHandle(this, getRegistry().setToggleKey());
    }

    /**
     * Casts the target before setToggleWithTarget, keeping a failed cast outside the bracket.
     */
    @Override
    public void setToggle(List list, Target target, boolean value)
    {
        setToggleWithTarget(list, (SpecificTarget)target, value);
    }

    /**
     * Records the list, the target and the boxed flag in that order, matching beginValueDrag's
     * parameters.
     */
    public final void setToggleWithTarget(List list, SpecificTarget target, boolean value)
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        ChangeRecorder recorder = ChangeRecorder.forOwner(this);
        if(recorder != null)
            recorder.beginCommand(getToggleHandle(), new Object[] {
                list, target, Boolean.valueOf(value)
            });
        beginValueDrag(list, target, value);
        if(recorder != null)
            recorder.endCommand();
    }

    protected abstract void beginValueDrag(List list, SpecificTarget target, boolean value);

    public CommandHandle getCommandHandleOfOffset()
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return new CommandHandle(this, getRegistry().resetOffsetKey());
    }

    /**
     * A no-argument command around finishDrag, keyed by the reset offset key.
     */
    @Override
    public final void resetOffset()
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        ChangeRecorder recorder = ChangeRecorder.forOwner(this);
        if(recorder != null)
            recorder.beginCommand(getCommandHandleOfOffset(), null);
        finishDrag();
        if(recorder != null)
            recorder.endCommand();
    }

    protected abstract void finishDrag();

    public CommandHandle getDelayHandle()
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return new CommandHandle(this, getRegistry().resetDelayKey());
    }

    /**
     * A no-argument command around finishAndEnd, keyed by the reset delay key.
     */
    @Override
    public final void resetDelay()
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        ChangeRecorder recorder = ChangeRecorder.forOwner(this);
        if(recorder != null)
            recorder.beginCommand(getDelayHandle(), null);
        finishAndEnd();
        if(recorder != null)
            recorder.endCommand();
    }

    protected abstract void finishAndEnd();

    public CommandHandle getSetAmountHandle()
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return new CommandHandle(this, getRegistry().setAmountKey());
    }

    /**
     * Records the boxed amount and runs dragValue inside the bracket.
     */
    @Override
    public final void setAmount(double value)
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        ChangeRecorder recorder = ChangeRecorder.forOwner(this);
        if(recorder != null)
            recorder.beginCommand(getSetAmountHandle(), new Object[] {
                Double.valueOf(value)
            });
        dragValue(value);
        if(recorder != null)
            recorder.endCommand();
    }

    protected abstract void dragValue(double value);

    public CommandHandle getSetItemsHandle()
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return new CommandHandle(this, getRegistry().setItemsKey());
    }

    /**
     * Records the list reference as the only argument, then beginSelect runs with that same list.
     */
    @Override
    public final void setItems(List list)
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        ChangeRecorder recorder = ChangeRecorder.forOwner(this);
        if(recorder != null)
            recorder.beginCommand(getSetItemsHandle(), new Object[] {
                list
            });
        beginSelect(list);
        if(recorder != null)
            recorder.endCommand();
    }

    protected abstract void beginSelect(List list);

    public CommandHandle getTimingHandle()
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return new CommandHandle(this, getRegistry().resetTimingKey());
    }

    /**
     * A no-argument command around endSelect, keyed by the reset timing key.
     */
    @Override
    public final void resetTiming()
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        ChangeRecorder recorder = ChangeRecorder.forOwner(this);
        if(recorder != null)
            recorder.beginCommand(getTimingHandle(), null);
        endSelect();
        if(recorder != null)
            recorder.endCommand();
    }

    protected abstract void endSelect();

    public CommandHandle getCursorHandle()
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return new CommandHandle(this, getRegistry().resetCursorKey());
    }

    /**
     * A no-argument command around cancelSelect, keyed by the reset cursor key.
     */
    @Override
    public final void resetCursor()
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        ChangeRecorder recorder = ChangeRecorder.forOwner(this);
        if(recorder != null)
            recorder.beginCommand(getCursorHandle(), null);
        cancelSelect();
        if(recorder != null)
            recorder.endCommand();
    }

    protected abstract void cancelSelect();

    public CommandHandle getGridHandle()
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return new CommandHandle(this, getRegistry().setGridKey());
    }

    /**
     * Records the boxed value and runs setLockedValue inside the bracket; this method itself
     * neither reads nor changes the locked flag.
     */
    @Override
    public final void setGrid(double value)
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        ChangeRecorder recorder = ChangeRecorder.forOwner(this);
        if(recorder != null)
            recorder.beginCommand(getGridHandle(), new Object[] {
                Double.valueOf(value)
            });
        setLockedValue(value);
        if(recorder != null)
            recorder.endCommand();
    }

    protected abstract void setLockedValue(double value);

    public CommandHandle getStretchHandle()
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return new CommandHandle(this, getRegistry().resetStretchKey());
    }

    /**
     * A no-argument command around addFirstValue, keyed by the reset stretch key.
     */
    @Override
    public final void resetStretch()
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        ChangeRecorder recorder = ChangeRecorder.forOwner(this);
        if(recorder != null)
            recorder.beginCommand(getStretchHandle(), null);
        addFirstValue();
        if(recorder != null)
            recorder.endCommand();
    }

    protected abstract void addFirstValue();

    public CommandHandle getPitchHandle()
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return new CommandHandle(this, getRegistry().resetPitchKey());
    }

    /**
     * A no-argument command around addSecondValue, keyed by the reset pitch key.
     */
    @Override
    public final void resetPitch()
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        ChangeRecorder recorder = ChangeRecorder.forOwner(this);
        if(recorder != null)
            recorder.beginCommand(getPitchHandle(), null);
        addSecondValue();
        if(recorder != null)
            recorder.endCommand();
    }

    protected abstract void addSecondValue();

    public CommandHandle getVolumeHandle()
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return new CommandHandle(this, getRegistry().resetVolumeKey());
    }

    /**
     * A no-argument command around subtractFirstValue, keyed by the reset volume key.
     */
    @Override
    public final void resetVolume()
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        ChangeRecorder recorder = ChangeRecorder.forOwner(this);
        if(recorder != null)
            recorder.beginCommand(getVolumeHandle(), null);
        subtractFirstValue();
        if(recorder != null)
            recorder.endCommand();
    }

    protected abstract void subtractFirstValue();

    public CommandHandle getPanHandle()
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return new CommandHandle(this, getRegistry().resetPanKey());
    }

    /**
     * A no-argument command around subtractSecondValue, keyed by the reset pan key.
     */
    @Override
    public final void resetPan()
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        ChangeRecorder recorder = ChangeRecorder.forOwner(this);
        if(recorder != null)
            recorder.beginCommand(getPanHandle(), null);
        subtractSecondValue();
        if(recorder != null)
            recorder.endCommand();
    }

    protected abstract void subtractSecondValue();

    public CommandHandle getGainHandle()
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return new CommandHandle(this, getRegistry().resetGainKey());
    }

    /**
     * A no-argument command around shiftBackFirst, keyed by the reset gain key.
     */
    @Override
    public final void resetGain()
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        ChangeRecorder recorder = ChangeRecorder.forOwner(this);
        if(recorder != null)
            recorder.beginCommand(getGainHandle(), null);
        shiftBackFirst();
        if(recorder != null)
            recorder.endCommand();
    }

    protected abstract void shiftBackFirst();

    public CommandHandle getWidthHandle()
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return new CommandHandle(this, getRegistry().resetWidthKey());
    }

    /**
     * A no-argument command around shiftBackSecond, keyed by the reset width key.
     */
    @Override
    public final void resetWidth()
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        ChangeRecorder recorder = ChangeRecorder.forOwner(this);
        if(recorder != null)
            recorder.beginCommand(getWidthHandle(), null);
        shiftBackSecond();
        if(recorder != null)
            recorder.endCommand();
    }

    protected abstract void shiftBackSecond();

    public CommandHandle getPhaseHandle()
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return new CommandHandle(this, getRegistry().resetPhaseKey());
    }

    /**
     * A no-argument command around shiftForwardFirst, keyed by the reset phase key.
     */
    @Override
    public final void resetPhase()
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        ChangeRecorder recorder = ChangeRecorder.forOwner(this);
        if(recorder != null)
            recorder.beginCommand(getPhaseHandle(), null);
        shiftForwardFirst();
        if(recorder != null)
            recorder.endCommand();
    }

    protected abstract void shiftForwardFirst();

    public CommandHandle getShapeHandle()
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return new CommandHandle(this, getRegistry().resetShapeKey());
    }

    /**
     * A no-argument command around shiftForwardSecond, keyed by the reset shape key.
     */
    @Override
    public final void resetShape()
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        ChangeRecorder recorder = ChangeRecorder.forOwner(this);
        if(recorder != null)
            recorder.beginCommand(getShapeHandle(), null);
        shiftForwardSecond();
        if(recorder != null)
            recorder.endCommand();
    }

    protected abstract void shiftForwardSecond();

    public CommandHandle getSetSnapHandle()
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return new CommandHandle(this, getRegistry().setSnapKey());
    }

    /**
     * Records the boxed flag and runs setPrimaryFlag; this method itself touches none of the
     * thirteen notified flags.
     */
    @Override
    public final void setSnap(boolean value)
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        ChangeRecorder recorder = ChangeRecorder.forOwner(this);
        if(recorder != null)
            recorder.beginCommand(getSetSnapHandle(), new Object[] {
                Boolean.valueOf(value)
            });
        setPrimaryFlag(value);
        if(recorder != null)
            recorder.endCommand();
    }

    protected abstract void setPrimaryFlag(boolean value);

    public CommandHandle getSetOffsetHandle()
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return new CommandHandle(this, getRegistry().setOffsetKey());
    }

    /**
     * Records the boxed flag and runs setSecondaryFlag; setOffset and resetOffset use different
     * registry keys and different hooks.
     */
    @Override
    public final void setOffset(boolean value)
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        ChangeRecorder recorder = ChangeRecorder.forOwner(this);
        if(recorder != null)
            recorder.beginCommand(getSetOffsetHandle(), new Object[] {
                Boolean.valueOf(value)
            });
        setSecondaryFlag(value);
        if(recorder != null)
            recorder.endCommand();
    }

    protected abstract void setSecondaryFlag(boolean value);

    /**
     * Handle for moveItems, keyed by the registry's move items key.
     */
    public CommandHandle getMoveItemsHandle()
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return new CommandHandle(this, getRegistry().moveItemsKey());
    }

    /**
     * The anchor must be a CurveSegment. The cast happens before recording, so a failed cast leaves
     * no open command.
     */
    @Override
    public void moveItems(List list, Anchor anchor, double value, boolean flag)
    {
        moveItemsWithAnchor(list, (CurveSegment)anchor, value, flag);
    }

    /**
     * The arguments are recorded in the order list, anchor, value, flag, which matches the order
     * of the beginCurve parameters.
     */
    public final void moveItemsWithAnchor(List list, CurveSegment anchor, double value, boolean flag)
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        ChangeRecorder recorder = ChangeRecorder.forOwner(this);
        if(recorder != null)
            recorder.beginCommand(getMoveItemsHandle(), new Object[] {
                list, anchor, Double.valueOf(value), Boolean.valueOf(flag)
            });
        beginCurve(list, anchor, value, flag);
        if(recorder != null)
            recorder.endCommand();
    }

    /**
     * Subclass hook run inside moveItemsWithAnchor's bracket.
     */
    protected abstract void beginCurve(List list, CurveSegment anchor, double value, boolean flag);

    public CommandHandle getResetZoomHandle()
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return new CommandHandle(this, getRegistry().resetZoomKey());
    }

    /**
     * A no-argument command around cancelCurve, keyed by the reset zoom key.
     */
    @Override
    public final void resetZoom()
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        ChangeRecorder recorder = ChangeRecorder.forOwner(this);
        if(recorder != null)
            recorder.beginCommand(getResetZoomHandle(), null);
        cancelCurve();
        if(recorder != null)
            recorder.endCommand();
    }

    protected abstract void cancelCurve();

    public CommandHandle getScrollHandle()
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return new CommandHandle(this, getRegistry().resetScrollKey());
    }

    /**
     * A no-argument command around endCurve, keyed by the reset scroll key.
     */
    @Override
    public final void resetScroll()
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        ChangeRecorder recorder = ChangeRecorder.forOwner(this);
        if(recorder != null)
            recorder.beginCommand(getScrollHandle(), null);
        endCurve();
        if(recorder != null)
            recorder.endCommand();
    }

    protected abstract void endCurve();

    public CommandHandle getSetZoomHandle()
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return new CommandHandle(this, getRegistry().setZoomKey());
    }

    /**
     * Records the boxed zoom and runs setCurve.
     */
    @Override
    public final void setZoom(double value)
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        ChangeRecorder recorder = ChangeRecorder.forOwner(this);
        if(recorder != null)
            recorder.beginCommand(getSetZoomHandle(), new Object[] {
                Double.valueOf(value)
            });
        setCurve(value);
        if(recorder != null)
            recorder.endCommand();
    }

    protected abstract void setCurve(double value);

    public CommandHandle getMoveTargetHandle()
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return new CommandHandle(this, getRegistry().moveTargetKey());
    }

    /**
     * This is the public three-argument moveTarget. The protected two-argument moveTarget below is
     * a different method, reached from shiftSpecificTarget.
     */
    @Override
    public void moveTarget(Target target, double value, boolean flag)
    {
        moveSpecificTarget((SpecificTarget)target, value, flag);
    }

    /**
     * Records the target, the boxed value and the boxed flag in that order, then runs
     * adjustTarget.
     */
    public final void moveSpecificTarget(SpecificTarget target, double value, boolean flag)
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        ChangeRecorder recorder = ChangeRecorder.forOwner(this);
        if(recorder != null)
            recorder.beginCommand(getMoveTargetHandle(), new Object[] {
                target, Double.valueOf(value), Boolean.valueOf(flag)
            });
        adjustTarget(target, value, flag);
        if(recorder != null)
            recorder.endCommand();
    }

    protected abstract void adjustTarget(SpecificTarget target, double value, boolean flag);

    public CommandHandle getResizeTargetHandle()
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return new CommandHandle(this, getRegistry().resizeTargetKey());
    }

    @Override
    public void resizeTarget(Target target, double value, boolean flag)
    {
        resizeSpecificTarget((SpecificTarget)target, value, flag);
    }

    /**
     * Records the target, value and flag, then runs adjustTargetBy.
     */
    public final void resizeSpecificTarget(SpecificTarget target, double value, boolean flag)
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        ChangeRecorder recorder = ChangeRecorder.forOwner(this);
        if(recorder != null)
            recorder.beginCommand(getResizeTargetHandle(), new Object[] {
                target, Double.valueOf(value), Boolean.valueOf(flag)
            });
        adjustTargetBy(target, value, flag);
        if(recorder != null)
            recorder.endCommand();
    }

    protected abstract void adjustTargetBy(SpecificTarget target, double value, boolean flag);

    public CommandHandle getScaleTargetHandle()
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return new CommandHandle(this, getRegistry().scaleTargetKey());
    }

    @Override
    public void scaleTarget(Target target, double value)
    {
        scaleSpecificTarget((SpecificTarget)target, value);
    }

    /**
     * Records the target and value, then runs adjustValue.
     */
    public final void scaleSpecificTarget(SpecificTarget target, double value)
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        ChangeRecorder recorder = ChangeRecorder.forOwner(this);
        if(recorder != null)
            recorder.beginCommand(getScaleTargetHandle(), new Object[] {
                target, Double.valueOf(value)
            });
        adjustValue(target, value);
        if(recorder != null)
            recorder.endCommand();
    }

    protected abstract void adjustValue(SpecificTarget target, double value);

    public CommandHandle getShiftTargetHandle()
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return new CommandHandle(this, getRegistry().shiftTargetKey());
    }

    /**
     * Casts and hands on to shiftSpecificTarget.
     */
    @Override
    public void shiftTarget(Target target, double value)
    {
        shiftSpecificTarget((SpecificTarget)target, value);
    }

    public final void shiftSpecificTarget(SpecificTarget target, double value)
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        ChangeRecorder recorder = ChangeRecorder.forOwner(this);
        if(recorder != null)
            recorder.beginCommand(getShiftTargetHandle(), new Object[] {
                target, Double.valueOf(value)
            });
        // Resolves to the protected two-argument moveTarget(SpecificTarget, double) hook; the
        // argument count rules out the public three-argument moveTarget, so the move target
        // command is not begun on this path.
        moveTarget(target, value);
        if(recorder != null)
            recorder.endCommand();
    }

    protected abstract void moveTarget(SpecificTarget target, double value);

    public CommandHandle getStretchTargetHandle()
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return new CommandHandle(this, getRegistry().stretchTargetKey());
    }

    /**
     * Casts and hands on to stretchSpecificTarget.
     */
    @Override
    public void stretchTarget(Target target, double value, boolean flag)
    {
        stretchSpecificTarget((SpecificTarget)target, value, flag);
    }

    public final void stretchSpecificTarget(SpecificTarget target, double value, boolean flag)
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        ChangeRecorder recorder = ChangeRecorder.forOwner(this);
        if(recorder != null)
            recorder.beginCommand(getStretchTargetHandle(), new Object[] {
                target, Double.valueOf(value), Boolean.valueOf(flag)
            });
        // Because target's static type is SpecificTarget, this resolves to the protected abstract
        // stretchTarget hook rather than back to the public stretchTarget(Target, double,
        // boolean). Changing the variable's declared type would change which one is called.
        stretchTarget(target, value, flag);
        if(recorder != null)
            recorder.endCommand();
    }

    protected abstract void stretchTarget(SpecificTarget target, double value, boolean flag);

    public CommandHandle getNudgeTargetHandle()
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return new CommandHandle(this, getRegistry().nudgeTargetKey());
    }

    @Override
    public void nudgeTarget(Target target, double value, boolean flag)
    {
        nudgeSpecificTarget((SpecificTarget)target, value, flag);
    }

    /**
     * Records the target, value and flag, then runs setTargetCurve.
     */
    public final void nudgeSpecificTarget(SpecificTarget target, double value, boolean flag)
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        ChangeRecorder recorder = ChangeRecorder.forOwner(this);
        if(recorder != null)
            recorder.beginCommand(getNudgeTargetHandle(), new Object[] {
                target, Double.valueOf(value), Boolean.valueOf(flag)
            });
        setTargetCurve(target, value, flag);
        if(recorder != null)
            recorder.endCommand();
    }

    protected abstract void setTargetCurve(SpecificTarget target, double value, boolean flag);

    public CommandHandle getTrimTargetHandle()
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return new CommandHandle(this, getRegistry().trimTargetKey());
    }

    @Override
    public void trimTarget(Target target, double value, boolean flag)
    {
        trimSpecificTarget((SpecificTarget)target, value, flag);
    }

    /**
     * Records the target, value and flag, then runs curveTarget.
     */
    public final void trimSpecificTarget(SpecificTarget target, double value, boolean flag)
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        ChangeRecorder recorder = ChangeRecorder.forOwner(this);
        if(recorder != null)
            recorder.beginCommand(getTrimTargetHandle(), new Object[] {
                target, Double.valueOf(value), Boolean.valueOf(flag)
            });
        curveTarget(target, value, flag);
        if(recorder != null)
            recorder.endCommand();
    }

    protected abstract void curveTarget(SpecificTarget target, double value, boolean flag);

    public CommandHandle getFadeTargetHandle()
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return new CommandHandle(this, getRegistry().fadeTargetKey());
    }

    @Override
    public void fadeTarget(Target target, double value, boolean flag)
    {
        fadeSpecificTarget((SpecificTarget)target, value, flag);
    }

    public final void fadeSpecificTarget(SpecificTarget target, double value, boolean flag)
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        ChangeRecorder recorder = ChangeRecorder.forOwner(this);
        if(recorder != null)
            recorder.beginCommand(getFadeTargetHandle(), new Object[] {
                target, Double.valueOf(value), Boolean.valueOf(flag)
            });
        // Resolves to the protected three-argument scaleTarget hook; the public
        // scaleTarget(Target, double) takes two arguments and leads to adjustValue instead.
        scaleTarget(target, value, flag);
        if(recorder != null)
            recorder.endCommand();
    }

    protected abstract void scaleTarget(SpecificTarget target, double value, boolean flag);

    public CommandHandle getOffsetTargetHandle()
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return new CommandHandle(this, getRegistry().offsetTargetKey());
    }

    @Override
    public void offsetTarget(Target target, double value)
    {
        offsetSpecificTarget((SpecificTarget)target, value);
    }

    /**
     * Records the target and value, then runs setValue.
     */
    public final void offsetSpecificTarget(SpecificTarget target, double value)
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        ChangeRecorder recorder = ChangeRecorder.forOwner(this);
        if(recorder != null)
            recorder.beginCommand(getOffsetTargetHandle(), new Object[] {
                target, Double.valueOf(value)
            });
        setValue(target, value);
        if(recorder != null)
            recorder.endCommand();
    }

    protected abstract void setValue(SpecificTarget target, double value);

    public CommandHandle getRotateTargetHandle()
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return new CommandHandle(this, getRegistry().rotateTargetKey());
    }

    @Override
    public void rotateTarget(Target target, double value)
    {
        rotateSpecificTarget((SpecificTarget)target, value);
    }

    /**
     * Records the target and value, then runs rollTarget.
     */
    public final void rotateSpecificTarget(SpecificTarget target, double value)
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        ChangeRecorder recorder = ChangeRecorder.forOwner(this);
        if(recorder != null)
            recorder.beginCommand(getRotateTargetHandle(), new Object[] {
                target, Double.valueOf(value)
            });
        rollTarget(target, value);
        if(recorder != null)
            recorder.endCommand();
    }

    protected abstract void rollTarget(SpecificTarget target, double value);

    public CommandHandle getRemoveTargetHandle()
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return new CommandHandle(this, getRegistry().removeTargetKey());
    }

    @Override
    public void removeTarget(Target target)
    {
        removeSpecificTarget((SpecificTarget)target);
    }

    public final void removeSpecificTarget(SpecificTarget target)
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        ChangeRecorder recorder = ChangeRecorder.forOwner(this);
        if(recorder != null)
            recorder.beginCommand(getRemoveTargetHandle(), new Object[] {
                target
            });
        // Resolves to the protected removeTarget(SpecificTarget) hook, not the public
        // removeTarget(Target), because the argument's static type is SpecificTarget; that choice
        // keeps this method from calling itself.
        removeTarget(target);
        if(recorder != null)
            recorder.endCommand();
    }

    protected abstract void removeTarget(SpecificTarget target);

    public CommandHandle getSelectTargetHandle()
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return new CommandHandle(this, getRegistry().selectTargetKey());
    }

    @Override
    public void selectTarget(Target target, boolean flag)
    {
        selectSpecificTarget((SpecificTarget)target, flag);
    }

    /**
     * Records the target and boxed flag, then runs clearTarget.
     */
    public final void selectSpecificTarget(SpecificTarget target, boolean flag)
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        ChangeRecorder recorder = ChangeRecorder.forOwner(this);
        if(recorder != null)
            recorder.beginCommand(getSelectTargetHandle(), new Object[] {
                target, Boolean.valueOf(flag)
            });
        clearTarget(target, flag);
        if(recorder != null)
            recorder.endCommand();
    }

    protected abstract void clearTarget(SpecificTarget target, boolean flag);

    public CommandHandle getAddTargetHandle()
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return new CommandHandle(this, getRegistry().addTargetKey());
    }

    @Override
    public void addTarget(Target target)
    {
        addSpecificTarget((SpecificTarget)target);
    }

    /**
     * Records the target reference as the only argument, then runs resetTarget inside the bracket.
     */
    public final void addSpecificTarget(SpecificTarget target)
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        ChangeRecorder recorder = ChangeRecorder.forOwner(this);
        if(recorder != null)
            recorder.beginCommand(getAddTargetHandle(), new Object[] {
                target
            });
        resetTarget(target);
        if(recorder != null)
            recorder.endCommand();
    }

    protected abstract void resetTarget(SpecificTarget target);

    public CommandHandle getMuteTargetHandle()
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return new CommandHandle(this, getRegistry().muteTargetKey());
    }

    @Override
    public void muteTarget(Target target, boolean flag)
    {
        muteSpecificTarget((SpecificTarget)target, flag);
    }

    /**
     * Records the target and boxed flag, then runs bypassTargetFlag.
     */
    public final void muteSpecificTarget(SpecificTarget target, boolean flag)
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        ChangeRecorder recorder = ChangeRecorder.forOwner(this);
        if(recorder != null)
            recorder.beginCommand(getMuteTargetHandle(), new Object[] {
                target, Boolean.valueOf(flag)
            });
        bypassTargetFlag(target, flag);
        if(recorder != null)
            recorder.endCommand();
    }

    protected abstract void bypassTargetFlag(SpecificTarget target, boolean flag);

    public CommandHandle getFocusTargetHandle()
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return new CommandHandle(this, getRegistry().focusTargetKey());
    }

    @Override
    public void focusTarget(Target target)
    {
        focusSpecificTarget((SpecificTarget)target);
    }

    /**
     * Records the target alone, then runs bypassTarget.
     */
    public final void focusSpecificTarget(SpecificTarget target)
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        ChangeRecorder recorder = ChangeRecorder.forOwner(this);
        if(recorder != null)
            recorder.beginCommand(getFocusTargetHandle(), new Object[] {
                target
            });
        bypassTarget(target);
        if(recorder != null)
            recorder.endCommand();
    }

    protected abstract void bypassTarget(SpecificTarget target);

    public CommandHandle getLockTargetHandle()
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return new CommandHandle(this, getRegistry().lockTargetKey());
    }

    @Override
    public void lockTarget(Target target, boolean flag)
    {
        lockSpecificTarget((SpecificTarget)target, flag);
    }

    /**
     * Records the target and boxed flag, then runs resetTargetFlag.
     */
    public final void lockSpecificTarget(SpecificTarget target, boolean flag)
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        ChangeRecorder recorder = ChangeRecorder.forOwner(this);
        if(recorder != null)
            recorder.beginCommand(getLockTargetHandle(), new Object[] {
                target, Boolean.valueOf(flag)
            });
        resetTargetFlag(target, flag);
        if(recorder != null)
            recorder.endCommand();
    }

    protected abstract void resetTargetFlag(SpecificTarget target, boolean flag);

    public CommandHandle getLoopHandle()
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return new CommandHandle(this, getRegistry().resetLoopKey());
    }

    /**
     * A no-argument command around onSelectAll, keyed by the reset loop key.
     */
    @Override
    public final void resetLoop()
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        ChangeRecorder recorder = ChangeRecorder.forOwner(this);
        if(recorder != null)
            recorder.beginCommand(getLoopHandle(), null);
        onSelectAll();
        if(recorder != null)
            recorder.endCommand();
    }

    protected abstract void onSelectAll();

    public CommandHandle getResetTempoHandle()
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return new CommandHandle(this, getRegistry().resetTempoKey());
    }

    /**
     * A no-argument command around onDeselectAll, keyed by the reset tempo key.
     */
    @Override
    public final void resetTempo()
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        ChangeRecorder recorder = ChangeRecorder.forOwner(this);
        if(recorder != null)
            recorder.beginCommand(getResetTempoHandle(), null);
        onDeselectAll();
        if(recorder != null)
            recorder.endCommand();
    }

    protected abstract void onDeselectAll();

    public CommandHandle getMarkersHandle()
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return new CommandHandle(this, getRegistry().resetMarkersKey());
    }

    /**
     * A no-argument command around onInvertSelection, keyed by the reset markers key.
     */
    @Override
    public final void resetMarkers()
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        ChangeRecorder recorder = ChangeRecorder.forOwner(this);
        if(recorder != null)
            recorder.beginCommand(getMarkersHandle(), null);
        onInvertSelection();
        if(recorder != null)
            recorder.endCommand();
    }

    protected abstract void onInvertSelection();

    public CommandHandle getQuantizeHandle()
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return new CommandHandle(this, getRegistry().resetQuantizeKey());
    }

    /**
     * A no-argument command around onSelectNone, keyed by the reset quantize key.
     */
    @Override
    public final void resetQuantize()
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        ChangeRecorder recorder = ChangeRecorder.forOwner(this);
        if(recorder != null)
            recorder.beginCommand(getQuantizeHandle(), null);
        onSelectNone();
        if(recorder != null)
            recorder.endCommand();
    }

    protected abstract void onSelectNone();

    public CommandHandle getSetTempoHandle()
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return new CommandHandle(this, getRegistry().setTempoKey());
    }

    /**
     * Records the boxed tempo and runs setPrimaryValue; this method itself stores none of the four
     * notified doubles.
     */
    @Override
    public final void setTempo(double value)
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        ChangeRecorder recorder = ChangeRecorder.forOwner(this);
        if(recorder != null)
            recorder.beginCommand(getSetTempoHandle(), new Object[] {
                Double.valueOf(value)
            });
        setPrimaryValue(value);
        if(recorder != null)
            recorder.endCommand();
    }

    protected abstract void setPrimaryValue(double value);

    public CommandHandle getSwingHandle()
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return new CommandHandle(this, getRegistry().setSwingKey());
    }

    /**
     * Records the boxed swing and runs setSecondaryValue inside the bracket.
     */
    @Override
    public final void setSwing(double value)
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        ChangeRecorder recorder = ChangeRecorder.forOwner(this);
        if(recorder != null)
            recorder.beginCommand(getSwingHandle(), new Object[] {
                Double.valueOf(value)
            });
        setSecondaryValue(value);
        if(recorder != null)
            recorder.endCommand();
    }

    protected abstract void setSecondaryValue(double value);

    /**
     * getBaseRegistry, getContext, getAssertHost and getContextHolder each return the same
     * registry object under a different interface type.
     */
    @Override
    public BaseRegistry getBaseRegistry()
    {
        return getRegistry();
    }

    @Override
    public ModelObject copyModelObject()
    {
        return createCopy();
    }

    @Override
    public Context getContext()
    {
        return getRegistry();
    }

    /**
     * getParentNode, getParent and getParentContainer each return getWrapper(), so each shares its
     * ClassCastException on a parent that is not a Wrapper.
     */
    @Override
    public ParentNode getParentNode()
    {
        return getWrapper();
    }

    @Override
    public Target copyTarget()
    {
        return createCopy();
    }

    /**
     * Overrides the inherited getParent; getWrapper reaches the inherited one through super, so
     * this override does not loop.
     */
    @Override
    public Handle getParent()
    {
        return getWrapper();
    }

    @Override
    public AssertHost getAssertHost()
    {
        return getRegistry();
    }

    @Override
    public CutTarget copyCutTarget()
    {
        return createCopy();
    }

    @Override
    public SpecificTarget copySpecificTarget()
    {
        return createCopy();
    }

    @Override
    public ContextHolder getContextHolder()
    {
        return getRegistry();
    }

    /**
     * clone returns the registry-made copy from createCopy rather than a field-by-field copy from
     * Object.clone.
     */
    @Override
    public Object clone()
    {
        return createCopy();
    }

    @Override
    public ParentContainer getParentContainer()
    {
        return getWrapper();
    }

    // What the curve editor builds on: the targets it edits, the editors of its holder's clip, the
    // host that runs its deferred work, and the hooks it is told through.

    /** The targets: handles of notes, events, pitch points and parameters, in the order selected. */
    private List targets;
    /** The editor of the targets, once one is found. */
    private Base editorBase;
    /**
     * Stored by attach and returned by getUndoHost; this class does not call into it.
     */
    private UndoHost undoHost;
    /**
     * Kept so releaseListeners can remove the same object that initListeners added; null before
     * initListeners.
     */
    private ChangeListener rangeListener;
    /** What the parameter's editors know it by: the parameter itself. */
    protected Object ownerKey;

    /**
     * Must run before getTargets, getCount, isMixed or dispose, which use targets without a null
     * check.
     */
    protected void initBase()
    {
        targets = new ArrayList();
        // ownerKey is this instance itself, set here and nowhere else in this class.
        ownerKey = this;
    }

    /** The range shown starts as the whole range, 0 to 1. */
    protected void setupDefaults()
    {
        // On a fresh instance targetValue is already 0.0, so this stores nothing and fires
        // nothing.
        applyTargetValue(0.0);
        // On a fresh instance, 0.0 to 1.0 is a change, so beforeValueChange,
        // onDisplayValueChanged(0.0) and any display value listeners run; no recorder bracket is
        // opened.
        applyDisplayValue(1.0);
    }

    /** A change of the range shown is passed to onEventChange. */
    protected void initListeners()
    {
        // The lambda captures this, so onEventChange receives this parameter as its target
        // whichever of the two values changed; each event is cast to AtomEvent before its new
        // value is read.
        rangeListener = event -> onEventChange((AtomEvent)event, this, ((AtomEvent)event).getNewValue());
        // Order with setupDefaults matters. If setupDefaults runs after initListeners, the display
        // value's move from 0.0 to 1.0 reaches onEventChange; if it runs before, this listener
        // hears nothing of it.
        addTargetValueListener(rangeListener);
        addDisplayValueListener(rangeListener);
    }

    /**
     * Removes the same object from both lists. With assertions on, calling it when this instance
     * has no target value list fails the assertion in removeTargetValueListener.
     */
    protected void releaseListeners()
    {
        removeTargetValueListener(rangeListener);
        removeDisplayValueListener(rangeListener);
    }

    /**
     * Returns the live list, not a copy, so changes made through it alter this parameter's
     * targets; it is null before initBase.
     */
    public List getTargets()
    {
        return targets;
    }

    /**
     * Size of the live targets list; it throws NullPointerException if initBase has not run.
     */
    public int getCount()
    {
        return targets.size();
    }

    /** Whether the targets belong to more than one editor. */
    public boolean isMixed()
    {
        // An empty targets list gives false. The loop compares each target's editor by reference
        // with the one found for the previous target and returns at the first difference.
        Base first = null;
        for(Object target : targets)
        {
            // Uses add false, so checking never changes editorBase; each target must be a
            // SpecificTarget or the cast throws.
            Base editor = findEditorBase((SpecificTarget)target, false);
            // Worked cases: editors A, A, B return true at B. Null then A returns false, because a
            // null earlier editor skips the comparison. A then null returns true.
            if(first != null && editor != first)
                return true;
            first = editor;
        }
        return false;
    }

    /** The editor of the targets: the one found last, else the first editor of the clip. */
    public CurveHost getEditorBase()
    {
        // Lazily caches element 0 of getEditorBaseArray when nothing is cached, a clip exists and
        // the array is non-empty; otherwise it returns whatever is cached, which may be null.
        if(editorBase == null && getClipSource() != null && getEditorBaseArray().length > 0)
            editorBase = getEditorBaseArray()[0];
        // The cached Base must also be a CurveHost or this cast throws ClassCastException.
        return (CurveHost)editorBase;
    }

    /** The editor of the clip that accepts the target, or null; with add it becomes the targets' editor. */
    public Base findEditorBase(SpecificTarget target, boolean add)
    {
        // With no clip, no editors are consulted and null is returned, even if editorBase is
        // cached.
        if(getClipSource() == null)
            return null;
        // Editors are tried in array order and the first whose accepts returns true wins; each
        // element is cast to ValueEditor.
        for(Base editor : getEditorBaseArray())
            if(((ValueEditor)editor).accepts(target))
            {
                // Only with add set does the match replace editorBase; a search that finds nothing
                // leaves editorBase as it was.
                if(add)
                    editorBase = editor;
                return editor;
            }
        return null;
    }

    /** The clip of what holds the parameter, or null. */
    public Object getClipSource()
    {
        // wrapper is tested with instanceof, which is false for null, so a null or non-Wrapper
        // wrapper gives null rather than an exception.
        return wrapper instanceof Wrapper ? ((Wrapper)wrapper).getClip() : null;
    }

    /** The document of the clip, where the parameter's changes are undone; null without one. */
    public Project getProject()
    {
        // The clip source is cast to Clip, so a clip of any other type throws ClassCastException;
        // no clip gives null.
        Clip clip = (Clip)getClipSource();
        return clip != null ? clip.getDocument() : null;
    }

    /**
     * Null until attach is called.
     */
    public UndoHost getUndoHost()
    {
        return undoHost;
    }

    /** Deferred work runs through the host from now on. */
    protected void attach(UndoHost host)
    {
        // Replaces any earlier host; passing null clears it.
        undoHost = host;
    }

    /** The targets changed: the editor's lock and the flags shown follow. */
    protected void onStructureChanged()
    {
        // syncLocked runs before updateFlags, so flags computed in updateFlags can rely on the
        // lock state synced first.
        syncLocked();
        updateFlags();
    }

    /** A target was added: its editor becomes the targets' editor. */
    protected void updateForTarget(SpecificTarget target)
    {
        // Caches the accepting editor as editorBase; if none accepts, or there is no clip, the
        // earlier editor stays.
        findEditorBase(target, true);
    }

    /**
     * Empty here; onStructureChanged calls it first.
     */
    protected void syncLocked()
    {
    }

    /** Whether the editor's flag is set for the parameter, as muted and as soloed values. */
    private boolean mutedValue;
    private boolean soloedValue;

    public boolean isMutedValue()
    {
        return mutedValue;
    }

    /**
     * Assigns only: nothing is announced, recorded or fired, and the muted flag with its listeners
     * is untouched.
     */
    protected void setMutedValue(boolean value)
    {
        mutedValue = value;
    }

    public boolean isSoloedValue()
    {
        return soloedValue;
    }

    /**
     * Assigns only, like setMutedValue; soloed and its listeners are unaffected.
     */
    protected void setSoloedValue(boolean value)
    {
        soloedValue = value;
    }

    /**
     * Empty here; updateDisplay and onStructureChanged both call it, so an override runs on every
     * refresh and every structure change.
     */
    protected void updateFlags()
    {
    }

    /**
     * notifyChanged, onEventChange, flush and onActivated all end here, and by default this calls
     * only updateFlags.
     */
    protected void updateDisplay()
    {
        updateFlags();
    }

    /**
     * Same effect as flush; both reach updateDisplay.
     */
    protected void notifyChanged()
    {
        updateDisplay();
    }

    /** Called when the range shown changed; the display follows. */
    protected void onEventChange(AtomEvent event, SpecificTarget target, Object value)
    {
        // The default ignores the event, target and value and just refreshes; rangeListener passes
        // this instance as the target and the event's new value as the value.
        updateDisplay();
    }

    /** Pushes what the parameter shows to where it is shown. */
    public void flush()
    {
        updateDisplay();
    }

    /** Called once the parameter's holder is active; it shows itself again. */
    protected void onActivated()
    {
        updateDisplay();
    }

    protected void onReset()
    {
    }

    /** Takes the parameter out: it lets go of its targets and is no longer valid. */
    public void dispose()
    {
        // onRelease runs first, while targets still holds every target, so a subclass can still
        // walk them.
        onRelease();
        // The list object stays and is emptied, so getCount returns 0 afterwards rather than
        // throwing.
        targets.clear();
        // Invalidation comes last; dispose does not remove rangeListener or any other listener,
        // which is left to releaseListeners.
        SpecificTargetLookup.find(this).invalidate();
    }

    /** Called as the parameter is disposed, before it lets go of its targets. */
    public void onRelease()
    {
    }

    // Hooks of gestures on the range shown and of steps in time, which a subclass may take.

    protected void onDragBegin()
    {
    }

    protected void onDragEnd()
    {
    }

    protected void onDragUpdate()
    {
    }

    protected void incrementTime()
    {
    }

    protected void decrementTime()
    {
    }

    /**
     * Empty here; the time passed in is dropped unless a subclass overrides it.
     */
    protected void setTime(double time)
    {
    }

    /** The handle of the target at the position, or null. */
    public abstract Handle getHandleAt(Target target, double position);

    public abstract CurveHost getSelected();

    protected abstract Clip getClipTarget();

    public abstract Core getOwner();

    public abstract CurveHost[] getEditorBases();

    /**
     * getEditorBase and findEditorBase call this on each use; findEditorBase casts each element to
     * ValueEditor, and getEditorBase takes element 0 as a CurveHost.
     */
    public abstract Base[] getEditorBaseArray();

    public abstract Base getSelectionBase();

    public abstract Base getEditor();

    // Listener lists are kept per instance in shared maps and created on first registration.
    protected double rawValue;
    /**
     * Keys are parameter instances and values are their ListenerList; the map is created by the
     * first addRawValueListener and kept from then on.
     */
    private static HashMap rawValueListeners;
    /**
     * Stored apart from rawValue; neither getter adds the two.
     */
    protected double modulation;
    private static HashMap modulationListeners;
    /**
     * Boolean flags start false and the doubles start 0.0, the Java field defaults, until a setter
     * or setupDefaults changes them.
     */
    protected boolean enabled;
    private static HashMap enabledListeners;
    protected double targetValue;
    /**
     * Holds rangeListener after initListeners, alongside any other target value listeners of any
     * instance.
     */
    private static HashMap targetValueListeners;
    protected double displayValue;
    private static HashMap displayValueListeners;
    protected boolean visible;
    private static HashMap visibleListeners;
    protected boolean active;
    private static HashMap activeListeners;
    protected boolean armed;
    private static HashMap armedListeners;
    protected boolean locked;
    private static HashMap lockedListeners;
    protected boolean selected;
    private static HashMap selectedListeners;
    protected boolean bypassed;
    private static HashMap bypassedListeners;
    protected boolean soloed;
    private static HashMap soloedListeners;
    protected boolean muted;
    private static HashMap mutedListeners;
    protected boolean recording;
    private static HashMap recordingListeners;
    protected boolean autoLatch;
    private static HashMap autoLatchListeners;
    protected boolean pinned;
    private static HashMap pinnedListeners;
    protected boolean hidden;
    private static HashMap hiddenListeners;

    /**
     * Runs once when the class is initialised and sets each map to null, the value static fields
     * already hold by default; a map appears only when the first listener for its property is
     * added.
     */
    static 
    {
        rawValueListeners = null;
        modulationListeners = null;
        enabledListeners = null;
        targetValueListeners = null;
        displayValueListeners = null;
        visibleListeners = null;
        activeListeners = null;
        armedListeners = null;
        lockedListeners = null;
        selectedListeners = null;
        bypassedListeners = null;
        soloedListeners = null;
        mutedListeners = null;
        recordingListeners = null;
        autoLatchListeners = null;
        pinnedListeners = null;
        hiddenListeners = null;
    }
}
