package com.drarovan.extension.controller.api;

import com.drarovan.extension.callback.BooleanValueChangedCallback;
import com.drarovan.extension.callback.DirectParameterDisplayedValueChangedCallback;
import com.drarovan.extension.callback.DirectParameterNameChangedCallback;
import com.drarovan.extension.callback.DirectParameterNormalizedValueChangedCallback;
import com.drarovan.extension.callback.IntegerValueChangedCallback;
import com.drarovan.extension.callback.StringArrayValueChangedCallback;
import com.drarovan.extension.callback.StringValueChangedCallback;

/** A device. */
public interface Device extends ObjectProxy {
	/**
	 * This is the chain that holds the device.
	 */
	DeviceChain getDeviceChain();
	IntegerValue position();
	void addPositionObserver(IntegerValueChangedCallback callback);
	/**
	 * This creates a bank of the devices beside this one, numDevices in size.
	 */
	DeviceBank createSiblingsDeviceBank(int numDevices);
	void selectInEditor();
	void addHasSelectedDeviceObserver(BooleanValueChangedCallback callback);

	/**
	 * Each StringValue getter here has a matching observer that takes maxChars and
	 * textWhenUnassigned when it is added.
	 */
	StringValue name();
	void addNameObserver(int maxChars, String textWhenUnassigned, StringValueChangedCallback callback);
	StringValue presetName();
	void addPresetNameObserver(int maxChars, String textWhenUnassigned, StringValueChangedCallback callback);
	StringValue presetCategory();
	void addPresetCategoryObserver(int maxChars, String textWhenUnassigned, StringValueChangedCallback callback);
	StringValue presetCreator();
	void addPresetCreatorObserver(int maxChars, String textWhenUnassigned, StringValueChangedCallback callback);
	StringValue sampleName();
	void addSampleNameObserver(int maxChars, String textWhenUnassigned, StringValueChangedCallback callback);

	/**
	 * Read-only state is a BooleanValue. Settable state is a SettableBooleanValue.
	 */
	BooleanValue isPlugin();
	void addIsPluginObserver(BooleanValueChangedCallback callback);
	SettableBooleanValue isEnabled();
	void addIsEnabledObserver(BooleanValueChangedCallback callback);
	/**
	 * toggleEnabledState is offered alongside the settable isEnabled.
	 */
	void toggleEnabledState();
	SettableBooleanValue isWindowOpen();
	SettableBooleanValue isExpanded();
	SettableBooleanValue isMacroSectionVisible();
	SettableBooleanValue isRemoteControlsSectionVisible();
	SettableBooleanValue isParameterPageSectionVisible();

	/**
	 * The page cursor's parameter count is fixed when it is created. The second form adds a name
	 * and a filter expression.
	 */
	CursorRemoteControlsPage createCursorRemoteControlsPage(int parameterCount);
	CursorRemoteControlsPage createCursorRemoteControlsPage(String name, int parameterCount, String filterExpression);
	/**
	 * Plain, envelope and common parameters are each reached by their own index.
	 */
	Parameter getParameter(int index);
	Parameter getEnvelopeParameter(int index);
	Parameter getCommonParameter(int index);
	Macro getMacro(int index);
	ModulationSource getModulationSource(int index);
	/**
	 * The unassigned text is given when the observer is added.
	 */
	void addActiveModulationSourceObserver(int maxCharacters, String textWhenUnassigned, StringValueChangedCallback callback);
	/**
	 * Parameter pages can be stepped or set by index. The observers report whether stepping is
	 * possible.
	 */
	void previousParameterPage();
	void nextParameterPage();
	void addPreviousParameterPageEnabledObserver(BooleanValueChangedCallback callback);
	void addNextParameterPageEnabledObserver(BooleanValueChangedCallback callback);
	void setParameterPage(int page);
	/**
	 * The unassigned value is passed in here, so the callback gets that number when no page is
	 * selected.
	 */
	void addSelectedPageObserver(int valueWhenUnassigned, IntegerValueChangedCallback callback);
	void addPageNamesObserver(StringArrayValueChangedCallback callback);

	/**
	 * Presets, categories and creators each step separately. Each has its own names observer and
	 * index setter.
	 */
	void switchToPreviousPreset();
	void switchToNextPreset();
	void switchToPreviousPresetCategory();
	void switchToNextPresetCategory();
	void switchToPreviousPresetCreator();
	void switchToNextPresetCreator();
	void addPresetNamesObserver(StringArrayValueChangedCallback callback);
	void addPresetCategoriesObserver(StringArrayValueChangedCallback callback);
	void addPresetCreatorsObserver(StringArrayValueChangedCallback callback);
	/**
	 * Preset, category and creator are chosen by int index.
	 */
	void loadPreset(int index);
	void setPresetCategory(int index);
	void setPresetCreator(int index);
	/**
	 * Both column sizes are fixed when the browser is created.
	 */
	Browser createDeviceBrowser(int numFilterColumnEntries, int numResultsColumnEntries);
	void browseToInsertBeforeDevice();
	void browseToInsertAfterDevice();
	void browseToReplaceDevice();

	/**
	 * hasSlots is read-only, while isNested, hasLayers and hasDrumPads are settable.
	 */
	BooleanValue hasSlots();
	SettableBooleanValue isNested();
	SettableBooleanValue hasLayers();
	SettableBooleanValue hasDrumPads();
	StringArrayValue slotNames();
	void addSlotsObserver(StringArrayValueChangedCallback callback);
	/**
	 * The cursor slot is a DeviceSlot, not a CursorDeviceSlot.
	 */
	DeviceSlot getCursorSlot();
	/**
	 * Each bank size is fixed when the bank is created.
	 */
	DeviceLayerBank createLayerBank(int numChannels);
	DrumPadBank createDrumPadBank(int numPads);
	CursorDeviceLayer createCursorLayer();

	/**
	 * The ids reported here are the string ids that the other direct parameter methods take.
	 */
	void addDirectParameterIdObserver(StringArrayValueChangedCallback callback);
	void addDirectParameterNameObserver(int maxChars, DirectParameterNameChangedCallback callback);
	/**
	 * Unlike the other observers, this one returns an object.
	 */
	DirectParameterValueDisplayObserver addDirectParameterValueDisplayObserver(int maxChars,
		DirectParameterDisplayedValueChangedCallback callback);
	void addDirectParameterNormalizedValueObserver(DirectParameterNormalizedValueChangedCallback callback);
	/**
	 * The value, increment and resolution are typed Number, so any numeric box type is accepted.
	 */
	void setDirectParameterValueNormalized(String id, Number value, Number resolution);
	void incDirectParameterValueNormalized(String id, Number increment, Number resolution);
}
