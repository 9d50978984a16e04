/*
 * Mirrors a color document target as three float channels on the control surface thread.
 * Connecting subscribes and queues the target's color, events queue the color they carry, and
 * disconnecting queues the stored defaults. All of these run on the document thread.
 * notifyObservers then runs on the control surface thread, updates the cached channels and calls
 * observers when any channel changed. Unlike the boolean proxy, it answers false when the base
 * class asks whether to send an initial default value. The Object-typed overrides cast and forward
 * to the typed methods.
 */
package com.drarovan.flt.control_surface.values;

import com.drarovan.extension.callback.ColorValueChangedCallback;
import com.drarovan.extension.callback.ValueChangedCallback;
import com.drarovan.extension.controller.api.ColorValue;
import com.drarovan.flt.control_surface.proxy.ControlSurfaceObject;

import java.util.List;

import unnamed.AtomEvent;
import unnamed.AtomUtil;
import unnamed.ColorData;
import unnamed.ColorTarget;
import unnamed.ChangeListener;

public class ColorValueProxy
extends ValueProxy
implements ChangeListener, ColorValue
{
  /**
   * Defaults, restored on disconnect and passed to sendDefaultValue.
   */
  private final float mDefaultRed;
  private final float mDefaultGreen;
  private final float mDefaultBlue;
  /**
   * Cached channels for the control surface thread, written only by notifyObservers.
   */
  private float mRed;
  private float mGreen;
  private float mBlue;

  public ColorValueProxy(ControlSurfaceObject proxy, float defaultRed, float defaultGreen, float defaultBlue)
  {
    super(proxy);
    this.mDefaultRed = defaultRed;
    this.mDefaultGreen = defaultGreen;
    this.mDefaultBlue = defaultBlue;
    this.mRed = defaultRed;
    this.mGreen = defaultGreen;
    this.mBlue = defaultBlue;
  }

  public ColorValueProxy(ControlSurfaceObject proxy)
  {
    // Without explicit defaults, all three channels start at 0.0.
    this(proxy, 0.0F, 0.0F, 0.0F);
  }

  @Override
  public Class getTargetType()
  {
    return ColorTarget.class;
  }

  @Override
  protected boolean wantsToSendInitialDefaultValue()
  {
    // Returns false when the base class asks whether to send an initial default value.
    return false;
  }

  public void eventOccurred(AtomEvent event)
  {
    assert (isDocumentThread());
    assert (getTarget() != null);
    assert (AtomUtil.areEqual(event.getSource(), getTarget()));
    // Takes the color from the event itself, cast to ColorData, instead of rereading the target.
    ColorData color = (ColorData)event.getNewValue();
    queueNotifyObservers(color.red(), color.green(), color.blue());
  }

  @Override
  public float red()
  {
    assert (isControlSurfaceThread());
    // Each channel getter checks both the thread and checkCanGet before returning the cache.
    checkCanGet();
    return this.mRed;
  }

  @Override
  public float green()
  {
    assert (isControlSurfaceThread());
    checkCanGet();
    return this.mGreen;
  }

  @Override
  public float blue()
  {
    assert (isControlSurfaceThread());
    checkCanGet();
    return this.mBlue;
  }

  public void addValueObserver(ColorValueChangedCallback callback)
  {
    doAddValueObserver(callback);
  }

  protected void sendDefaultValue(ColorValueChangedCallback callback)
  {
    callback.valueChanged(this.mDefaultRed, this.mDefaultGreen, this.mDefaultBlue);
  }

  protected void connectToTarget(ColorTarget target)
  {
    assert (isDocumentThread());
    assert (target != null);
    assert (isInterested());
    assert (isActiveOnDocumentThread());
    target.addListener(this);
    // Subscribes before reading, then queues the target's current three channels so observers
    // catch up on connection.
    queueNotifyObservers(((ColorData)target.getValue()).red(), ((ColorData)target.getValue()).green(), ((ColorData)target.getValue()).blue());
  }

  protected void disconnectFromTarget(ColorTarget target)
  {
    assert (isDocumentThread());
    assert (target != null);
    target.removeListener(this);
    // Observers get the stored defaults back, all three channels in one update.
    queueNotifyObservers(this.mDefaultRed, this.mDefaultGreen, this.mDefaultBlue);
  }

  private void queueNotifyObservers(final float red, final float green, final float blue)
  {
    assert (isDocumentThread());
    // All three channels are queued as one update, so observers never see a half-changed color.
    queueCallback(this, () -> notifyObservers(red, green, blue));
  }

  private void notifyObservers(float red, float green, float blue)
  {
    assert (isControlSurfaceThread());
    assert (isInterested());
    // Any one channel differing is enough, e.g. (1,0,0) to (1,0,0.5) notifies once with all three
    // channels, while (1,0,0) again notifies nothing; a NaN channel always counts as changed.
    if ((this.mRed != red) || (this.mGreen != green) || (this.mBlue != blue)) {
      this.mRed = red;
      this.mGreen = green;
      this.mBlue = blue;
      if (this.mObservers != null) {
        for (ColorValueChangedCallback observer : (List<ColorValueChangedCallback>) this.mObservers) {
          observer.valueChanged(red, green, blue);
        }
      }
    }
  }

  @Override
  protected void sendDefaultValue(ValueChangedCallback callback)
  {
    sendDefaultValue((ColorValueChangedCallback) callback);
  }

  @Override
  public void addValueObserver(ValueChangedCallback callback)
  {
    addValueObserver((ColorValueChangedCallback) callback);
  }

  @Override
  protected void disconnectFromTarget(Object target)
  {
    disconnectFromTarget((ColorTarget) target);
  }

  @Override
  protected void connectToTarget(Object target)
  {
    connectToTarget((ColorTarget) target);
  }

  @Override
  public void eventOccurred(Object event)
  {
    eventOccurred((AtomEvent) event);
  }
}
