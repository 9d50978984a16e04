package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.callback.BooleanValueChangedCallback;
import com.drarovan.extension.callback.DirectParameterDisplayedValueChangedCallback;
import com.drarovan.extension.callback.DirectParameterNameChangedCallback;
import com.drarovan.extension.callback.DirectParameterNormalizedValueChangedCallback;
import com.drarovan.extension.callback.IntegerValueChangedCallback;
import com.drarovan.extension.callback.StringArrayValueChangedCallback;
import com.drarovan.extension.callback.StringValueChangedCallback;
import com.drarovan.extension.controller.api.Browser;
import com.drarovan.extension.controller.api.BooleanValue;
import com.drarovan.extension.controller.api.CursorDeviceLayer;
import com.drarovan.extension.controller.api.CursorRemoteControlsPage;
import com.drarovan.extension.controller.api.Device;
import com.drarovan.extension.controller.api.DeviceBank;
import com.drarovan.extension.controller.api.DeviceChain;
import com.drarovan.extension.controller.api.DeviceLayerBank;
import com.drarovan.extension.controller.api.DeviceSlot;
import com.drarovan.extension.controller.api.DirectParameterValueDisplayObserver;
import com.drarovan.extension.controller.api.DrumPadBank;
import com.drarovan.extension.controller.api.IntegerValue;
import com.drarovan.extension.controller.api.Macro;
import com.drarovan.extension.controller.api.ModulationSource;
import com.drarovan.extension.controller.api.Parameter;
import com.drarovan.extension.controller.api.SettableBooleanValue;
import com.drarovan.extension.controller.api.StringArrayValue;
import com.drarovan.extension.controller.api.StringValue;

/**
 * A device that hands every call to the device proxy it wraps; subclasses choose the wrapped
 * proxy's target from their own.
 */
public abstract class DelegatingDeviceProxy<T> extends DelegatingControlSurfaceObjectProxy<T> implements Device
{
   /**
    * The delegate must be a Device, because device() casts mDelegate to one on every call.
    */
   protected DelegatingDeviceProxy(final ControlSurfaceObject parent, final Device delegate)
   {
      super(parent, delegate);
   }

   private Device device()
   {
      // The cast runs on every call, so each call reaches whatever mDelegate holds at that time.
      return (Device)mDelegate;
   }

   @Override
   public DeviceChain getDeviceChain()
   {
      // Returns the delegate's chain object as it is, not wrapped by this class.
      return device().getDeviceChain();
   }

   @Override
   public IntegerValue position()
   {
      return device().position();
   }

   @Override
   public void addPositionObserver(final IntegerValueChangedCallback callback)
   {
      // Observers are registered on the wrapped proxy, so they report on whatever device it
      // targets.
      device().addPositionObserver(callback);
   }

   @Override
   public DeviceBank createSiblingsDeviceBank(final int numDevices)
   {
      // numDevices is passed on unchanged; the bank comes from the delegate.
      return device().createSiblingsDeviceBank(numDevices);
   }

   @Override
   public void selectInEditor()
   {
      device().selectInEditor();
   }

   @Override
   public void addHasSelectedDeviceObserver(final BooleanValueChangedCallback callback)
   {
      device().addHasSelectedDeviceObserver(callback);
   }

   @Override
   public StringValue name()
   {
      return device().name();
   }

   @Override
   public void addNameObserver(final int maxChars, final String textWhenUnassigned, final StringValueChangedCallback callback)
   {
      // maxChars and textWhenUnassigned are passed on unchanged to the delegate.
      device().addNameObserver(maxChars, textWhenUnassigned, callback);
   }

   @Override
   public StringValue presetName()
   {
      return device().presetName();
   }

   @Override
   public void addPresetNameObserver(final int maxChars, final String textWhenUnassigned, final StringValueChangedCallback callback)
   {
      // The preset observers take the same limit and placeholder text as the name observer, and
      // pass them on in the same way.
      device().addPresetNameObserver(maxChars, textWhenUnassigned, callback);
   }

   @Override
   public StringValue presetCategory()
   {
      return device().presetCategory();
   }

   @Override
   public void addPresetCategoryObserver(final int maxChars, final String textWhenUnassigned, final StringValueChangedCallback callback)
   {
      device().addPresetCategoryObserver(maxChars, textWhenUnassigned, callback);
   }

   @Override
   public StringValue presetCreator()
   {
      return device().presetCreator();
   }

   @Override
   public void addPresetCreatorObserver(final int maxChars, final String textWhenUnassigned, final StringValueChangedCallback callback)
   {
      device().addPresetCreatorObserver(maxChars, textWhenUnassigned, callback);
   }

   @Override
   public StringValue sampleName()
   {
      return device().sampleName();
   }

   @Override
   public void addSampleNameObserver(final int maxChars, final String textWhenUnassigned, final StringValueChangedCallback callback)
   {
      device().addSampleNameObserver(maxChars, textWhenUnassigned, callback);
   }

   @Override
   public BooleanValue isPlugin()
   {
      return device().isPlugin();
   }

   @Override
   public void addIsPluginObserver(final BooleanValueChangedCallback callback)
   {
      device().addIsPluginObserver(callback);
   }

   @Override
   public SettableBooleanValue isEnabled()
   {
      return device().isEnabled();
   }

   @Override
   public void addIsEnabledObserver(final BooleanValueChangedCallback callback)
   {
      device().addIsEnabledObserver(callback);
   }

   @Override
   public void toggleEnabledState()
   {
      // Toggles on the delegate, so the result depends on the delegate's current state, not on
      // anything kept here.
      device().toggleEnabledState();
   }

   @Override
   public SettableBooleanValue isWindowOpen()
   {
      return device().isWindowOpen();
   }

   @Override
   public SettableBooleanValue isExpanded()
   {
      return device().isExpanded();
   }

   @Override
   public SettableBooleanValue isMacroSectionVisible()
   {
      return device().isMacroSectionVisible();
   }

   @Override
   public SettableBooleanValue isRemoteControlsSectionVisible()
   {
      return device().isRemoteControlsSectionVisible();
   }

   @Override
   public SettableBooleanValue isParameterPageSectionVisible()
   {
      return device().isParameterPageSectionVisible();
   }

   @Override
   public CursorRemoteControlsPage createCursorRemoteControlsPage(final int parameterCount)
   {
      // This overload takes only a count. The overload below also takes a name and a filter
      // expression.
      return device().createCursorRemoteControlsPage(parameterCount);
   }

   @Override
   public CursorRemoteControlsPage createCursorRemoteControlsPage(final String name, final int parameterCount, final String filterExpression)
   {
      // The name, count and filter expression are all passed on unchanged.
      return device().createCursorRemoteControlsPage(name, parameterCount, filterExpression);
   }

   @Override
   public Parameter getParameter(final int index)
   {
      // The index is passed on unchanged. The same holds for the envelope, common, macro and
      // modulation source lookups below, and the delegate decides their range.
      return device().getParameter(index);
   }

   @Override
   public Parameter getEnvelopeParameter(final int index)
   {
      return device().getEnvelopeParameter(index);
   }

   @Override
   public Parameter getCommonParameter(final int index)
   {
      return device().getCommonParameter(index);
   }

   @Override
   public Macro getMacro(final int index)
   {
      return device().getMacro(index);
   }

   @Override
   public ModulationSource getModulationSource(final int index)
   {
      return device().getModulationSource(index);
   }

   @Override
   public void addActiveModulationSourceObserver(final int maxCharacters, final String textWhenUnassigned, final StringValueChangedCallback callback)
   {
      // maxCharacters and textWhenUnassigned are passed on unchanged.
      device().addActiveModulationSourceObserver(maxCharacters, textWhenUnassigned, callback);
   }

   @Override
   public void previousParameterPage()
   {
      device().previousParameterPage();
   }

   @Override
   public void nextParameterPage()
   {
      device().nextParameterPage();
   }

   @Override
   public void addPreviousParameterPageEnabledObserver(final BooleanValueChangedCallback callback)
   {
      device().addPreviousParameterPageEnabledObserver(callback);
   }

   @Override
   public void addNextParameterPageEnabledObserver(final BooleanValueChangedCallback callback)
   {
      device().addNextParameterPageEnabledObserver(callback);
   }

   @Override
   public void setParameterPage(final int page)
   {
      // The page number is passed on unchanged; no range check is done here.
      device().setParameterPage(page);
   }

   @Override
   public void addSelectedPageObserver(final int valueWhenUnassigned, final IntegerValueChangedCallback callback)
   {
      // valueWhenUnassigned is passed on, so the delegate reports it while no page is selected.
      device().addSelectedPageObserver(valueWhenUnassigned, callback);
   }

   @Override
   public void addPageNamesObserver(final StringArrayValueChangedCallback callback)
   {
      device().addPageNamesObserver(callback);
   }

   @Override
   public void switchToPreviousPreset()
   {
      device().switchToPreviousPreset();
   }

   @Override
   public void switchToNextPreset()
   {
      device().switchToNextPreset();
   }

   @Override
   public void switchToPreviousPresetCategory()
   {
      device().switchToPreviousPresetCategory();
   }

   @Override
   public void switchToNextPresetCategory()
   {
      device().switchToNextPresetCategory();
   }

   @Override
   public void switchToPreviousPresetCreator()
   {
      device().switchToPreviousPresetCreator();
   }

   @Override
   public void switchToNextPresetCreator()
   {
      device().switchToNextPresetCreator();
   }

   @Override
   public void addPresetNamesObserver(final StringArrayValueChangedCallback callback)
   {
      device().addPresetNamesObserver(callback);
   }

   @Override
   public void addPresetCategoriesObserver(final StringArrayValueChangedCallback callback)
   {
      device().addPresetCategoriesObserver(callback);
   }

   @Override
   public void addPresetCreatorsObserver(final StringArrayValueChangedCallback callback)
   {
      device().addPresetCreatorsObserver(callback);
   }

   @Override
   public void loadPreset(final int index)
   {
      // The preset index is passed on unchanged. The category and creator setters below do the
      // same.
      device().loadPreset(index);
   }

   @Override
   public void setPresetCategory(final int index)
   {
      device().setPresetCategory(index);
   }

   @Override
   public void setPresetCreator(final int index)
   {
      device().setPresetCreator(index);
   }

   @Override
   public Browser createDeviceBrowser(final int numFilterColumnEntries, final int numResultsColumnEntries)
   {
      // Device has its own browser factory apart from the one on DeviceChain, and this one also
      // goes to the delegate.
      return device().createDeviceBrowser(numFilterColumnEntries, numResultsColumnEntries);
   }

   @Override
   public void browseToInsertBeforeDevice()
   {
      device().browseToInsertBeforeDevice();
   }

   @Override
   public void browseToInsertAfterDevice()
   {
      device().browseToInsertAfterDevice();
   }

   @Override
   public void browseToReplaceDevice()
   {
      device().browseToReplaceDevice();
   }

   @Override
   public BooleanValue hasSlots()
   {
      return device().hasSlots();
   }

   @Override
   public SettableBooleanValue isNested()
   {
      return device().isNested();
   }

   @Override
   public SettableBooleanValue hasLayers()
   {
      return device().hasLayers();
   }

   @Override
   public SettableBooleanValue hasDrumPads()
   {
      return device().hasDrumPads();
   }

   @Override
   public StringArrayValue slotNames()
   {
      return device().slotNames();
   }

   @Override
   public void addSlotsObserver(final StringArrayValueChangedCallback callback)
   {
      device().addSlotsObserver(callback);
   }

   @Override
   public DeviceSlot getCursorSlot()
   {
      // Returns the delegate's cursor slot as it is, not wrapped by this class.
      return device().getCursorSlot();
   }

   @Override
   public DeviceLayerBank createLayerBank(final int numChannels)
   {
      // numChannels is passed on unchanged; the layer bank comes from the delegate.
      return device().createLayerBank(numChannels);
   }

   @Override
   public DrumPadBank createDrumPadBank(final int numPads)
   {
      return device().createDrumPadBank(numPads);
   }

   @Override
   public CursorDeviceLayer createCursorLayer()
   {
      return device().createCursorLayer();
   }

   @Override
   public void addDirectParameterIdObserver(final StringArrayValueChangedCallback callback)
   {
      device().addDirectParameterIdObserver(callback);
   }

   @Override
   public void addDirectParameterNameObserver(final int maxChars, final DirectParameterNameChangedCallback callback)
   {
      device().addDirectParameterNameObserver(maxChars, callback);
   }

   @Override
   public DirectParameterValueDisplayObserver addDirectParameterValueDisplayObserver(final int maxChars, final DirectParameterDisplayedValueChangedCallback callback)
   {
      // The observer object comes back from the delegate as it is.
      return device().addDirectParameterValueDisplayObserver(maxChars, callback);
   }

   @Override
   public void addDirectParameterNormalizedValueObserver(final DirectParameterNormalizedValueChangedCallback callback)
   {
      device().addDirectParameterNormalizedValueObserver(callback);
   }

   @Override
   public void setDirectParameterValueNormalized(final String id, final Number value, final Number resolution)
   {
      // The id, value and resolution are passed on unchanged. value is taken relative to
      // resolution.
      device().setDirectParameterValueNormalized(id, value, resolution);
   }

   @Override
   public void incDirectParameterValueNormalized(final String id, final Number increment, final Number resolution)
   {
      // Like the setter above, but it changes the value by increment instead of setting it.
      device().incDirectParameterValueNormalized(id, increment, resolution);
   }
}
