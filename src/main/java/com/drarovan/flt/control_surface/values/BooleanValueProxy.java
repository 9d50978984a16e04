/*
 * Mirrors a boolean document target on the control surface thread. On the document thread,
 * connecting subscribes to the target and queues its value, target events queue the new value, and
 * disconnecting unsubscribes and queues the default. Each queued value is applied later on the
 * control surface thread, where observers are called only when it differs from the cached value.
 * get returns that cache, so it starts at the default and trails the document by the queue. The
 * Object-typed overrides at the end cast and forward to the typed methods.
 */
package com.drarovan.flt.control_surface.values;

import com.drarovan.extension.callback.BooleanValueChangedCallback;
import com.drarovan.extension.callback.ValueChangedCallback;
import com.drarovan.extension.controller.api.BooleanValue;
import com.drarovan.flt.control_surface.proxy.ControlSurfaceObject;

import java.util.List;

import unnamed.AtomEvent;
import unnamed.AtomUtil;
import unnamed.BooleanTarget;
import unnamed.ChangeListener;

public class BooleanValueProxy
extends ValueProxy
implements ChangeListener, BooleanValue
{
  /**
   * Cache for the control surface thread, written only by notifyObservers.
   */
  private boolean mValue;
  private final boolean mDefaultValue;

  public BooleanValueProxy(ControlSurfaceObject proxy, boolean defaultValue)
  {
    super(proxy);
    this.mDefaultValue = defaultValue;
    this.mValue = defaultValue;
  }

  public BooleanValueProxy(ControlSurfaceObject proxy)
  {
    this(proxy, false);
  }

  @Override
  public Class getTargetType()
  {
    return BooleanTarget.class;
  }

  @Override
  public boolean get()
  {
    assert (isControlSurfaceThread());
    checkCanGet();
    return this.mValue;
  }

  public void addValueObserver(BooleanValueChangedCallback callback)
  {
    doAddValueObserver(callback);
  }

  protected void sendDefaultValue(BooleanValueChangedCallback callback)
  {
    // Reports the default, not the cached value.
    callback.valueChanged(this.mDefaultValue);
  }

  protected void connectToTarget(BooleanTarget target)
  {
    assert (isDocumentThread());
    assert (target != null);
    assert (isInterested());
    assert (isActiveOnDocumentThread());
    // Subscribes before queuing the current value, so the value at connection and every later
    // event both reach observers.
    target.addListener(this);
    queueNotifyObservers(target.getBoolValue());
  }

  protected void disconnectFromTarget(BooleanTarget target)
  {
    assert (isDocumentThread());
    assert (target != null);
    target.removeListener(this);
    // Observers fall back to the default, e.g. a true value returns to false with the one-argument
    // constructor.
    queueNotifyObservers(this.mDefaultValue);
  }

  public boolean getDefaultValue()
  {
    return this.mDefaultValue;
  }

  public void eventOccurred(AtomEvent event)
  {
    assert (isDocumentThread());
    assert (isInterested());
    assert (getTarget() != null);
    assert (AtomUtil.areEqual(event.getSource(), getTarget()));
    // Rereads the target instead of using the event payload, so the queued value is the target's
    // state at event time.
    queueNotifyObservers(((BooleanTarget)getTarget()).getBoolValue());
  }

  private void queueNotifyObservers(final boolean value)
  {
    assert (isDocumentThread());
    // The lambda captures the value, so each queued update applies the value seen when it was
    // queued, in order.
    queueCallback(this, () -> notifyObservers(value));
  }

  private void notifyObservers(boolean value)
  {
    assert (isControlSurfaceThread());
    assert (isInterested());
    // Repeats are dropped: queuing true twice in a row notifies observers once.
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
  protected void sendDefaultValue(ValueChangedCallback callback)
  {
    sendDefaultValue((BooleanValueChangedCallback) callback);
  }

  @Override
  public void addValueObserver(ValueChangedCallback callback)
  {
    addValueObserver((BooleanValueChangedCallback) callback);
  }

  @Override
  protected void disconnectFromTarget(Object target)
  {
    disconnectFromTarget((BooleanTarget) target);
  }

  @Override
  protected void connectToTarget(Object target)
  {
    connectToTarget((BooleanTarget) target);
  }

  @Override
  public void eventOccurred(Object event)
  {
    eventOccurred((AtomEvent) event);
  }
}
