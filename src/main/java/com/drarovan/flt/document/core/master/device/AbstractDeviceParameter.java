/*
 * Defines the abstract base for a device parameter node that holds a numeric value, display value,
 * target value, default value, name, unit, enabled flag, index, formatted text and discrete count.
 * Every property follows the same path: a public final setter opens a ChangeRecorder entry for the
 * property's location, calls an overridable applyX, which calls changeX, and then closes the
 * entry. changeX acts only on a real change: it reports the field change, stores the value, runs
 * an onX hook with the old value, and fires that property's listeners. Some listener lists live in
 * instance fields, while the others sit in class-wide maps keyed by the parameter object. The
 * float and double setters record commands instead and leave the work to abstract methods.
 */
package com.drarovan.flt.document.core.master.device;

import java.util.HashMap;

import com.drarovan.ramona.core.ChangeRecorder;
import com.drarovan.ramona.core.CommandHandle;
import com.drarovan.ramona.core.IntLocation;
import com.drarovan.ramona.core.ParamAddress;
import com.drarovan.ramona.core.ParamLocation;
import com.drarovan.ramona.core.SpecificTarget;
import com.drarovan.ramona.core.Target;
import com.drarovan.ramona.core.TextLocation;

import unnamed.ChangeListener;
import unnamed.Context;
import unnamed.ContextHolder;
import unnamed.DeviceHost;
import unnamed.DeviceTarget;
import unnamed.DocumentNode;
import unnamed.HostNodeBase;
import unnamed.HostRoot;
import unnamed.ListenerList;
import unnamed.ParameterAccess;

public abstract class AbstractDeviceParameter extends DocumentNode implements ParameterAccess {
  /**
   * Each property starts at its zero value. Later updates pass through the setX/applyX/changeX
   * chain, except for the three doubles that initValues can seed directly.
   */
  protected double value = 0.0;
  /**
   * Null until the first addDisplayListener call; changeDisplayValue skips firing while it is
   * null.
   */
  protected ListenerList displayValueListeners;
  protected double displayValue = 0.0;
  /**
   * This list holds the listeners added through addDefaultListener. changeDefaultValue fires it
   * with the default-value location, so it serves the default value rather than the target value.
   */
  protected ListenerList targetValueListeners2;
  protected double targetValue = 0.0;
  /**
   * Created lazily by addNameListener and fired by changeName with the name location.
   */
  protected ListenerList nameListeners;
  protected double defaultValue = 0.0;
  /**
   * The text properties start as empty strings. Their change methods assert a non-null argument
   * and compare the new text to the stored text with equals.
   */
  protected String name = "";
  protected String unit = "";
  protected boolean enabled = false;
  protected int index = 0;
  protected String formatted = "";
  protected int discrete = 0;
  // Listener lists for these properties are kept in shared maps keyed by the parameter instance.
  private static java.util.HashMap valueListeners;
  /**
   * Each map is created on the first add for its property and maps a parameter to its
   * ListenerList. removeXListener drops the entry once its list is empty, so a parameter stays
   * referenced here only while it has listeners of that kind.
   */
  private static java.util.HashMap targetValueListeners;
  private static java.util.HashMap unitListeners;
  private static java.util.HashMap enabledListeners;
  private static java.util.HashMap indexListeners;
  private static java.util.HashMap formattedListeners;
  private static java.util.HashMap discreteListeners;

  protected AbstractDeviceParameter() {}

  /**
   * Assigns the three doubles directly, with no recorder entry, field-change notice, hook or
   * listener call. It is meant for setting up state, not for changes that others should observe.
   */
  protected final void initValues(double value, double displayValue, double defaultValue) {
    this.value = value;
    this.displayValue = displayValue;
    this.defaultValue = defaultValue;
  }

  /**
   * Every device-typed accessor at the end of the class returns this result, so a subclass's
   * answer defines all of them.
   */
  public abstract DeviceTarget getDevice();

  /**
   * The base version throws IllegalStateException. Every getXRef method and every state accessor
   * below calls it, so a concrete subclass must override it before any of those are used.
   */
  public ParameterStateType getState() {
    throw new IllegalStateException();
  }

  /**
   * Pairs this parameter with the value field of its state. A new ParamLocation is built on each
   * call and used by both the recorder and the listeners.
   */
  public ParamLocation getValuePath() {
    assert this.canAccess();
    return new ParamLocation(this, this.getState().valueField());
  }

  public double getValue() {
    assert this.canAccess();
    return this.value;
  }

  /**
   * The recorder is looked up for this owner. When it exists, the whole applyValue call, including
   * any hooks and listeners it triggers, runs between begin and end. The new value is boxed with
   * Double.valueOf because begin takes an object.
   */
  public final void setValue(double value) {
    assert this.canAccess();
    ChangeRecorder changeRecorder = ChangeRecorder.forOwner(this);
    if (changeRecorder != null) {
      changeRecorder.begin(this.getValuePath(), Double.valueOf(value));
    }

    this.applyValue(value);
    if (changeRecorder != null) {
      changeRecorder.end();
    }

  }

  /**
   * Overridable step between the recorded setter and the change logic. A subclass can adjust or
   * redirect the value here before changeValue compares and stores it.
   */
  protected void applyValue(double value) {
    assert this.canAccess();

    assert this.canAccess();

    this.changeValue(value);
  }

  /**
   * Does nothing when the value is unchanged. Otherwise it notifies, stores the value, calls the
   * hook and then fires the listeners, in that order.
   */
  protected void changeValue(double value) {
    assert this.canAccess();

    // This uses primitive double comparison. Setting 0.0 when -0.0 is stored counts as no change,
    // because -0.0 == 0.0. Setting NaN counts as a change every time, because NaN != NaN is true.
    if (value != this.value) {
      // Runs while this.value still holds the old value. Code reached from here and reading the
      // field sees the value from before the change.
      notifyFieldChange(this.getState().valueField(), this, value);
      double oldValue = this.value;
      this.value = value;
      // By the time the hook gets the old value, the field already holds the new one, so an
      // override can compare the two.
      this.onValueChanged(oldValue);
      if (valueListeners != null) {
        // A null here means no value listener was ever added for this parameter, or all of them
        // were removed.
        ListenerList ll = (ListenerList) valueListeners.get(this);
        if (ll != null) {
          ll.fireValueChanged(this.getValuePath(), value, oldValue);
        }
      }

    }
  }

  protected void onValueChanged(double dval) {
    assert this.canAccess();

  }

  /**
   * Creates the shared map and this parameter's list on demand, then adds the listener to that
   * list.
   */
  public void addValueListener(ChangeListener changeListener) {
    assert changeListener != null;

    assert this.canAccess();

    if (valueListeners == null) {
      valueListeners = new HashMap();
    }

    ListenerList listenerList = (ListenerList) valueListeners.get(this);
    if (listenerList == null) {
      listenerList = new ListenerList();
      valueListeners.put(this, listenerList);
    }

    listenerList.addListener(changeListener);
  }

  /**
   * The asserts expect an earlier add. With assertions off, a remove with no registered listeners
   * returns quietly.
   */
  public void removeValueListener(ChangeListener changeListener) {
    assert this.canAccess();
    assert valueListeners != null;

    if (valueListeners != null) {
      ListenerList ll = (ListenerList) valueListeners.get(this);
      assert ll != null;
      if (ll != null) {
        ll.removeListener(changeListener);
        // Removing the last listener deletes the map entry, so the next add starts with a fresh
        // list.
        if (ll.getListenerCount() == 0) {
          valueListeners.remove(this);
        }
      }
    }
  }

  @Override
  public ParamLocation getDisplayValueRef() {
    assert this.canAccess();
    return new ParamLocation(this, this.getState().displayValueField());
  }

  @Override
  public double getDisplayValue() {
    assert this.canAccess();
    return this.displayValue;
  }

  /**
   * Follows the same recorded pattern as setValue, using the display-value location.
   */
  public final void setDisplayValue(double value) {
    assert this.canAccess();
    ChangeRecorder changeRecorder = ChangeRecorder.forOwner(this);
    if (changeRecorder != null) {
      changeRecorder.begin(this.getDisplayValueRef(), Double.valueOf(value));
    }

    this.applyDisplayValue(value);
    if (changeRecorder != null) {
      changeRecorder.end();
    }

  }

  protected void applyDisplayValue(double value) {
    assert this.canAccess();

    assert this.canAccess();

    this.changeDisplayValue(value);
  }

  /**
   * Uses the instance field displayValueListeners rather than a shared map. The location is built
   * only when listeners are present.
   */
  protected void changeDisplayValue(double value) {
    assert this.canAccess();

    if (value != this.displayValue) {
      // Reported before displayValue is reassigned, as in changeValue.
      notifyFieldChange(this.getState().displayValueField(), this, value);
      double oldValue = this.displayValue;
      this.displayValue = value;
      this.onDisplayChanged(oldValue);
      if (this.displayValueListeners != null) {
        ParamLocation location = this.getDisplayValueRef();
        this.displayValueListeners.fireValueChanged(location, value, oldValue);
      }

    }
  }

  protected void onDisplayChanged(double dval) {
    assert this.canAccess();

  }

  public void addDisplayListener(ChangeListener changeListener) {
    assert changeListener != null;

    assert this.canAccess();

    // The list is created on first use and kept even after every listener is removed.
    if (this.displayValueListeners == null) {
      this.displayValueListeners = new ListenerList();
    }

    this.displayValueListeners.addListener(changeListener);
  }

  public void removeDisplayListener(ChangeListener changeListener) {
    assert this.canAccess();

    assert this.displayValueListeners != null;

    // The list object is kept even when it becomes empty; changeDisplayValue only checks for null.
    if (this.displayValueListeners != null) {
      this.displayValueListeners.removeListener(changeListener);
    }
  }

  @Override
  public ParamLocation getTargetValueRef() {
    assert this.canAccess();
    return new ParamLocation(this, this.getState().targetValueField());
  }

  public double getTargetValue() {
    assert this.canAccess();
    return this.targetValue;
  }

  /**
   * Records the target-value location and the boxed value around applyTargetValue.
   */
  public final void setTargetValue(double value) {
    assert this.canAccess();
    ChangeRecorder changeRecorder = ChangeRecorder.forOwner(this);
    if (changeRecorder != null) {
      changeRecorder.begin(this.getTargetValueRef(), Double.valueOf(value));
    }

    this.applyTargetValue(value);
    if (changeRecorder != null) {
      changeRecorder.end();
    }

  }

  protected void applyTargetValue(double targetValue) {
    assert this.canAccess();
    assert this.canAccess();

    this.changeTargetValue(targetValue);
  }

  /**
   * Follows changeValue: compares with !=, notifies, stores, calls the hook, then fires listeners
   * looked up in the shared targetValueListeners map.
   */
  protected void changeTargetValue(double value) {
    assert this.canAccess();

    if (value != this.targetValue) {
      notifyFieldChange(this.getState().targetValueField(), this, value);
      double oldValue = this.targetValue;
      this.targetValue = value;
      this.onTargetChanged(oldValue);
      if (targetValueListeners != null) {
        ListenerList ll = (ListenerList) targetValueListeners.get(this);
        if (ll != null) {
          ll.fireValueChanged(this.getTargetValueRef(), value, oldValue);
        }
      }

    }
  }

  protected void onTargetChanged(double dval) {
    assert this.canAccess();
  }

  public void addTargetListener(ChangeListener changeListener) {
    assert changeListener != null;

    assert this.canAccess();

    // Lazily creates the shared map and this parameter's list, as addValueListener does.
    if (targetValueListeners == null) {
      targetValueListeners = new HashMap();
    }

    ListenerList listenerList = (ListenerList) targetValueListeners.get(this);
    if (listenerList == null) {
      listenerList = new ListenerList();
      targetValueListeners.put(this, listenerList);
    }

    listenerList.addListener(changeListener);
  }

  public void removeTargetListener(ChangeListener changeListener) {
    assert this.canAccess();
    assert targetValueListeners != null;

    if (targetValueListeners != null) {
      ListenerList ll = (ListenerList) targetValueListeners.get(this);
      assert ll != null;
      if (ll != null) {
        ll.removeListener(changeListener);
        // When the list empties, the entry is removed so the map stops holding this parameter.
        if (ll.getListenerCount() == 0) {
          targetValueListeners.remove(this);
        }
      }
    }
  }

  @Override
  public ParamLocation getDefaultValueRef() {
    assert this.canAccess();
    return new ParamLocation(this, this.getState().defaultValueField());
  }

  @Override
  public double getDefaultValue() {
    assert this.canAccess();
    return this.defaultValue;
  }

  /**
   * Records the default-value location around applyDefaultValue.
   */
  public final void setDefaultValue(double value) {
    assert this.canAccess();
    ChangeRecorder changeRecorder = ChangeRecorder.forOwner(this);
    if (changeRecorder != null) {
      changeRecorder.begin(this.getDefaultValueRef(), Double.valueOf(value));
    }

    this.applyDefaultValue(value);
    if (changeRecorder != null) {
      changeRecorder.end();
    }

  }

  protected void applyDefaultValue(double defaultValue) {
    assert this.canAccess();
    assert this.canAccess();

    this.changeDefaultValue(defaultValue);
  }

  protected void changeDefaultValue(double defaultValue) {
    assert this.canAccess();

    // Compared with !=, so -0.0 against a stored 0.0 is no change, and NaN always fires.
    if (defaultValue != this.defaultValue) {
      double oldValue = this.defaultValue;
      this.defaultValue = defaultValue;
      this.onDefaultChanged(oldValue);
      // Default-value listeners sit in the instance field targetValueListeners2 and are fired only
      // when it is non-null.
      if (this.targetValueListeners2 != null) {
        ParamLocation paramLocation = this.getDefaultValueRef();
        this.targetValueListeners2.fireValueChanged(paramLocation, defaultValue, oldValue);
      }

    }
  }

  protected void onDefaultChanged(double dval) {
    assert this.canAccess();

  }

  public void addDefaultListener(ChangeListener changeListener) {
    assert changeListener != null;

    assert this.canAccess();

    // Creates targetValueListeners2 on the first call. Later default listeners are appended to
    // that same list.
    if (this.targetValueListeners2 == null) {
      this.targetValueListeners2 = new ListenerList();
    }

    this.targetValueListeners2.addListener(changeListener);
  }

  public void removeDefaultListener(ChangeListener changeListener) {
    assert this.canAccess();

    assert this.targetValueListeners2 != null;

    if (this.targetValueListeners2 != null) {
      this.targetValueListeners2.removeListener(changeListener);
    }
  }

  @Override
  public com.drarovan.ramona.core.TextLocation getNameLocation() {
    assert this.canAccess();
    return new TextLocation(this, this.getState().nameField());
  }

  @Override
  public String getName() {
    assert this.canAccess();
    return this.name;
  }

  /**
   * Passes the String itself to the recorder, with no boxing needed.
   */
  public final void setName(String name) {
    assert this.canAccess();
    ChangeRecorder changeRecorder = ChangeRecorder.forOwner(this);
    if (changeRecorder != null) {
      changeRecorder.begin(this.getNameLocation(), name);
    }

    this.applyName(name);
    if (changeRecorder != null) {
      changeRecorder.end();
    }

  }

  protected void applyName(String name) {
    assert this.canAccess();

    this.changeName(name);
  }

  /**
   * The assert rejects null only when assertions are enabled. Otherwise a null name throws
   * NullPointerException at the equals call. The check is case-sensitive: changing "Gain" to
   * "gain" counts as a change and fires.
   */
  protected void changeName(String name) {
    assert this.canAccess();

    assert name != null;

    if (!name.equals(this.name)) {
      // Notified before name is reassigned, so the old text is still in the field during the call.
      notifyFieldChange(this.getState().nameField(), this, name);
      String oldValue = this.name;
      this.name = name;
      this.onNameChanged(oldValue);
      if (this.nameListeners != null) {
        com.drarovan.ramona.core.TextLocation location = this.getNameLocation();
        this.nameListeners.fireValueChanged(location, name, oldValue);
      }

    }
  }

  protected void onNameChanged(String s) {
    assert this.canAccess();

  }

  @Override
  public void addNameListener(ChangeListener changeListener) {
    assert changeListener != null;

    assert this.canAccess();

    // Instance list created on the first add, as for display listeners.
    if (this.nameListeners == null) {
      this.nameListeners = new ListenerList();
    }

    this.nameListeners.addListener(changeListener);
  }

  @Override
  public void removeNameListener(ChangeListener changeListener) {
    assert this.canAccess();

    assert this.nameListeners != null;

    if (this.nameListeners != null) {
      this.nameListeners.removeListener(changeListener);
    }
  }

  /**
   * Builds a TextLocation on the unit field of the state. setUnit records it and changeUnit fires
   * unit listeners with it.
   */
  public com.drarovan.ramona.core.TextLocation getNameRef() {
    assert this.canAccess();
    return new TextLocation(this, this.getState().unitField());
  }

  public String getUnit() {
    assert this.canAccess();
    return this.unit;
  }

  /**
   * Records the unit location and the new text around applyUnit.
   */
  public final void setUnit(String unit) {
    assert this.canAccess();
    ChangeRecorder changeRecorder = ChangeRecorder.forOwner(this);
    if (changeRecorder != null) {
      changeRecorder.begin(this.getNameRef(), unit);
    }

    this.applyUnit(unit);
    if (changeRecorder != null) {
      changeRecorder.end();
    }

  }

  protected void applyUnit(String unit) {
    assert this.canAccess();

    this.changeUnit(unit);
  }

  /**
   * Rejects null only through the assert. It compares with equals, stores the unit, calls
   * onUnitChanged, then fires the list from the shared unitListeners map.
   */
  protected void changeUnit(String unit) {
    assert this.canAccess();

    assert unit != null;

    if (!unit.equals(this.unit)) {
      notifyFieldChange(this.getState().unitField(), this, unit);
      String oldValue = this.unit;
      this.unit = unit;
      this.onUnitChanged(oldValue);
      if (unitListeners != null) {
        ListenerList ll = (ListenerList) unitListeners.get(this);
        if (ll != null) {
          ll.fireValueChanged(this.getNameRef(), unit, oldValue);
        }
      }

    }
  }

  protected void onUnitChanged(String s) {
    assert this.canAccess();

  }

  public void addUnitListener(ChangeListener changeListener) {
    assert changeListener != null;

    assert this.canAccess();

    // Lazily creates the map and the list for this parameter.
    if (unitListeners == null) {
      unitListeners = new HashMap();
    }

    ListenerList listenerList = (ListenerList) unitListeners.get(this);
    if (listenerList == null) {
      listenerList = new ListenerList();
      unitListeners.put(this, listenerList);
    }

    listenerList.addListener(changeListener);
  }

  public void removeUnitListener(ChangeListener changeListener) {
    assert this.canAccess();
    assert unitListeners != null;

    if (unitListeners != null) {
      ListenerList ll = (ListenerList) unitListeners.get(this);
      assert ll != null;
      if (ll != null) {
        ll.removeListener(changeListener);
        // Removing the last unit listener drops this parameter's entry from the map.
        if (ll.getListenerCount() == 0) {
          unitListeners.remove(this);
        }
      }
    }
  }

  /**
   * Unlike the other properties, the enabled flag is addressed with a ParamAddress.
   */
  public com.drarovan.ramona.core.ParamAddress getEnabledRef() {
    assert this.canAccess();
    return new ParamAddress(this, this.getState().enabledField());
  }

  public boolean isEnabled() {
    assert this.canAccess();
    return this.enabled;
  }

  /**
   * Boxes the flag with Boolean.valueOf for the recorder.
   */
  public final void setEnabled(boolean enabled) {
    assert this.canAccess();
    ChangeRecorder changeRecorder = ChangeRecorder.forOwner(this);
    if (changeRecorder != null) {
      changeRecorder.begin(this.getEnabledRef(), Boolean.valueOf(enabled));
    }

    this.applyEnabled(enabled);
    if (changeRecorder != null) {
      changeRecorder.end();
    }

  }

  protected void applyEnabled(boolean enabled) {
    assert this.canAccess();

    this.changeEnabled(enabled);
  }

  protected void changeEnabled(boolean enabled) {
    assert this.canAccess();

    // For a boolean, any value different from the stored one flips it. For example, calling with
    // true while false is stored fires with old value false, and a second call with true does
    // nothing.
    if (enabled != this.enabled) {
      notifyFieldChange(this.getState().enabledField(), this, enabled);
      boolean oldValue = this.enabled;
      this.enabled = enabled;
      this.onEnabledChanged(oldValue);
      if (enabledListeners != null) {
        ListenerList ll = (ListenerList) enabledListeners.get(this);
        if (ll != null) {
          ll.fireValueChanged(this.getEnabledRef(), enabled, oldValue);
        }
      }

    }
  }

  protected void onEnabledChanged(boolean b) {
    assert this.canAccess();

  }

  public void addEnabledListener(ChangeListener changeListener) {
    assert changeListener != null;

    assert this.canAccess();

    // Lazily creates the map and the list, as for the other shared-map properties.
    if (enabledListeners == null) {
      enabledListeners = new HashMap();
    }

    ListenerList listenerList = (ListenerList) enabledListeners.get(this);
    if (listenerList == null) {
      listenerList = new ListenerList();
      enabledListeners.put(this, listenerList);
    }

    listenerList.addListener(changeListener);
  }

  public void removeEnabledListener(ChangeListener changeListener) {
    assert this.canAccess();
    assert enabledListeners != null;

    if (enabledListeners != null) {
      ListenerList ll = (ListenerList) enabledListeners.get(this);
      assert ll != null;
      if (ll != null) {
        ll.removeListener(changeListener);
        // Removing the last listener deletes the map entry for this parameter.
        if (ll.getListenerCount() == 0) {
          enabledListeners.remove(this);
        }
      }
    }
  }

  /**
   * The index is addressed with an IntLocation on the state's index field.
   */
  public com.drarovan.ramona.core.IntLocation getIndexRef() {
    assert this.canAccess();
    return new IntLocation(this, this.getState().indexField());
  }

  public int getIndex() {
    assert this.canAccess();

    return this.index;
  }

  /**
   * Boxes the index with Integer.valueOf for the recorder entry.
   */
  public final void setIndex(int index) {
    assert this.canAccess();
    ChangeRecorder changeRecorder = ChangeRecorder.forOwner(this);
    if (changeRecorder != null) {
      changeRecorder.begin(this.getIndexRef(), Integer.valueOf(index));
    }

    this.applyIndex(index);
    if (changeRecorder != null) {
      changeRecorder.end();
    }

  }

  protected void applyIndex(int index) {
    assert this.canAccess();

    assert this.canAccess();

    // Clamps to the full int range before changeIndex. Every int lies inside that range, so for
    // example 7 passes through as 7 and Integer.MIN_VALUE stays Integer.MIN_VALUE.
    this.changeIndex(Math.min(Math.max(index, Integer.MIN_VALUE), Integer.MAX_VALUE));
  }

  protected void changeIndex(int index) {
    assert index >= Integer.MIN_VALUE;

    assert index <= Integer.MAX_VALUE;

    assert this.canAccess();

    // Integer comparison: setting the same index twice fires only once.
    if (index != this.index) {
      notifyFieldChange(this.getState().indexField(), this, index);
      int oldValue = this.index;
      this.index = index;
      this.onIndexChanged(oldValue);
      if (indexListeners != null) {
        ListenerList ll = (ListenerList) indexListeners.get(this);
        if (ll != null) {
          ll.fireValueChanged(this.getIndexRef(), index, oldValue);
        }
      }

    }
  }

  protected void onIndexChanged(int i) {
    assert this.canAccess();

  }

  public void addIndexListener(ChangeListener changeListener) {
    assert changeListener != null;

    assert this.canAccess();

    // Lazily creates the map and the list.
    if (indexListeners == null) {
      indexListeners = new HashMap();
    }

    ListenerList listenerList = (ListenerList) indexListeners.get(this);
    if (listenerList == null) {
      listenerList = new ListenerList();
      indexListeners.put(this, listenerList);
    }

    listenerList.addListener(changeListener);
  }

  public void removeIndexListener(ChangeListener changeListener) {
    assert this.canAccess();
    assert indexListeners != null;

    if (indexListeners != null) {
      ListenerList ll = (ListenerList) indexListeners.get(this);
      assert ll != null;
      if (ll != null) {
        ll.removeListener(changeListener);
        // Removing the last index listener drops this parameter's entry.
        if (ll.getListenerCount() == 0) {
          indexListeners.remove(this);
        }
      }
    }
  }

  /**
   * Builds a TextLocation on the state's formatted field. setFormatted records it and
   * changeFormatted fires listeners with it.
   */
  public TextLocation getFormattedRef() {
    assert this.canAccess();
    return new TextLocation(this, this.getState().formattedField());
  }

  public String getFormatted() {
    assert this.canAccess();
    return this.formatted;
  }

  public final void setFormatted(String formatted) {
    assert this.canAccess();
    ChangeRecorder changeRecorder = ChangeRecorder.forOwner(this);
    if (changeRecorder != null) {
      changeRecorder.begin(this.getFormattedRef(), formatted);
    }

    this.applyFormatted(formatted);
    if (changeRecorder != null) {
      changeRecorder.end();
    }

  }

  protected void applyFormatted(String formatted) {
    assert this.canAccess();

    this.changeFormatted(formatted);
  }

  /**
   * Same text rules as changeName, but the listeners come from the shared formattedListeners map
   * rather than an instance field.
   */
  protected void changeFormatted(String formatted) {
    assert this.canAccess();

    assert formatted != null;

    // The check uses equals, so an identical string from another source causes no notification.
    if (!formatted.equals(this.formatted)) {
      notifyFieldChange(this.getState().formattedField(), this, formatted);
      String oldValue = this.formatted;
      this.formatted = formatted;
      this.onFormattedChanged(oldValue);
      if (formattedListeners != null) {
        ListenerList ll = (ListenerList) formattedListeners.get(this);
        if (ll != null) {
          ll.fireValueChanged(this.getFormattedRef(), formatted, oldValue);
        }
      }

    }
  }

  protected void onFormattedChanged(String s) {
    assert this.canAccess();
  }

  public void addFormattedListener(ChangeListener changeListener) {
    assert changeListener != null;

    assert this.canAccess();

    // Lazily creates the map and this parameter's list.
    if (formattedListeners == null) {
      formattedListeners = new HashMap();
    }

    ListenerList llx = (ListenerList) formattedListeners.get(this);
    if (llx == null) {
      llx = new ListenerList();
      formattedListeners.put(this, llx);
    }

    llx.addListener(changeListener);
  }

  public void removeFormattedListener(ChangeListener changeListener) {
    assert this.canAccess();
    assert formattedListeners != null;

    if (formattedListeners != null) {
      ListenerList ll = (ListenerList) formattedListeners.get(this);
      assert ll != null;
      if (ll != null) {
        ll.removeListener(changeListener);
        // Removing the last listener removes this parameter from the map.
        if (ll.getListenerCount() == 0) {
          formattedListeners.remove(this);
        }
      }
    }
  }

  /**
   * The host root is cast to DeviceHost, so a root of another type throws ClassCastException here.
   */
  public DeviceHost getHost() {
    return (DeviceHost) super.getHostRoot();
  }

  /**
   * The discrete count is addressed with an IntLocation on the state's discrete field.
   */
  public IntLocation getDiscreteRef() {
    assert this.canAccess();
    return new IntLocation(this, this.getState().discreteField());
  }

  @Override
  public int getDiscrete() {
    assert this.canAccess();

    return this.discrete;
  }

  /**
   * Records the discrete location and the boxed int around applyDiscrete.
   */
  public final void setDiscrete(int discrete) {
    assert this.canAccess();
    ChangeRecorder changeRecorder = ChangeRecorder.forOwner(this);
    if (changeRecorder != null) {
      changeRecorder.begin(this.getDiscreteRef(), Integer.valueOf(discrete));
    }

    this.applyDiscrete(discrete);
    if (changeRecorder != null) {
      changeRecorder.end();
    }

  }

  protected void applyDiscrete(int discrete) {
    assert this.canAccess();

    assert this.canAccess();

    // The clamp spans all of int, so any value, for example 12, reaches changeDiscrete unchanged.
    this.changeDiscrete(Math.min(Math.max(discrete, Integer.MIN_VALUE), Integer.MAX_VALUE));
  }

  protected void changeDiscrete(int discrete) {
    assert discrete >= Integer.MIN_VALUE;

    assert discrete <= Integer.MAX_VALUE;

    assert this.canAccess();

    // Compares the ints, then notifies, stores, calls the hook and fires the shared-map listeners,
    // only when the count differs.
    if (discrete != this.discrete) {
      notifyFieldChange(this.getState().discreteField(), this, discrete);
      int oldValue = this.discrete;
      this.discrete = discrete;
      this.onDiscreteChanged(oldValue);
      if (discreteListeners != null) {
        ListenerList ll = (ListenerList) discreteListeners.get(this);
        if (ll != null) {
          ll.fireValueChanged(this.getDiscreteRef(), discrete, oldValue);
        }
      }

    }
  }

  protected void onDiscreteChanged(int i) {
    assert this.canAccess();
  }

  public void addDiscreteListener(ChangeListener changeListener) {
    assert changeListener != null;

    assert this.canAccess();

    // Lazily creates the map and this parameter's list.
    if (discreteListeners == null) {
      discreteListeners = new HashMap();
    }

    ListenerList listenerList = (ListenerList) discreteListeners.get(this);
    if (listenerList == null) {
      listenerList = new ListenerList();
      discreteListeners.put(this, listenerList);
    }

    listenerList.addListener(changeListener);
  }

  public void removeDiscreteListener(ChangeListener changeListener) {
    assert this.canAccess();
    assert discreteListeners != null;

    if (discreteListeners != null) {
      ListenerList ll = (ListenerList) discreteListeners.get(this);
      assert ll != null;
      if (ll != null) {
        ll.removeListener(changeListener);
        // Removing the last listener removes this parameter's map entry.
        if (ll.getListenerCount() == 0) {
          discreteListeners.remove(this);
        }
      }
    }

  }

  /**
   * Returns a CommandHandle for the state's float command, not a field location, because
   * setFloatValue records a command call.
   */
  public com.drarovan.ramona.core.CommandHandle getFloatRef() {
    assert this.canAccess();
    return new CommandHandle(this, this.getState().floatCommand());
  }

  /**
   * Records a command with one Float argument using beginCommand and endCommand, rather than begin
   * and end for a field. No change check happens in this class; applyFloatValue decides what
   * changes.
   */
  public final void setFloatValue(float fval) {
    assert this.canAccess();
    ChangeRecorder changeRecorder = ChangeRecorder.forOwner(this);
    if (changeRecorder != null) {
      changeRecorder.beginCommand(this.getFloatRef(), new Object[] { Float.valueOf(fval)});
    }

    this.applyFloatValue(fval);
    if (changeRecorder != null) {
      changeRecorder.endCommand();
    }

  }

  /**
   * Runs inside the recorded command. A subclass implementation is where the float takes effect,
   * for example by calling one of the recorded or unrecorded setters.
   */
  protected abstract void applyFloatValue(float value);

  public com.drarovan.ramona.core.CommandHandle getDoubleRef() {
    assert this.canAccess();
    return new CommandHandle(this, this.getState().doubleCommand());
  }

  /**
   * Same pattern as setFloatValue, with one boxed Double argument and the double command handle.
   */
  public final void setDoubleValue(double dval) {
    assert this.canAccess();
    ChangeRecorder changeRecorder = ChangeRecorder.forOwner(this);
    if (changeRecorder != null) {
      changeRecorder.beginCommand(this.getDoubleRef(), new Object[] { Double.valueOf(dval)});
    }

    this.applyDoubleValue(dval);
    if (changeRecorder != null) {
      changeRecorder.endCommand();
    }

  }

  /**
   * Subclasses supply the effect of a double command. It runs between beginCommand and endCommand
   * whenever a recorder exists.
   */
  protected abstract void applyDoubleValue(double value);

  // Covariant accessors that expose the state, device and host under their interface types.
  @Override
  public Context getParamState() {
    // Each state-typed accessor here calls getState, so each one throws while getState is not
    // overridden.
    return this.getState();
  }

  @Override
  public DeviceTarget getDeviceNode() {
    return this.getDevice();
  }

  @Override
  public Context getContext() {
    return this.getState();
  }

  @Override
  public DeviceHost getHostParent() {
    return this.getHost();
  }

  @Override
  public Target getTarget() {
    return this.getDevice();
  }

  @Override
  public Context getStateOwner() {
    return this.getState();
  }

  @Override
  public DeviceTarget getDeviceLink() {
    return this.getDevice();
  }

  @Override
  public DeviceTarget getDeviceRoot() {
    return this.getDevice();
  }

  @Override
  public HostRoot getHostRoot() {
    // This goes through getHost, which calls super.getHostRoot(), so the override reaches the
    // inherited version and does not call itself again. It casts the result to DeviceHost on the
    // way.
    return this.getHost();
  }

  @Override
  public Context getStateRoot() {
    return this.getState();
  }

  @Override
  public Context getStateHolder() {
    return this.getState();
  }

  @Override
  public DeviceTarget getDeviceHolder() {
    return this.getDevice();
  }

  @Override
  public Context getStateSource() {
    return this.getState();
  }

  @Override
  public HostNodeBase getHostNode() {
    // Returns the device from getDevice, typed here as HostNodeBase.
    return this.getDevice();
  }

  @Override
  public Context getStateLink() {
    return this.getState();
  }

  @Override
  public DeviceTarget getDeviceRef() {
    return this.getDevice();
  }

  @Override
  public Context getStateTarget() {
    return this.getState();
  }

  @Override
  public DeviceTarget getDeviceTarget() {
    return this.getDevice();
  }

  @Override
  public Context getStateBase() {
    return this.getState();
  }

  @Override
  public DeviceTarget getDeviceBase() {
    return this.getDevice();
  }

  @Override
  public SpecificTarget getSpecificTarget() {
    return this.getDevice();
  }

  @Override
  public ContextHolder getContextHolder() {
    return this.getState();
  }

  @Override
  public Object clone() {
    return this.getDevice();
  }

  @Override
  public DeviceHost getHostLink() {
    // Returns the same DeviceHost as getHost and getHostParent, including the same cast.
    return this.getHost();
  }
}
