/*
 * A color value set on the document thread and kept as two ColorData copies, one per thread.
 * setValue compares with isSameAs and queues a changed value to the control surface thread when
 * someone is interested. There it replaces the cached copy and observers get its three channels.
 * The channel getters read only the cached copy.
 */
package com.drarovan.flt.control_surface.values;

import com.drarovan.extension.callback.ColorValueChangedCallback;
import com.drarovan.extension.callback.ValueChangedCallback;
import com.drarovan.extension.controller.api.ColorValue;
import com.drarovan.flt.control_surface.proxy.ControlSurfaceObject;

import java.util.List;

import unnamed.ColorData;

public class ComputedColorValue
extends ComputedValue
implements ColorValue
{
  /**
   * Control surface copy, read by the channel getters and replaced only in notifyObservers.
   */
  private ColorData mValue;
  /**
   * Document-side copy, compared in setValue.
   */
  private ColorData mDocumentValue;

  public ComputedColorValue(ControlSurfaceObject proxy, ColorData defaultValue)
  {
    super(proxy);
    this.mValue = defaultValue;
    this.mDocumentValue = defaultValue;
  }

  @Override
  public float red()
  {
    assert (isControlSurfaceThread());
    // These getters only assert the thread and call no checkCanGet, unlike ColorValueProxy.
    return this.mValue.red();
  }

  @Override
  public float green()
  {
    assert (isControlSurfaceThread());
    return this.mValue.green();
  }

  @Override
  public float blue()
  {
    assert (isControlSurfaceThread());
    return this.mValue.blue();
  }

  public ColorData getValue()
  {
    assert (isDocumentThread());
    return this.mDocumentValue;
  }

  public void setValue(ColorData value)
  {
    assert (isDocumentThread());
    // Null values fail here; equality uses isSameAs, not identity.
    if (!value.isSameAs(this.mDocumentValue)) {
      this.mDocumentValue = value;
      // Without interest nothing is queued, so the channel getters go on returning the older
      // color.
      if (isInterested())
        queueNotifyObservers(value);
    }
  }

  public void addValueObserver(ColorValueChangedCallback callback)
  {
    doAddValueObserver(callback);
  }

  protected void sendInitialValue(ColorValueChangedCallback callback)
  {
    // A new observer gets the current cached color as three channels.
    callback.valueChanged(this.mValue.red(), this.mValue.green(), this.mValue.blue());
  }

  private void queueNotifyObservers(final ColorData value)
  {
    assert (isDocumentThread());
    // The ColorData object itself is captured and becomes the cached copy when the callback runs.
    queueCallback(this, () -> notifyObservers(value));
  }

  private void notifyObservers(ColorData value)
  {
    assert (isControlSurfaceThread());
    assert (isInterested());
    // Compared again with isSameAs on this thread, so a queued color equal to the cached one
    // notifies nothing.
    if (!value.isSameAs(this.mValue)) {
      this.mValue = value;
      if (this.mObservers != null) {
        for (ColorValueChangedCallback observer : (List<ColorValueChangedCallback>) this.mObservers) {
          observer.valueChanged(value.red(), value.green(), value.blue());
        }
      }
    }
  }

  @Override
  protected void sendInitialValue(ValueChangedCallback callback)
  {
    sendInitialValue((ColorValueChangedCallback) callback);
  }

  @Override
  public void addValueObserver(ValueChangedCallback callback)
  {
    addValueObserver((ColorValueChangedCallback) callback);
  }
}
