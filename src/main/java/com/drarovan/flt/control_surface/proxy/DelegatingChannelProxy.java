package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.callback.BooleanValueChangedCallback;
import com.drarovan.extension.callback.ColorValueChangedCallback;
import com.drarovan.extension.callback.IntegerValueChangedCallback;
import com.drarovan.extension.callback.NotePlaybackCallback;
import com.drarovan.extension.callback.StringValueChangedCallback;
import com.drarovan.extension.controller.api.Channel;
import com.drarovan.extension.controller.api.Parameter;
import com.drarovan.extension.controller.api.PlayingNoteArrayValue;
import com.drarovan.extension.controller.api.Send;
import com.drarovan.extension.controller.api.SendBank;
import com.drarovan.extension.controller.api.SettableBooleanValue;
import com.drarovan.extension.controller.api.SettableColorValue;
import com.drarovan.extension.controller.api.SettableStringValue;
import com.drarovan.extension.controller.api.SoloValue;

/**
 * A channel (a track or a device layer) that hands every call to the channel proxy it wraps;
 * subclasses choose the wrapped proxy's target from their own.
 */
public abstract class DelegatingChannelProxy<T> extends DelegatingDeviceChainProxy<T> implements Channel
{
   /**
    * The delegate must be a Channel, because channel() casts mDelegate to one on every call.
    */
   protected DelegatingChannelProxy(final ControlSurfaceObject parent, final Channel delegate)
   {
      super(parent, delegate);
   }

   /**
    * The cast runs on every call, so it always reaches whatever mDelegate currently holds.
    */
   private Channel channel()
   {
      return (Channel)mDelegate;
   }

   @Override
   public SettableStringValue name()
   {
      return channel().name();
   }

   @Override
   public void addNameObserver(final int maxChars, final String textWhenUnassigned, final StringValueChangedCallback callback)
   {
      // maxChars and textWhenUnassigned are passed on unchanged, so the delegate decides how names
      // are cut and what text shows when nothing is assigned.
      channel().addNameObserver(maxChars, textWhenUnassigned, callback);
   }

   @Override
   public SettableBooleanValue isActivated()
   {
      return channel().isActivated();
   }

   @Override
   public Parameter getVolume()
   {
      return channel().getVolume();
   }

   @Override
   public Parameter getPan()
   {
      return channel().getPan();
   }

   @Override
   public SettableBooleanValue getMute()
   {
      return channel().getMute();
   }

   @Override
   public SoloValue getSolo()
   {
      return channel().getSolo();
   }

   @Override
   public SendBank sendBank()
   {
      return channel().sendBank();
   }

   @Override
   public Send getSend(final int index)
   {
      // The index is passed on unchanged; any range check is up to the delegate.
      return channel().getSend(index);
   }

   @Override
   public void addVuMeterObserver(final int range, final int channel, final boolean peak, final IntegerValueChangedCallback callback)
   {
      // The parameter named channel does not hide the method channel(), because Java keeps
      // variable names and method names apart.
      channel().addVuMeterObserver(range, channel, peak, callback);
   }

   @Override
   public PlayingNoteArrayValue playingNotes()
   {
      return channel().playingNotes();
   }

   @Override
   public void addNoteObserver(final NotePlaybackCallback callback)
   {
      // Observers are registered on the wrapped proxy, so they report on whatever that proxy
      // targets.
      channel().addNoteObserver(callback);
   }

   @Override
   public SettableColorValue color()
   {
      return channel().color();
   }

   @Override
   public void addColorObserver(final ColorValueChangedCallback callback)
   {
      channel().addColorObserver(callback);
   }

   @Override
   public void addIsSelectedInMixerObserver(final BooleanValueChangedCallback callback)
   {
      channel().addIsSelectedInMixerObserver(callback);
   }

   @Override
   public void selectInMixer()
   {
      // Actions go straight to the wrapped proxy and act on its current target.
      channel().selectInMixer();
   }

   @Override
   public void makeVisibleInMixer()
   {
      channel().makeVisibleInMixer();
   }

   @Override
   public void makeVisibleInArranger()
   {
      channel().makeVisibleInArranger();
   }

   @Override
   public void duplicate()
   {
      channel().duplicate();
   }
}
