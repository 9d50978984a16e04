/*
 * A settable double value that can also be read as a beat time. Subclasses supply the absolute
 * flag, and every formatting path goes through getFormattedValue, which pairs a double with the
 * host's current time signature and tick rate. getFormatted reads the current value on the control
 * surface thread. The deprecated time observer instead registers a double observer during driver
 * initialization and formats each change with a spec built from its arguments.
 */
package com.drarovan.flt.control_surface.values;

import com.drarovan.extension.callback.DoubleValueChangedCallback;
import com.drarovan.extension.callback.StringValueChangedCallback;
import com.drarovan.extension.controller.api.BeatTimeFormatter;
import com.drarovan.extension.controller.api.SettableBeatTimeValue;
import com.drarovan.flt.control_surface.proxy.DrarovanStudioHost;
import com.drarovan.flt.control_surface.proxy.ControlSurfaceObject;

import unnamed.BeatTimeFormatSpec;

public abstract class BeatTimeProxy
extends SettableDoubleValueProxy
implements SettableBeatTimeValue
{
  protected BeatTimeProxy(ControlSurfaceObject proxy)
  {
    super(proxy);
  }

  /**
   * Passed as the absolute flag on every format call made by this class.
   */
  public abstract boolean isBeatTimeAbsolute();

  /** @deprecated */
  @Override
  public void addRawValueObserver(DoubleValueChangedCallback callback)
  {
    deprecated(1, 2, "Use addValueObserver instead");
    addValueObserver(callback);
  }

  @Override
  public String getFormatted()
  {
    assert (isControlSurfaceThread());
    // The host's default formatter, so the text follows whatever format the host currently uses.
    BeatTimeFormatter formatter = getHost().defaultBeatTimeFormatter();
    assert (formatter != null);
    return getFormattedValue(get(), formatter);
  }

  @Override
  public String getFormatted(BeatTimeFormatter formatter)
  {
    assert (isControlSurfaceThread());
    notNull(formatter, "formatter");
    return getFormattedValue(get(), formatter);
  }

  /**
   * Final so that all paths combine value and signature the same way; the signature and tick rate
   * are read fresh on each call.
   */
  final String getFormattedValue(double value, BeatTimeFormatter formatter)
  {
    DrarovanStudioHost host = getHost();
    int sigNum = host.getTimeSignatureNumerator().getControlSurfaceValue();
    int sigDenom = host.getTimeSignatureDenominator().getControlSurfaceValue();
    int tickRate = host.getTimeSignatureTickRate().getControlSurfaceValue();
    return formatter.formatBeatTime(value, isBeatTimeAbsolute(), sigNum, sigDenom, tickRate);
  }

  /** @deprecated */
  @Override
  public void addTimeObserver(String separator, int fractionalDigits, int bars, int beats, int ticks, final StringValueChangedCallback callback)
  {
    deprecated(1, 2, "Use getFormatted() instead");
    // Allowed only while the driver initializes; marking interest makes the value receive updates
    // for this observer.
    checkIsInitializingDriver();
    notNull(callback, "callback");
    doMarkInterested();
    // The spec constructor takes beats before bars, the reverse of this method's parameter order.
    final BeatTimeFormatSpec spec = new BeatTimeFormatSpec(separator, fractionalDigits, beats, bars, ticks);
    doAddValueObserver(new DoubleValueChangedCallback()
    {
      @Override
      public void valueChanged(double value)
      {
        // Formats the notified value rather than calling get, so the text matches the change being
        // reported.
        String t = BeatTimeProxy.this.getFormattedValue(value, spec);
        callback.valueChanged(t);
      }
    }
    );
  }
}
