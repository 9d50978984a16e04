/*
 * A boolean value set by code on the document thread, with no document target behind it.
 * setBoolValue keeps a document-side copy and, when that copy changes while someone is interested,
 * queues the value to the control surface thread. There a separate cached copy is updated and
 * observers are told. unassigned resets the value to the default through the same path. Two copies
 * exist so each thread reads only its own field.
 */
package com.drarovan.flt.control_surface.values;

import com.drarovan.extension.callback.BooleanValueChangedCallback;
import com.drarovan.extension.callback.ValueChangedCallback;
import com.drarovan.extension.controller.api.BooleanValue;
import com.drarovan.flt.control_surface.proxy.ControlSurfaceObject;

import java.util.List;

public class ComputedBooleanValue
extends ComputedValue
implements BooleanValue
{
  /**
   * Control surface copy, written only by notifyObservers and read by get.
   */
  private boolean mValue;
  private final boolean mDefaultValue;
  /**
   * Document-side copy, compared in setBoolValue to skip repeated values.
   */
  private boolean mDocumentValue;

  public ComputedBooleanValue(ControlSurfaceObject proxy, boolean defaultValue)
  {
    super(proxy);
    this.mDefaultValue = defaultValue;
    this.mValue = defaultValue;
    this.mDocumentValue = defaultValue;
  }

  public ComputedBooleanValue(ControlSurfaceObject proxy)
  {
    this(proxy, false);
  }

  @Override
  public boolean get()
  {
    checkCanGet();
    return this.mValue;
  }

  public boolean getBoolValue()
  {
    assert (isDocumentThread());
    return this.mDocumentValue;
  }

  public void setBoolValue(boolean value)
  {
    assert (isDocumentThread());
    // When nothing is interested, the document copy still changes but nothing is queued, so the
    // control surface copy keeps its older value.
    if (value != this.mDocumentValue) {
      this.mDocumentValue = value;
      if (isInterested())
        queueNotifyObservers(value);
    }
  }

  public void unassigned()
  {
    assert (isDocumentThread());
    setBoolValue(this.mDefaultValue);
  }

  public void addValueObserver(BooleanValueChangedCallback callback)
  {
    doAddValueObserver(callback);
  }

  protected void sendInitialValue(BooleanValueChangedCallback callback)
  {
    // A new observer gets the current cached value, not the default.
    callback.valueChanged(this.mValue);
  }

  private void queueNotifyObservers(final boolean value)
  {
    assert (isDocumentThread());
    queueCallback(this, () -> notifyObservers(value));
  }

  private void notifyObservers(boolean value)
  {
    assert (isControlSurfaceThread());
    assert (isInterested());
    // Checked again on this thread, since two queued updates can cancel out, e.g. true then false
    // leaves false and the second call notifies nothing.
    if (value != this.mValue) {
      this.mValue = value;
      if (this.mObservers != null) {
        for (BooleanValueChangedCallback observer : (List<BooleanValueChangedCallback>) this.mObservers) {
          observer.valueChanged(value);
        }
      }
    }
  }

  @Override
  protected void sendInitialValue(ValueChangedCallback callback)
  {
    sendInitialValue((BooleanValueChangedCallback) callback);
  }

  @Override
  public void addValueObserver(ValueChangedCallback callback)
  {
    addValueObserver((BooleanValueChangedCallback) callback);
  }
}
