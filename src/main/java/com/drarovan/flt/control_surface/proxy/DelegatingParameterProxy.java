package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.callback.DoubleValueChangedCallback;
import com.drarovan.extension.callback.IntegerValueChangedCallback;
import com.drarovan.extension.callback.StringValueChangedCallback;
import com.drarovan.extension.controller.api.Parameter;
import com.drarovan.extension.controller.api.RangedValue;
import com.drarovan.extension.controller.api.SettableRangedValue;
import com.drarovan.extension.controller.api.StringValue;

/**
 * A parameter that hands every call to the parameter proxy it wraps; subclasses choose the wrapped
 * proxy's target from their own.
 */
public abstract class DelegatingParameterProxy extends DelegatingControlSurfaceObjectProxy implements Parameter
{
   protected DelegatingParameterProxy(final ControlSurfaceObject parent, final Parameter delegate)
   {
      super(parent, delegate);
   }

   /**
    * The constructor only accepts a Parameter, so this cast holds as long as mDelegate keeps that
    * type.
    */
   private Parameter parameter()
   {
      return (Parameter)mDelegate;
   }

   /**
    * Returns the wrapped parameter's own value object, so observers added to it attach to the
    * wrapped parameter.
    */
   @Override
   public SettableRangedValue value()
   {
      return parameter().value();
   }

   @Override
   public RangedValue modulatedValue()
   {
      return parameter().modulatedValue();
   }

   @Override
   public StringValue name()
   {
      return parameter().name();
   }

   /**
    * maxChars and textWhenUnassigned are passed on unchecked; any limits on them apply in the
    * wrapped parameter.
    */
   @Override
   public void addNameObserver(final int maxChars, final String textWhenUnassigned, final StringValueChangedCallback callback)
   {
      parameter().addNameObserver(maxChars, textWhenUnassigned, callback);
   }

   @Override
   public void addValueDisplayObserver(final int maxChars, final String textWhenUnassigned,
      final StringValueChangedCallback callback)
   {
      parameter().addValueDisplayObserver(maxChars, textWhenUnassigned, callback);
   }

   @Override
   public void reset()
   {
      parameter().reset();
   }

   @Override
   public void touch(final boolean isBeingTouched)
   {
      parameter().touch(isBeingTouched);
   }

   @Override
   public void setIndication(final boolean shouldIndicate)
   {
      parameter().setIndication(shouldIndicate);
   }

   @Override
   public void set(final double value)
   {
      parameter().set(value);
   }

   /**
    * Value and resolution are forwarded as given; the wrapped parameter does any scaling between
    * them.
    */
   @Override
   public void set(final Number value, final Number resolution)
   {
      parameter().set(value, resolution);
   }

   @Override
   public void setRaw(final double value)
   {
      parameter().setRaw(value);
   }

   @Override
   public void inc(final double increment)
   {
      parameter().inc(increment);
   }

   @Override
   public void inc(final Number increment, final Number resolution)
   {
      parameter().inc(increment, resolution);
   }

   @Override
   public void incRaw(final double increment)
   {
      parameter().incRaw(increment);
   }

   @Override
   public double get()
   {
      return parameter().get();
   }

   @Override
   public double getRaw()
   {
      return parameter().getRaw();
   }

   @Override
   public StringValue displayedValue()
   {
      return parameter().displayedValue();
   }

   @Override
   public void addValueObserver(final DoubleValueChangedCallback callback)
   {
      parameter().addValueObserver(callback);
   }

   @Override
   public void addValueObserver(final int range, final IntegerValueChangedCallback callback)
   {
      parameter().addValueObserver(range, callback);
   }

   @Override
   public void addRawValueObserver(final DoubleValueChangedCallback callback)
   {
      parameter().addRawValueObserver(callback);
   }

   /**
    * Interest is registered on the wrapped parameter, since every read here is answered by it.
    */
   @Override
   public void markInterested()
   {
      parameter().markInterested();
   }
}
