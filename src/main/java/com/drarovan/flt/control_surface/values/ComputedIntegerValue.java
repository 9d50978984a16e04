/*
 * An integer value set on the document thread that also tracks whether it is assigned.
 * setIntegerValue stores a number as assigned, and unassigned resets to the default and marks it
 * unassigned. Updates are queued to the control surface thread. There, regular observers hear only
 * changes of the number. Observers registered with their own unassigned value receive that value
 * while the state is unassigned, and the real number once it is assigned again. Document-side and
 * control-side fields mirror each other so each thread reads its own copy.
 */
package com.drarovan.flt.control_surface.values;

import com.drarovan.extension.callback.IntegerValueChangedCallback;
import com.drarovan.extension.callback.ValueChangedCallback;
import com.drarovan.extension.controller.api.IntegerValue;
import com.drarovan.flt.control_surface.proxy.ControlSurfaceObject;

import java.util.ArrayList;
import java.util.List;

public class ComputedIntegerValue
extends ComputedValue
implements IntegerValue
{
  /**
   * Control surface copy of the number, returned by get and getControlSurfaceValue.
   */
  private int mValue;
  private int mDocumentValue;
  /**
   * Control surface assigned state; starts false and is updated at the end of every
   * notifyObservers.
   */
  private boolean mAssigned;
  /**
   * Document-side assigned state; starts false and is compared in setIntegerValue.
   */
  private boolean mDocumentAssigned;
  private final int mDefaultValue;
  /**
   * Holds UnassignedValueObserver entries, created only when an observer asks for an unassigned
   * value other than the default.
   */
  private List mUnassignedObservers;

  public ComputedIntegerValue(ControlSurfaceObject proxy, int defaultValue)
  {
    super(proxy);
    this.mDefaultValue = defaultValue;
    this.mValue = defaultValue;
    this.mDocumentValue = defaultValue;
  }

  @Override
  public int get()
  {
    checkCanGet();
    return this.mValue;
  }

  public int getControlSurfaceValue()
  {
    assert (isInterested());
    assert (isControlSurfaceThread());
    return this.mValue;
  }

  public int getValue()
  {
    assert (isDocumentThread());
    return this.mDocumentValue;
  }

  public void setIntegerValue(int i)
  {
    setIntegerValue(i, true);
  }

  public void unassigned()
  {
    setIntegerValue(this.mDefaultValue, false);
  }

  private void setIntegerValue(int value, boolean assigned) {
    assert (isDocumentThread());
    // An unassigned update must carry the default, since unassigned always resets to it.
    assert (assigned || (value == this.mDefaultValue));
    // A changed number is queued only while interested; an equal number goes to the else branch.
    if (value != this.mDocumentValue) {
      this.mDocumentValue = value;
      if (isInterested())
        queueNotifyObservers(value, assigned);
    }
    else if ((!assigned || !this.mDocumentAssigned) && (this.mUnassignedObservers != null))
      queueNotifyObservers(value, assigned);
    // Recorded after the queuing decision, because that decision needs the previous state.
    this.mDocumentAssigned = assigned;
  }

  public void addValueObserver(IntegerValueChangedCallback callback)
  {
    doAddValueObserver(callback);
  }

  @Override
  public void addValueObserver(IntegerValueChangedCallback callback, int unassignedValue)
  {
    // Regular observers already see the default while the value is unassigned, so a placeholder
    // equal to the default needs no separate list.
    if (unassignedValue == this.mDefaultValue)
      addValueObserver(callback);
    else {
      checkIsInitializingDriver();
      notNull(callback, "callback");
      doMarkInterested();
      if (this.mUnassignedObservers == null)
        this.mUnassignedObservers = new ArrayList(2);
      // Marking interest here makes updates reach the control surface thread for this observer.
      this.mUnassignedObservers.add(new UnassignedValueObserver(callback, unassignedValue));
    }
  }

  protected void sendInitialValue(IntegerValueChangedCallback callback)
  {
    callback.valueChanged(this.mValue);
  }

  private void queueNotifyObservers(final int newValue, final boolean assigned)
  {
    assert (isDocumentThread());
    queueCallback(this, () -> notifyObservers(newValue, assigned));
  }

  private void notifyObservers(int newValue, boolean assigned)
  {
    assert (isControlSurfaceThread());
    assert (isInterested());
    assert (assigned || (newValue == this.mDefaultValue));
    // Regular observers hear only real changes; unassigned observers also hear an assigned value
    // that follows their unassigned one.
    final boolean changed = newValue != this.mValue;
    if (changed) {
      this.mValue = newValue;
      if (this.mObservers != null) {
        for (IntegerValueChangedCallback observer : (List<IntegerValueChangedCallback>) this.mObservers) {
          observer.valueChanged(newValue);
        }
      }
    }
    // Example with default 0 and an observer whose placeholder is -1: unassigned gives that
    // observer -1; a later setIntegerValue(0) changes no number, but mAssigned was false, so the
    // observer now gets 0 while regular observers hear nothing.
    if ((assigned) && (changed || !this.mAssigned) && (this.mUnassignedObservers != null)) {
      for (UnassignedValueObserver observer : (List<UnassignedValueObserver>) this.mUnassignedObservers) {
        observer.mCallback.valueChanged(newValue);
      }
    }
    // Set after the assigned check above, which needs the old state, and before the placeholder
    // loop.
    this.mAssigned = assigned;
    // The placeholder is sent on every unassigned update, even when the state was already
    // unassigned.
    if ((!assigned) && (this.mUnassignedObservers != null)) {
      for (UnassignedValueObserver observer : (List<UnassignedValueObserver>) this.mUnassignedObservers) {
        observer.mCallback.valueChanged(observer.mUnassignedValue);
      }
    }
  }

  @Override
  protected void sendInitialValue(ValueChangedCallback callback)
  {
    sendInitialValue((IntegerValueChangedCallback) callback);
  }

  @Override
  public void addValueObserver(ValueChangedCallback callback)
  {
    addValueObserver((IntegerValueChangedCallback) callback);
  }
}
