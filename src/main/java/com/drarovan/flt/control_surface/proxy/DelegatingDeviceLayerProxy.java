package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.callback.BooleanValueChangedCallback;
import com.drarovan.extension.callback.ColorValueChangedCallback;
import com.drarovan.extension.callback.IntegerValueChangedCallback;
import com.drarovan.extension.callback.NotePlaybackCallback;
import com.drarovan.extension.callback.StringValueChangedCallback;
import com.drarovan.extension.controller.api.Browser;
import com.drarovan.extension.controller.api.DeviceBank;
import com.drarovan.extension.controller.api.DeviceLayer;
import com.drarovan.extension.controller.api.Parameter;
import com.drarovan.extension.controller.api.PlayingNoteArrayValue;
import com.drarovan.extension.controller.api.Send;
import com.drarovan.extension.controller.api.SendBank;
import com.drarovan.extension.controller.api.SettableBooleanValue;
import com.drarovan.extension.controller.api.SettableColorValue;
import com.drarovan.extension.controller.api.SettableStringValue;
import com.drarovan.extension.controller.api.SoloValue;

/**
 * A device layer that hands every call to the layer proxy it wraps; subclasses choose the wrapped
 * proxy's target from their own.
 */
public abstract class DelegatingDeviceLayerProxy<T> extends DelegatingControlSurfaceObjectProxy<T> implements DeviceLayer
{
   protected DelegatingDeviceLayerProxy(final ControlSurfaceObject parent, final DeviceLayer delegate)
   {
      super(parent, delegate);
   }

   private DeviceLayer layer()
   {
      return (DeviceLayer)mDelegate;
   }

   @Override
   public SettableStringValue name()
   {
      return layer().name();
   }

   @Override
   public void addNameObserver(final int maxChars, final String textWhenUnassigned, final StringValueChangedCallback callback)
   {
      layer().addNameObserver(maxChars, textWhenUnassigned, callback);
   }

   @Override
   public SettableBooleanValue isActivated()
   {
      return layer().isActivated();
   }

   @Override
   public Parameter getVolume()
   {
      return layer().getVolume();
   }

   @Override
   public Parameter getPan()
   {
      return layer().getPan();
   }

   @Override
   public SettableBooleanValue getMute()
   {
      return layer().getMute();
   }

   @Override
   public SoloValue getSolo()
   {
      return layer().getSolo();
   }

   @Override
   public SendBank sendBank()
   {
      return layer().sendBank();
   }

   @Override
   public Send getSend(final int index)
   {
      return layer().getSend(index);
   }

   @Override
   public void addVuMeterObserver(final int range, final int channel, final boolean peak, final IntegerValueChangedCallback callback)
   {
      layer().addVuMeterObserver(range, channel, peak, callback);
   }

   @Override
   public PlayingNoteArrayValue playingNotes()
   {
      return layer().playingNotes();
   }

   @Override
   public void addNoteObserver(final NotePlaybackCallback callback)
   {
      layer().addNoteObserver(callback);
   }

   @Override
   public SettableColorValue color()
   {
      return layer().color();
   }

   @Override
   public void addColorObserver(final ColorValueChangedCallback callback)
   {
      layer().addColorObserver(callback);
   }

   @Override
   public void addIsSelectedInMixerObserver(final BooleanValueChangedCallback callback)
   {
      layer().addIsSelectedInMixerObserver(callback);
   }

   @Override
   public void selectInMixer()
   {
      layer().selectInMixer();
   }

   @Override
   public void makeVisibleInMixer()
   {
      layer().makeVisibleInMixer();
   }

   @Override
   public void makeVisibleInArranger()
   {
      layer().makeVisibleInArranger();
   }

   @Override
   public void duplicate()
   {
      layer().duplicate();
   }

   @Override
   public void select()
   {
      layer().select();
   }

   @Override
   public void addIsSelectedObserver(final BooleanValueChangedCallback callback)
   {
      layer().addIsSelectedObserver(callback);
   }

   @Override
   public void selectInEditor()
   {
      layer().selectInEditor();
   }

   @Override
   public void addIsSelectedInEditorObserver(final BooleanValueChangedCallback callback)
   {
      layer().addIsSelectedInEditorObserver(callback);
   }

   @Override
   public DeviceBank createDeviceBank(final int numDevices)
   {
      return layer().createDeviceBank(numDevices);
   }

   @Override
   public Browser createDeviceBrowser(final int numFilterColumnEntries, final int numResultsColumnEntries)
   {
      return layer().createDeviceBrowser(numFilterColumnEntries, numResultsColumnEntries);
   }

   @Override
   public void browseToInsertAtStartOfChain()
   {
      layer().browseToInsertAtStartOfChain();
   }

   @Override
   public void browseToInsertAtEndOfChain()
   {
      layer().browseToInsertAtEndOfChain();
   }
}
