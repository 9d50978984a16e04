package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.callback.BooleanValueChangedCallback;
import com.drarovan.extension.callback.DirectParameterDisplayedValueChangedCallback;
import com.drarovan.extension.callback.DirectParameterNameChangedCallback;
import com.drarovan.extension.callback.DirectParameterNormalizedValueChangedCallback;
import com.drarovan.extension.callback.IntegerValueChangedCallback;
import com.drarovan.extension.callback.StringArrayValueChangedCallback;
import com.drarovan.extension.callback.StringValueChangedCallback;
import com.drarovan.extension.controller.api.BooleanValue;
import com.drarovan.extension.controller.api.Browser;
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
import com.drarovan.flt.app.AppContext;
import com.drarovan.flt.control_surface.values.ComputedBooleanValue;
import com.drarovan.flt.control_surface.values.ComputedIntegerValue;
import com.drarovan.flt.control_surface.values.ComputedStringArrayValue;
import com.drarovan.flt.control_surface.values.ComputedStringValue;
import com.drarovan.flt.control_surface.values.ModulationSourceProxy;
import com.drarovan.flt.control_surface.values.ParameterTermDictionary;
import com.drarovan.flt.control_surface.values.SettableBooleanValueProxy;
import com.drarovan.flt.control_surface.values.StringValueProxy;
import com.drarovan.flt.document.core.iface.InvalidPresetIdentifierException;
import com.drarovan.flt.document.core.iface.DirectParameterKey;
import com.drarovan.flt.document.core.iface.Document;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import unnamed.ApiException;
import unnamed.BooleanState;
import unnamed.ChainElement;
import unnamed.ChangeListener;
import unnamed.ChannelSelection;
import unnamed.DeviceChain2;
import unnamed.DeviceContents;
import unnamed.DeviceDisplaySettings;
import unnamed.DeviceBrowserActions;
import unnamed.DeviceLayerSource;
import unnamed.DeviceTarget;
import unnamed.DirectParameter;
import unnamed.DrumPadLayer;
import unnamed.ModulationSourceMapping;
import unnamed.ModulationSourceParameter;
import unnamed.NamedChainItem;
import unnamed.ObjectStore;
import unnamed.ObservableList;
import unnamed.PluginDevice;
import unnamed.PluginDeviceTarget;
import unnamed.PresetBrowsingTarget;
import unnamed.PresetCategoryList;
import unnamed.PresetCreatorList;
import unnamed.PresetEntry;
import unnamed.PresetMetadata;
import unnamed.PresetResult;
import unnamed.RemoteControlsPageTarget;
import unnamed.RemoteControlsTarget;
import unnamed.SampleFile;
import unnamed.SampleSlot;
import unnamed.SamplerDevice;
import unnamed.SlotHostDevice;
import unnamed.StringArrayChecks;

/**
 * Implements DevicesChangedListener so that the device chain proxy can report reordering;
 * devicesChanged turns each report into a new value for position().
 */
public class DeviceProxy extends ControlSurfaceDocumentObjectProxy implements Device, DevicesChangedListener
{

   /**
    * Page size of the version-1 macro remote controls; getMacro accepts indexes 0 to 7, which
    * matches this count.
    */
   public static final int MACRO_COUNT = 8;

   /**
    * Number of ModulationSourceProxy children built for version 1;
    * updateModulationSourcesForOldAPI stops assigning mappings once this many slots are used.
    */
   private static final int MODULATION_SOURCES_COUNT = 8;
   /**
    * connectToTarget compares the sampler descriptor id against this value, and only on a match
    * does it read the "SAMPLE" slot into sampleName.
    */
   private static final UUID SAMPLE_PLAYER_DEVICE_ID =
      UUID.fromString("468bc14b-b2e7-45a1-9666-e83117fe404e");
   /**
    * The id checks in this class use the same "CONTENTS/" literal: ids without it are asserted
    * against or are not forwarded to scripts.
    */
   private static final String REQUIRED_DIRECT_PARAMETER_PREFIX = "CONTENTS/";
   /**
    * These listeners are created in connectToTarget and kept so that disconnectFromTarget can
    * remove the same instances. The plugin and sample listeners are set back to null on
    * disconnect.
    */
   private ChangeListener mPresetMetadataUpdatedListener;
   private ChangeListener mPluginBusCountListener;
   private ChangeListener mSampleResourceListener;
   /**
    * Taken from the target on connect and set to null on disconnect, so getDisplaySettings returns
    * null while no device is connected.
    */
   private DeviceDisplaySettings mDisplaySettings;

   /**
    * Child proxy that reads mHasSlotsValue once connected; the other three has/is proxies below
    * follow the same pattern with their own BooleanState.
    */
   protected final SettableBooleanValueProxy mHasSlots;

   protected final SettableBooleanValueProxy mIsNested;

   protected final SettableBooleanValueProxy mHasLayers;

   protected final SettableBooleanValueProxy mHasDrumPads;

   /**
    * Backing states owned by this proxy. connectToTarget computes them from the target, and
    * disconnectFromTarget sets all four back to false before it detaches the proxies.
    */
   protected final BooleanState mHasSlotsValue = new BooleanState(false);

   protected final BooleanState mHasLayersValue = new BooleanState(false);

   protected final BooleanState mIsNestedValue = new BooleanState(false);

   protected final BooleanState mHasDrumPadsValue = new BooleanState(false);

   /**
    * Every bank from createLayerBank and createDrumPadBank, held as raw sets; connect and
    * disconnect set or clear their targets in whatever order the HashSet iterates.
    */
   private Set mLayerBanks = new HashSet();
   private Set mDrumPadBanks = new HashSet();

   /**
    * Created on first createCursorLayer call and reused afterwards; it follows the layer channel
    * selection only while the device has a layer source.
    */
   private CursorDeviceLayerProxy mCursorLayer;
   private SettableBooleanValueProxy mIsWindowOpenValue;
   private SettableBooleanValueProxy mIsExpanded;
   private SettableBooleanValueProxy mAreRemoteControlsVisible;
   /**
    * Starts at -1. It holds the device's index in its chain while connected and is updated on each
    * devicesChanged call.
    */
   private final ComputedIntegerValue mPosition;
   final ComputedStringValue mSampleName;
   private final DeviceChainProxy mDeviceChainProxy;
   /**
    * Set on connect and set to null on disconnect; connect asserts it is null, so a second connect
    * without a disconnect in between trips that assertion.
    */
   private DeviceChain2 mDeviceChain;
   /**
    * True only while connected to a sampler whose descriptor id matches SAMPLE_PLAYER_DEVICE_ID.
    */
   private boolean mIsSampler;
   private CursorDeviceSlotProxy mCursorSlot;
   private DeviceBrowserProxy mDeviceBrowser;
   /**
    * Non-null only under API version 1 while connected. Every legacy preset action checks it, so
    * the actions do nothing when no session exists.
    */
   PresetBrowsingTarget mPresetSearchSession;
   private ComputedBooleanValue mIsPlugin;
   /**
    * Built only for version 1 and filled by updateSelectedPresetMetadata; the version checks in
    * the observer adders keep later versions away from these null fields.
    */
   private final ComputedStringValue mOldApiPresetCategory;
   private final ComputedStringValue mOldApiPresetCreator;
   private final StringValueProxy mNameProxy;
   private final StringValueProxy mPresetNameProxy;
   private final StringValueProxy mPresetCategoryProxy;
   private final StringValueProxy mPresetCreatorProxy;
   /**
    * Passed to each layer bank, drum pad bank and the cursor layer when they are created; the
    * constructor checks that it is at least 0.
    */
   private final int mNumLayerSends;
   /**
    * At most one per device: a second createCursorRemoteControlsPage(int) call throws.
    */
   private MainDeviceCursorRemoteControlsPageProxy mMainRemoteControlsSection;
   /**
    * Created on the first named page; setRemoteControls retargets every entry together with the
    * main section.
    */
   private List mIndependentRemoteControlsSections;
   /**
    * The version-1 legacy pages and modulation sources: non-null only when the required API
    * version is 1, null otherwise.
    */
   private final MainDeviceCursorRemoteControlsPageProxy mRemoteControlsForParametersInOldAPI;
   private final MainDeviceCursorRemoteControlsPageProxy mRemoteControlsForMacrosInOldAPI;
   private final RemoteControlsPageProxy mEnvelopePageForOldAPI;
   private final RemoteControlsPageProxy mCommonPageForOldAPI;
   private final ArrayList mModulationSourcesForOldAPI;
   /**
    * Its interested state decides whether connect installs the contents, display and normalized
    * listeners, and the three direct-parameter observer adders refuse to run while it is not
    * interested.
    */
   private final ComputedStringArrayValue mDirectParameterIds;
   private final ComputedStringArrayValue mSlotNames;
   private final SettableBooleanValueProxy mIsEnabledValue;
   /**
    * True while an updateDirectParameterIds run is queued for the end of the current event, so
    * that several content changes collapse into one refresh.
    */
   private boolean mHasScheduledUpdateToDirectParameterIds;
   /**
    * Held in fields so that disconnect removes the same listener instances that connect added.
    */
   private ChangeListener mDeviceContentsChangedListener = new DeviceProxy$ContentsChangedListener(this);
   /**
    * These three lists are created on the first observer of each kind; while a list is null,
    * connect does not install the matching target listener.
    */
   private List mDirectParameterNameObserverInfos;
   private List mDirectParameterDisplayedValueObserverInfos;
   private List mDirectParameterNormalizedValueObservers;
   private final ChangeListener mDirectParameterValueDisplayChangedEventListener = new DeviceProxy$DisplayValueChangedListener(this);
   private final ChangeListener mDirectParameterNormalizedValueChangedListener = new DeviceProxy$NormalizedValueChangedListener(this);


   /**
    * Validates the key and send count, then builds every proxy up front, so the returned objects
    * can be handed to a script before any device is connected.
    */
   public DeviceProxy(ControlSurfaceObject parent, String key, int numLayerSends, DeviceChainProxy deviceChainProxy)
   {
      super(parent);
      notNull(key, "name");
      setKey(key);
      atLeast(numLayerSends, 0, "numSends");
      // Reports false until connectToTarget sees a PluginDeviceTarget.
      mIsPlugin = new ComputedBooleanValue(this, false);
      mIsEnabledValue = new SettableBooleanValueProxy(this);
      mNumLayerSends = numLayerSends;
      mDeviceChainProxy = deviceChainProxy;
      mPosition = new ComputedIntegerValue(this, -1);
      mIsWindowOpenValue = new SettableBooleanValueProxy(this);
      mIsExpanded = new SettableBooleanValueProxy(this);
      this.addChild(mIsExpanded);
      mAreRemoteControlsVisible = new SettableBooleanValueProxy(this);
      this.addChild(mAreRemoteControlsVisible);
      mHasSlots = new SettableBooleanValueProxy(this);
      this.addChild(mHasSlots);
      mHasLayers = new SettableBooleanValueProxy(this);
      this.addChild(mHasLayers);
      mIsNested = new SettableBooleanValueProxy(this);
      this.addChild(mIsNested);
      mHasDrumPads = new SettableBooleanValueProxy(this);
      this.addChild(mHasDrumPads);
      // The cursor slot key is derived from this proxy's key; for example a key of "cursorDevice"
      // gives "cursorDevice/CursorSlot".
      mCursorSlot = new CursorDeviceSlotProxy(this, key + "/CursorSlot");
      mNameProxy = new StringValueProxy(this);
      mPresetNameProxy = new StringValueProxy(this);
      mPresetCategoryProxy = new StringValueProxy(this);
      mPresetCreatorProxy = new StringValueProxy(this);
      mSampleName = new ComputedStringValue(this);
      // Version 1 builds the legacy pages: 8 parameters, MACRO_COUNT macros, 9 envelope and 8
      // common controls. Each page key is this key plus a suffix such as "/Parameter".
      if (getRequiredApiVersion() == 1)
      {
         mOldApiPresetCategory = new ComputedStringValue(this);
         mOldApiPresetCreator = new ComputedStringValue(this);
         mRemoteControlsForParametersInOldAPI = new MainDeviceCursorRemoteControlsPageProxy(this,
            getKey() + "/Parameter", 8);
         mRemoteControlsForMacrosInOldAPI = new MainDeviceCursorRemoteControlsPageProxy(this, getKey() + "/Macro", MACRO_COUNT);
         mEnvelopePageForOldAPI = new RemoteControlsPageProxy(this, getKey() + "/EnvelopeParameter", 9);
         mCommonPageForOldAPI = new RemoteControlsPageProxy(this, getKey() + "/CommonParameter", 8);
         mModulationSourcesForOldAPI = new ArrayList(MODULATION_SOURCES_COUNT);
         // getModulationSource bounds its index by this list's size.
         for (int i = 0; i < MODULATION_SOURCES_COUNT; ++i)
         {
            // Each proxy is a child of this device; updateModulationSourcesForOldAPI later points
            // them at modulation-source parameters in page order.
            ModulationSourceProxy proxy = new ModulationSourceProxy(this);
            this.addChild(proxy);
            mModulationSourcesForOldAPI.add(proxy);
         }
      }
      else
      {
         // Under later API versions every legacy field is null. The legacy accessors run their
         // deprecation check before they use these fields.
         mOldApiPresetCategory = null;
         mOldApiPresetCreator = null;
         mRemoteControlsForParametersInOldAPI = null;
         mRemoteControlsForMacrosInOldAPI = null;
         mEnvelopePageForOldAPI = null;
         mCommonPageForOldAPI = null;
         mModulationSourcesForOldAPI = null;
      }
      mDirectParameterIds = new ComputedStringArrayValue(this);
      mSlotNames = new ComputedStringArrayValue(this);
   }

   public Class getTargetType()
   {
      return DeviceTarget.class;
   }

   protected Document getDocumentFromTarget(DeviceTarget t)
   {
      return t.getDocument();
   }

   public DeviceChain getDeviceChain()
   {
      return mDeviceChainProxy;
   }

   /**
    * Version 2 and driver initialization only, and only once. The key ends in
    * "/RemoteControls/Parameter", and setRemoteControls points the section at the device's remote
    * controls on each connect.
    */
   public CursorRemoteControlsPage createCursorRemoteControlsPage(int pageSize)
   {
      newSince(2);
      checkIsInitializingDriver();
      if (mMainRemoteControlsSection != null)
      {
         throw new ApiException("Can only create one set of main remote controls that follow the selection");
      }
      else
      {
         assert this.isControlSurfaceThread();

         assert this.isInitializingDriver();

         mMainRemoteControlsSection = new MainDeviceCursorRemoteControlsPageProxy(this, this.getKey()
            + "/RemoteControls/Parameter", pageSize);
         return mMainRemoteControlsSection;
      }
   }

   /**
    * Adds an independent page that is filtered by section name; a null section name becomes the
    * empty filter.
    */
   public CursorRemoteControlsPage createCursorRemoteControlsPage(String name, int pageSize, String sectionName)
   {
      newSince(2);
      checkIsInitializingDriver();
      String filter = sectionName != null ? sectionName : "";
      assert this.isControlSurfaceThread();

      assert this.isInitializingDriver();

      // The name is checked before the size, so a missing name reports "Name must be provided"
      // even when pageSize is also invalid.
      if (name != null && !name.isEmpty())
      {
         if (pageSize < 1)
         {
            throw new ApiException("size must be >= 1");
         }
         else
         {
            // nextId counts the existing pages with the same filter. For example, with pages
            // filtered "", "A" and "" already present, a new page with a null section name gets
            // filter "" and nextId 2.
            int nextId = 0;
            if (mIndependentRemoteControlsSections == null)
            {
               mIndependentRemoteControlsSections = new ArrayList(2);
            }
            else
            {
               Iterator sectionIterator = mIndependentRemoteControlsSections.iterator();

               while (sectionIterator.hasNext())
               {
                  IndependentDeviceCursorRemoteControlsPageProxy proxy = (IndependentDeviceCursorRemoteControlsPageProxy)sectionIterator.next();
                  if (proxy.getFilter().equals(filter))
                  {
                     ++nextId;
                  }
               }
            }

            // The name only goes into the key, for example key + "/RemoteControls/Drums/Parameter"
            // for the name "Drums".
            IndependentDeviceCursorRemoteControlsPageProxy newProxy = new IndependentDeviceCursorRemoteControlsPageProxy(this, this.getKey()
               + "/RemoteControls/" + name + "/Parameter", pageSize, filter, nextId);
            mIndependentRemoteControlsSections.add(newProxy);
            return newProxy;
         }
      }
      else
      {
         throw new ApiException("Name must be provided");
      }
   }

   /**
    * Null while no device is connected.
    */
   public DeviceDisplaySettings getDisplaySettings()
   {
      return mDisplaySettings;
   }

   /**
    * Legacy accessors: each one goes through a private getter that runs the deprecation check and
    * then reads from the version-1 page.
    */
   public Parameter getParameter(int index)
   {
      return this.getRemoteControlsForParametersInOldAPI().getParameter(index);
   }

   public Parameter getEnvelopeParameter(int index)
   {
      return this.getEnvelopePageForOldAPI().getParameter(index);
   }

   public Parameter getCommonParameter(int index)
   {
      return this.getCommonPageForOldAPI().getParameter(index);
   }

   /**
    * The range check comes first, so an index outside 0..7 throws "Index out of range" before the
    * deprecation check in the macro page getter runs.
    */
   public Macro getMacro(int mindex)
   {
      if (mindex >= 0 && mindex < 8)
      {
         return this.getRemoteControlsForMacrosInOldAPI().getParameter(mindex);
      }
      else
      {
         throw new ApiException("Index out of range");
      }
   }

   public ModulationSource getModulationSource(int index)
   {
      // The deprecation check runs before the list is read, and the list is non-null only under
      // version 1.
      this.deprecatedFail(1, 2, "Use remote controls instead");
      if (index >= 0 && index < mModulationSourcesForOldAPI.size())
      {
         return (ModulationSource)mModulationSourcesForOldAPI.get(index);
      }
      else
      {
         throw new ApiException("Index out of range");
      }
   }

   /**
    * Shows a notification only when the host's notification settings allow preset notifications;
    * the prefix comes from the overridable get*Prefix methods.
    */
   protected void showPresetNotification(String name, String prefix)
   {
      if (this.getHost().getNotificationSettings().shouldShowPresetNotifications())
      {
         this.getControlSurface().showNotification(name, prefix);
      }

   }

   /**
    * Gated separately by the mapping-notification setting, and always uses the fixed prefix
    * "Mapping".
    */
   protected void showMappingNotification(String name)
   {
      if (this.getHost().getNotificationSettings().shouldShowMappingNotifications())
      {
         this.getControlSurface().showNotification(name, "Mapping");
      }

   }

   /**
    * The macro and parameter getters call deprecatedFail, while the envelope and common getters
    * call deprecated; the assertion documents that the page exists.
    */
   private MainDeviceCursorRemoteControlsPageProxy getRemoteControlsForMacrosInOldAPI()
   {
      this.deprecatedFail(1, 2, "Use remote controls instead");
      assert mRemoteControlsForMacrosInOldAPI != null;

      return mRemoteControlsForMacrosInOldAPI;
   }

   private MainDeviceCursorRemoteControlsPageProxy getRemoteControlsForParametersInOldAPI()
   {
      this.deprecatedFail(1, 2, "Use remote controls instead");
      assert mRemoteControlsForParametersInOldAPI != null;

      return mRemoteControlsForParametersInOldAPI;
   }

   private RemoteControlsPageProxy getEnvelopePageForOldAPI()
   {
      this.deprecated(1, 2, "Use remote controls instead");
      assert mEnvelopePageForOldAPI != null;

      return mEnvelopePageForOldAPI;
   }

   private RemoteControlsPageProxy getCommonPageForOldAPI()
   {
      this.deprecated(1, 2, "Use remote controls instead");
      assert mCommonPageForOldAPI != null;

      return mCommonPageForOldAPI;
   }

   /**
    * Page navigation and page-count observers all use the version-1 parameter page, so they depend
    * on its getter's deprecation check.
    */
   public void previousParameterPage()
   {
      this.getRemoteControlsForParametersInOldAPI().selectPreviousPage(false);
   }

   public void nextParameterPage()
   {
      this.getRemoteControlsForParametersInOldAPI().selectNextPage(false);
   }

   public void addPreviousParameterPageEnabledObserver(BooleanValueChangedCallback callback)
   {
      this.getRemoteControlsForParametersInOldAPI().hasPrevious().addValueObserver(callback);
   }

   public void addNextParameterPageEnabledObserver(BooleanValueChangedCallback callback)
   {
      this.getRemoteControlsForParametersInOldAPI().hasNext().addValueObserver(callback);
   }

   /**
    * Writes the selected page index of the legacy parameter page directly.
    */
   public void setParameterPage(int index)
   {
      this.getRemoteControlsForParametersInOldAPI().selectedPageIndex().set(index);
   }

   /**
    * The deprecation check runs on the calling thread, and the preset change itself is queued to
    * the document thread.
    */
   public void switchToPreviousPreset()
   {
      this.checkCanUseOldPresetAPI();
      this.exec(this::doSwitchToPreviousPreset);
   }

   /**
    * Does nothing unless a device is connected and a version-1 search session exists.
    */
   private void doSwitchToPreviousPreset()
   {
      assert this.isDocumentThread();

      if (this.getTarget() != null && mPresetSearchSession != null)
      {
         // Restores this device's stored browse state first, so that the step starts from the
         // device's own selection and not from another device's.
         this.updatePresetSearchSessionFromStoredState();
         mPresetSearchSession.selectPrevious();
         PresetResult currentResult = mPresetSearchSession.getResult();
         // When a result exists, the notification is shown and the target loads the preset by the
         // absolute path of the entry's file; when no result exists, nothing is loaded.
         if (currentResult != null)
         {
            this.showPresetNotification(currentResult.getName(), this.getPresetPrefix());
            ((DeviceTarget)this.getTarget()).setPresetFile(currentResult.getEntry().getFile().getAbsolutePath());
         }
      }

   }

   public void switchToNextPreset()
   {
      this.checkCanUseOldPresetAPI();
      this.exec(this::doSwitchToNextPreset);
   }

   private void doSwitchToNextPreset()
   {
      assert this.isDocumentThread();

      assert this.getRequiredApiVersion() < 2;

      if (this.getTarget() != null && mPresetSearchSession != null)
      {
         this.updatePresetSearchSessionFromStoredState();
         mPresetSearchSession.selectNext();
         PresetResult currentResult = mPresetSearchSession.getResult();
         if (currentResult != null)
         {
            this.showPresetNotification(currentResult.getName(), this.getPresetPrefix());
            ((DeviceTarget)this.getTarget()).setPresetFile(currentResult.getEntry().getFile().getAbsolutePath());
         }
      }

   }

   /**
    * Category switching only moves the selection and shows a notification; it does not load a
    * preset.
    */
   public void switchToPreviousPresetCategory()
   {
      assert this.isControlSurfaceThread();

      this.deprecated(1, 2);
      this.exec(this::doSwitchToPreviousPresetCategory);
   }

   private void doSwitchToPreviousPresetCategory()
   {
      assert this.isDocumentThread();

      if (this.getTarget() != null && mPresetSearchSession != null)
      {
         this.updatePresetSearchSessionFromStoredState();
         PresetCategoryList categories = mPresetSearchSession.categories();
         categories.selectPrevious();
         PresetEntry selected = categories.getSelected();
         if (selected != null)
         {
            this.showPresetNotification(selected.getName(), this.getPresetCategoryPrefix());
         }
      }

   }

   public void switchToNextPresetCategory()
   {
      assert this.isControlSurfaceThread();

      this.deprecated(1, 2);
      this.exec(this::doSwitchToNextPresetCategory);
   }

   private void doSwitchToNextPresetCategory()
   {
      assert this.isDocumentThread();

      if (this.getTarget() != null && mPresetSearchSession != null)
      {
         this.updatePresetSearchSessionFromStoredState();
         PresetCategoryList categories = mPresetSearchSession.categories();
         categories.selectNext();
         PresetEntry selected = categories.getSelected();
         if (selected != null)
         {
            this.showPresetNotification(selected.getName(), this.getPresetCategoryPrefix());
         }
      }

   }

   public void switchToPreviousPresetCreator()
   {
      assert this.isControlSurfaceThread();

      this.deprecated(1, 2);
      this.exec(this::doSwitchToPreviousPresetCreator);
   }

   private void doSwitchToPreviousPresetCreator()
   {
      assert this.isDocumentThread();

      if (this.getTarget() != null && mPresetSearchSession != null)
      {
         this.updatePresetSearchSessionFromStoredState();
         PresetCreatorList creators = mPresetSearchSession.creators();
         creators.selectPrevious();
         PresetEntry selected = creators.getSelected();
         if (selected != null)
         {
            this.showPresetNotification(selected.getName(), this.getPresetCreatorPrefix());
         }
      }

   }

   /**
    * Unlike its siblings, this method queues a helper action object and not a method reference.
    */
   public void switchToNextPresetCreator()
   {
      assert this.isControlSurfaceThread();

      this.deprecated(1, 2);
      this.exec(new DeviceProxy$NextPresetCreatorAction(this));
   }

   /**
    * Created once. Later calls return the first browser and ignore their arguments: after calls
    * with (2, 3) and then (4, 5), the browser keeps 2 and 3.
    */
   public Browser createDeviceBrowser(int numInsertionPoints, int numberOfHotModes)
   {
      assert this.isControlSurfaceThread();

      if (mDeviceBrowser == null)
      {
         mDeviceBrowser = new DeviceBrowserProxy(this, numInsertionPoints, numberOfHotModes, mDeviceChainProxy);
         this.addChild(mDeviceBrowser);
      }

      return mDeviceBrowser;
   }

   /**
    * Falls back to "ANY" for null or empty names; for example "" gives "ANY" and "Bass" stays
    * "Bass".
    */
   protected String getPresetFilterLabel(String name)
   {
      return name != null && !name.isEmpty() ? name : "ANY";
   }

   /**
    * The notification prefixes for preset, category and creator changes; subclasses can override
    * them.
    */
   protected String getPresetPrefix()
   {
      return "Preset";
   }

   protected String getPresetCategoryPrefix()
   {
      return "Preset Category";
   }

   protected String getPresetCreatorPrefix()
   {
      return "Preset Creator";
   }

   /**
    * Toggles the enabled proxy, which follows the target's toggleable enabled value while
    * connected.
    */
   public void toggleEnabledState()
   {
      assert this.isControlSurfaceThread();

      this.deprecated(1, 2, "Use isEnabled().toggle()");
      mIsEnabledValue.toggle();
   }

   public StringValue name()
   {
      newSince(2);
      return mNameProxy;
   }

   public void addNameObserver(int maxChars, String notSetText, StringValueChangedCallback callback)
   {
      assert this.isControlSurfaceThread();

      this.deprecated(1, 2, "Use name() instead");
      mNameProxy.addValueObserver(maxChars, notSetText, callback);
   }

   public StringValue presetName()
   {
      newSince(2);
      return mPresetNameProxy;
   }

   public void addPresetNameObserver(int maxChars, String notSetText, StringValueChangedCallback callback)
   {
      assert this.isControlSurfaceThread();

      this.checkCanUseOldPresetAPI();
      mPresetNameProxy.addValueObserver(maxChars, notSetText, callback);
   }

   public StringValue presetCategory()
   {
      newSince(2);
      return mPresetCategoryProxy;
   }

   /**
    * Under version 1 the observer attaches to the computed category that
    * updateSelectedPresetMetadata fills; otherwise it attaches to the proxy that connect points at
    * the target's category value.
    */
   public void addPresetCategoryObserver(int maxChars, String notSetText, StringValueChangedCallback callback)
   {
      assert this.isControlSurfaceThread();

      this.checkCanUseOldPresetAPI();
      if (this.getRequiredApiVersion() == 1)
      {
         mOldApiPresetCategory.addValueObserver(maxChars, notSetText, callback);
      }
      else
      {
         mPresetCategoryProxy.addValueObserver(maxChars, notSetText, callback);
      }

   }

   public StringValue presetCreator()
   {
      newSince(2);
      return mPresetCreatorProxy;
   }

   /**
    * Same version split as the category observer, using the creator values.
    */
   public void addPresetCreatorObserver(int maxChars, String notSetText, StringValueChangedCallback callback)
   {
      this.checkCanUseOldPresetAPI();
      if (this.getRequiredApiVersion() == 1)
      {
         mOldApiPresetCreator.addValueObserver(maxChars, notSetText, callback);
      }
      else
      {
         mPresetCreatorProxy.addValueObserver(maxChars, notSetText, callback);
      }

   }

   public void addHasSelectedDeviceObserver(BooleanValueChangedCallback callback)
   {
      this.deprecated(1, 2, "Use exists() instead");
      this.exists().addValueObserver(callback);
   }

   /**
    * Queued to the document thread as a helper action.
    */
   public void selectInEditor()
   {
      this.exec(new DeviceProxy$SelectInEditorAction(this));
   }

   public BooleanValue isPlugin()
   {
      return mIsPlugin;
   }

   public void addIsPluginObserver(BooleanValueChangedCallback callback)
   {
      this.deprecated(1, 2, "Use isPlugin().addValueObserver(callback) instead");
      mIsPlugin.addValueObserver(callback);
   }

   /**
    * indexAfterBank is passed as the second argument of addValueObserver on the legacy page's
    * selected index.
    */
   public void addSelectedPageObserver(int indexAfterBank, IntegerValueChangedCallback callback)
   {
      this.getRemoteControlsForParametersInOldAPI().selectedPageIndex().addValueObserver(callback, indexAfterBank);
   }

   public void addActiveModulationSourceObserver(int switchId, String notSetText, StringValueChangedCallback callback)
   {
      // Registers a helper observer through addObserver; connect and disconnect link such
      // observers to the target and its document.
      this.addObserver(new DeviceProxy$ActiveModulationSourceObserver(this, this.getControlSurface(), callback));
   }

   public void addPageNamesObserver(StringArrayValueChangedCallback callback)
   {
      this.getRemoteControlsForParametersInOldAPI().pageNames().addValueObserver(callback);
   }

   /**
    * The three preset list observers follow the same pattern: a deprecation check, then a helper
    * observer linked through addObserver.
    */
   public void addPresetNamesObserver(StringArrayValueChangedCallback callback)
   {
      this.checkCanUseOldPresetAPI();
      this.addObserver(new DeviceProxy$PresetNamesObserver(this, this.getControlSurface(), callback));
   }

   public void addPresetCategoriesObserver(StringArrayValueChangedCallback callback)
   {
      this.checkCanUseOldPresetAPI();
      this.addObserver(new DeviceProxy$PresetCategoriesObserver(this, this.getControlSurface(), callback));
   }

   public void addPresetCreatorsObserver(StringArrayValueChangedCallback callback)
   {
      this.checkCanUseOldPresetAPI();
      this.addObserver(new DeviceProxy$PresetCreatorsObserver(this, this.getControlSurface(), callback));
   }

   /**
    * The index-based preset actions run on the document thread through helper action objects.
    */
   public void loadPreset(int index)
   {
      this.checkCanUseOldPresetAPI();
      this.exec(new DeviceProxy$LoadPresetAction(this, index));
   }

   public void setPresetCategory(int index)
   {
      this.checkCanUseOldPresetAPI();
      this.exec(new DeviceProxy$SetPresetCategoryAction(this, index));
   }

   public void setPresetCreator(int index)
   {
      this.checkCanUseOldPresetAPI();
      this.exec(new DeviceProxy$SetPresetCreatorAction(this, index));
   }

   /**
    * Holds the single deprecation message shared by the legacy preset calls.
    */
   private void checkCanUseOldPresetAPI()
   {
      this.deprecatedFail(1, 2, "Use the new browser API instead");
   }

   public SettableBooleanValue isEnabled()
   {
      newSince(2);
      return mIsEnabledValue;
   }

   public void addIsEnabledObserver(BooleanValueChangedCallback callback)
   {
      this.deprecated(1, 2, "Use isEnabled().addValueObserver(callback) instead.");
      mIsEnabledValue.addValueObserver(callback);
   }

   public SettableBooleanValue isWindowOpen()
   {
      return mIsWindowOpenValue;
   }

   public SettableBooleanValue isExpanded()
   {
      return mIsExpanded;
   }

   /**
    * The macro, remote-controls and parameter-page visibility methods all return the same proxy,
    * which follows the display settings' remote-controls visibility while connected.
    */
   public SettableBooleanValue isMacroSectionVisible()
   {
      this.deprecated(1, 2);
      return mAreRemoteControlsVisible;
   }

   public SettableBooleanValue isRemoteControlsSectionVisible()
   {
      newSince(2);
      return mAreRemoteControlsVisible;
   }

   public SettableBooleanValue isParameterPageSectionVisible()
   {
      this.deprecated(1, 2);
      return mAreRemoteControlsVisible;
   }

   /**
    * Returned as a read-only BooleanValue even though the field is settable.
    */
   public BooleanValue hasSlots()
   {
      return mHasSlots;
   }

   public SettableBooleanValue isNested()
   {
      return mIsNested;
   }

   public SettableBooleanValue hasLayers()
   {
      return mHasLayers;
   }

   public SettableBooleanValue hasDrumPads()
   {
      return mHasDrumPads;
   }

   /**
    * Computed on connect by calculateSlotNames and reset to an empty array on disconnect.
    */
   public StringArrayValue slotNames()
   {
      newSince(2);
      return mSlotNames;
   }

   public void addSlotsObserver(StringArrayValueChangedCallback callback)
   {
      this.deprecated(1, 2, "Use slotNames() instead");
      mSlotNames.addValueObserver(callback);
   }

   /**
    * Only a SlotHostDevice with a sampler contributes names: one per NamedChainItem among its
    * chain elements, in chain order. For example elements [named "A", unnamed, named "B"] give
    * ["A", "B"]. Otherwise the result is an empty array, never null.
    */
   private static String[] calculateSlotNames(DeviceTarget t)
   {
      if (t instanceof SlotHostDevice)
      {
         SamplerDevice sampler = ((SlotHostDevice)t).getSamplerDevice();
         List slotsNamesList = new ArrayList(8);
         if (sampler != null)
         {
            Iterator elementIterator = sampler.getChainElements().iterator();

            while (elementIterator.hasNext())
            {
               ChainElement chainElement = (ChainElement)elementIterator.next();
               if (chainElement instanceof NamedChainItem)
               {
                  slotsNamesList.add(((NamedChainItem)chainElement).getName());
               }
            }
         }

         if (!slotsNamesList.isEmpty())
         {
            String[] slotNamesArray = new String[slotsNamesList.size()];
            slotsNamesList.toArray(slotNamesArray);
            return slotNamesArray;
         }
      }

      return new String[0];
   }

   public DeviceSlot getCursorSlot()
   {
      return mCursorSlot;
   }

   /**
    * Each call creates a new bank. A bank receives the device as its target only at connect time,
    * and only when the contents have a layer source.
    */
   public DeviceLayerBank createLayerBank(int numChannels)
   {
      assert this.isControlSurfaceThread();

      DeviceLayerBankProxy proxy = new DeviceLayerBankProxy(this, numChannels, mNumLayerSends);
      this.addChild(proxy);
      mLayerBanks.add(proxy);
      return proxy;
   }

   /**
    * Drum pad banks are only targeted when the layer source is a DrumPadLayer.
    */
   public DrumPadBank createDrumPadBank(int numPads)
   {
      assert this.isControlSurfaceThread();

      DrumPadBankProxy proxy = new DrumPadBankProxy(this, numPads, mNumLayerSends);
      this.addChild(proxy);
      mDrumPadBanks.add(proxy);
      return proxy;
   }

   public CursorDeviceLayer createCursorLayer()
   {
      assert this.isControlSurfaceThread();

      if (mCursorLayer == null)
      {
         mCursorLayer = new CursorDeviceLayerProxy(this, mNumLayerSends);
         this.addChild(mCursorLayer);
      }

      return mCursorLayer;
   }

   /**
    * Initialization only. Adding an observer here is one of the two ways, named in the error text
    * below, to make the ids interested, which the other direct-parameter observer adders require.
    */
   public void addDirectParameterIdObserver(StringArrayValueChangedCallback callback)
   {
      this.checkIsInitializingDriver();
      notNull(callback, "callack");
      mDirectParameterIds.addValueObserver(callback);
   }

   /**
    * Coalesces refreshes: for example, three content changes in one event queue a single
    * updateDirectParameterIds at the end of that event.
    */
   final void deviceContentsChanged()
   {
      assert this.isDocumentThread();

      assert mDirectParameterIds.isInterested();

      if (!mHasScheduledUpdateToDirectParameterIds)
      {
         mHasScheduledUpdateToDirectParameterIds = true;
         this.runAtEndOfEvent(this::updateDirectParameterIds);
      }

   }

   /**
    * Rebuilds the id list, then queues fresh names for each name observer and one normalized-value
    * snapshot shared by all normalized observers. Displayed values are not sent from here.
    */
   private void updateDirectParameterIds()
   {
      assert this.isDocumentThread();

      assert mDirectParameterIds.isInterested();

      // The flag is cleared first, so that a change raised during this update can schedule another
      // run.
      mHasScheduledUpdateToDirectParameterIds = false;
      DeviceTarget target = (DeviceTarget)this.getTarget();
      if (target != null)
      {
         String[] paramIds = target.getDirectParameterIds();
         assert paramIds != null;

         mDirectParameterIds.setValue(paramIds);
         String nameParamId;
         DirectParameter param;
         String rawName;
         int maxChars;
         Iterator infoIterator;
         DeviceProxy$DirectParamterNameObserverInfo info;
         if (mDirectParameterNameObserverInfos != null)
         {
            // Each name observer gets its own buffer, because its callback is queued and runs
            // later, so it must keep that observer's own truncation.
            String[] cachedValues;
            infoIterator = mDirectParameterNameObserverInfos.iterator();

            while (infoIterator.hasNext())
            {
               info = (DeviceProxy$DirectParamterNameObserverInfo)infoIterator.next();
               cachedValues = new String[paramIds.length];

               for (int i = 0; i < paramIds.length; ++i)
               {
                  nameParamId = paramIds[i];

                  assert nameParamId.startsWith("CONTENTS/");

                  param = target.getDirectParameter(nameParamId);

                  assert param != null;

                  rawName = param.getName();
                  maxChars = info.mMaxChars;
                  // The name is shortened by the dictionary and then cut to maxChars; for example,
                  // if shorten returns "Cutoff" and maxChars is 4, the stored name is "Cuto".
                  rawName = ParameterTermDictionary.shorten(rawName, maxChars);
                  cachedValues[i] = rawName.substring(0, Math.min(maxChars, rawName.length()));
               }

               this.queueNotifyDirectParameterInitialNames(info.mCallback, paramIds, cachedValues);
            }
         }

         if (mDirectParameterNormalizedValueObservers != null)
         {
            // The snapshot is taken once; every value must lie in [0, 1] according to the
            // assertion.
            double[] normalizedValues = new double[paramIds.length];

            for (int i = 0; i < paramIds.length; ++i)
            {
               String paramId = paramIds[i];

               assert paramId.startsWith("CONTENTS/");

               DirectParameter param2 = target.getDirectParameter(paramId);

               assert param2 != null;

               normalizedValues[i] = param2.getNormalizedValue();

               assert normalizedValues[i] >= 0.0D && normalizedValues[i] <= 1.0D;
            }

            this.queueNotifyDirectParameterInitialNormalizedValues(paramIds, normalizedValues);
         }
      }
      else
      {
         // With no target, the ids become an empty array, and name and normalized observers get no
         // initial notification.
         mDirectParameterIds.setValue(new String[0]);
      }

   }

   /**
    * Captures the arrays in a queued callback; the delivering method asserts that it runs on the
    * control-surface thread.
    */
   private void queueNotifyDirectParameterInitialNames(DirectParameterNameChangedCallback callback, String[] paramIds, String[] requestedValues)
   {
      assert this.isDocumentThread();

      assert callback != null;

      assert paramIds != null;

      assert requestedValues != null;

      assert paramIds.length == requestedValues.length;

      assert mDirectParameterNameObserverInfos != null;

      this.queueCallback(() -> {
         this.notifyDirectParameterInitialNames(callback, paramIds, requestedValues);
      });
   }

   /**
    * Sends one callback per id, in the order of the id array.
    */
   private void notifyDirectParameterInitialNames(DirectParameterNameChangedCallback callback, String[] paramIds, String[] requestedValues)
   {
      assert this.isControlSurfaceThread();

      int i = 0;

      while (i < paramIds.length)
      {
         callback.directParameterNameChanged(paramIds[i], requestedValues[i]);
         ++i;
      }

   }

   /**
    * Package-visible queue step for displayed values; it requires equal array lengths and distinct
    * ids.
    */
   final void queueNotifyDirectParameterInitialDisplayedValues(DirectParameterDisplayedValueChangedCallback callback, String[] paramIds, String[] paramValues)
   {
      assert this.isDocumentThread();

      assert callback != null;

      assert paramIds != null;

      assert paramValues != null;

      assert paramIds.length == paramValues.length;

      assert StringArrayChecks.isDistinct(paramIds);

      this.queueCallback(() -> {
         this.notifyDirectParameterInitialDisplayedValues(callback, paramIds, paramValues);
      });
   }

   private void notifyDirectParameterInitialDisplayedValues(DirectParameterDisplayedValueChangedCallback callback, String[] paramIds, String[] paramValues)
   {
      assert this.isControlSurfaceThread();

      assert paramValues != null;

      assert paramIds.length == paramValues.length;

      int i = 0;

      while (i < paramIds.length)
      {
         callback.directParameterDisplayedValueChanged(paramIds[i], paramValues[i]);
         ++i;
      }

   }

   private void queueNotifyDirectParameterInitialNormalizedValues(String[] paramIds, double[] paramValues)
   {
      assert this.isDocumentThread();

      assert paramIds != null;

      assert paramValues != null;

      assert paramIds.length == paramValues.length;

      assert mDirectParameterNormalizedValueObservers != null;

      this.queueCallback(() -> {
         this.notifyDirectParameterInitialNormalizedValues(paramIds, paramValues);
      });
   }

   /**
    * Sends the snapshot through the per-change path, so every normalized observer receives every
    * id.
    */
   private void notifyDirectParameterInitialNormalizedValues(String[] paramIds, double[] paramValues)
   {
      assert this.isControlSurfaceThread();

      assert paramIds != null;

      assert paramValues != null;

      assert paramIds.length == paramValues.length;

      assert mDirectParameterNormalizedValueObservers != null;

      int i = 0;

      while (i < paramIds.length)
      {
         this.notifyDirectParameterNormalizedValueChanged(paramIds[i], paramValues[i]);
         ++i;
      }

   }

   /**
    * Document-side entry for a single value change. The parameter is mapped to its key, and only
    * keys beginning with "CONTENTS/" are queued; any other key is dropped.
    */
   final void directParameterNormalizedValueChanged(DirectParameter param, double value)
   {
      assert this.isDocumentThread();

      assert param != null;

      assert value >= 0.0D && value <= 1.0D;

      assert mDirectParameterNormalizedValueObservers != null;

      DeviceTarget target = (DeviceTarget)this.getTarget();
      assert target != null;

      assert param.belongsTo(target);

      String paramId = target.getDirectParameterKey((DirectParameterKey)param);
      if (paramId.startsWith("CONTENTS/"))
      {
         this.queueCallback(() -> {
            this.notifyDirectParameterNormalizedValueChanged(paramId, value);
         });
      }

   }

   /**
    * Calls every registered normalized observer, in registration order.
    */
   private void notifyDirectParameterNormalizedValueChanged(String id, double value)
   {
      assert this.isControlSurfaceThread();

      assert id != null;

      assert value >= 0.0D && value <= 1.0D;

      assert mDirectParameterNormalizedValueObservers != null;

      Iterator observerIterator = mDirectParameterNormalizedValueObservers.iterator();

      while (observerIterator.hasNext())
      {
         DirectParameterNormalizedValueChangedCallback callback = (DirectParameterNormalizedValueChangedCallback)observerIterator.next();

         assert value >= 0.0D && value <= 1.0D;

         callback.directParameterNormalizedValueChanged(id, value);
      }

   }

   /**
    * Each displayed-value observer only receives ids found in its observed id array. A null array
    * means nothing is delivered, and because the search uses binarySearch, the array must be
    * sorted.
    */
   final void directectParameterDisplayedValueChanged(DirectParameter param, String displayedValue)
   {
      assert this.isDocumentThread();

      assert param != null;

      assert displayedValue != null;

      assert mDirectParameterDisplayedValueObserverInfos != null;

      DeviceTarget target = (DeviceTarget)this.getTarget();
      assert target != null;

      assert param.belongsTo(target);

      String paramId = target.getDirectParameterKey((DirectParameterKey)param);
      if (paramId.startsWith("CONTENTS/"))
      {
         Iterator infoIterator = mDirectParameterDisplayedValueObserverInfos.iterator();

         while (infoIterator.hasNext())
         {
            DeviceProxy$DirectParamterDisplayedValueObserverInfo info = (DeviceProxy$DirectParamterDisplayedValueObserverInfo)infoIterator.next();
            DirectParameterDisplayedValueChangedCallback callback = info.mCallback;
            if (info.mObservedParameterIds != null && Arrays.binarySearch(info.mObservedParameterIds, paramId) >= 0)
            {
               int maxChars = info.mMaxChars;
               // Each observer gets its own truncation; for example, if shorten leaves "12.5 dB",
               // an observer with maxChars 3 receives "12.".
               String shortenedValue = ParameterTermDictionary.shorten(displayedValue, maxChars);
               String trimmedValue = shortenedValue.substring(0, Math.min(maxChars, shortenedValue.length()));
               this.queueCallback(() -> {
                  this.notifyDirectParameterDisplayValueChanged(callback, paramId, trimmedValue);
               });
            }
         }
      }

   }

   private void notifyDirectParameterDisplayValueChanged(DirectParameterDisplayedValueChangedCallback callback, String id, String value)
   {
      assert this.isControlSurfaceThread();

      assert callback != null;

      assert id != null;

      assert value != null;

      callback.directParameterDisplayedValueChanged(id, value);
   }

   /**
    * Initialization only; maxChars must be at least 1, and the ids must already be interested.
    */
   public void addDirectParameterNameObserver(int maxChars, DirectParameterNameChangedCallback callback)
   {
      assert this.isControlSurfaceThread();

      this.checkIsInitializingDriver();

      notNull(callback, "callback");
      atLeast(maxChars, 1, "maxChars");
      if (!mDirectParameterIds.isInterested())
      {
         throw new ApiException("You need to either add an observer to the direct parameter ids or mark them as interested first");
      }
      else
      {
         if (mDirectParameterNameObserverInfos == null)
         {
            mDirectParameterNameObserverInfos = new ArrayList(2);
         }

         mDirectParameterNameObserverInfos.add(new DeviceProxy$DirectParamterNameObserverInfo(callback, maxChars));
      }
   }

   /**
    * The returned info object is the one that directectParameterDisplayedValueChanged filters on,
    * so the ids it holds decide what this observer receives.
    */
   public DirectParameterValueDisplayObserver addDirectParameterValueDisplayObserver(int maxChars, DirectParameterDisplayedValueChangedCallback callback)
   {
      assert this.isControlSurfaceThread();

      this.checkIsInitializingDriver();

      notNull(callback, "callback");
      atLeast(maxChars, 1, "maxChars");
      if (!mDirectParameterIds.isInterested())
      {
         throw new ApiException("You need to either add an observer to the direct parameter ids or mark them as interested first");
      }
      else
      {
         if (mDirectParameterDisplayedValueObserverInfos == null)
         {
            mDirectParameterDisplayedValueObserverInfos = new ArrayList(2);
         }

         DeviceProxy$DirectParamterDisplayedValueObserverInfo observerInfo = new DeviceProxy$DirectParamterDisplayedValueObserverInfo(this, callback, maxChars);
         mDirectParameterDisplayedValueObserverInfos.add(observerInfo);
         return observerInfo;
      }
   }

   /**
    * Normalized observers receive every id and are not truncated; connect installs the normalized
    * listener only when at least one exists.
    */
   public void addDirectParameterNormalizedValueObserver(DirectParameterNormalizedValueChangedCallback callback)
   {
      assert this.isControlSurfaceThread();

      this.checkIsInitializingDriver();

      notNull(callback, "callback");
      if (!mDirectParameterIds.isInterested())
      {
         throw new ApiException("You need to either add an observer to the direct parameter ids or mark them as interested first");
      }
      else
      {
         if (mDirectParameterNormalizedValueObservers == null)
         {
            mDirectParameterNormalizedValueObservers = new ArrayList(2);
         }

         mDirectParameterNormalizedValueObservers.add(callback);
      }
   }

   /**
    * Queued to the document thread; an unknown id or a missing target leaves the device unchanged.
    */
   public void setDirectParameterValueNormalized(String id, Number value, Number resolution)
   {
      assert this.isControlSurfaceThread();

      this.exec(() -> {
         this.doSetDirectParameterValueNormalized(id, value, resolution);
      });
   }

   private void doSetDirectParameterValueNormalized(String id, Number value, Number resolution)
   {
      assert this.isDocumentThread();

      DeviceTarget target = (DeviceTarget)this.getTarget();
      if (target != null)
      {
         DirectParameter param = target.getDirectParameter(id);
         if (param != null)
         {
            // Convert a value in [0, resolution - 1] into the normalized range
            double step = resolution.doubleValue() >= 2.0D ? 1.0D / (resolution.doubleValue() - 1.0D) : 1.0D;
            // With resolution 128 the step is 1/127, so value 127 gives 1.0 and value 64 gives
            // about 0.504. A resolution below 2 leaves step 1, so the value is used as already
            // normalized.
            param.setNormalizedValue(value.doubleValue() * step);
         }
      }

   }

   public void incDirectParameterValueNormalized(String id, Number increment, Number resolution)
   {
      assert this.isControlSurfaceThread();

      this.exec(() -> {
         this.doIncDirectParameterValueNormalized(id, increment, resolution);
      });
   }

   /**
    * Uses the same step as the setter: at resolution 128, an increment of 1 adds 1/127, about
    * 0.0079, through incNormalizedValue.
    */
   private void doIncDirectParameterValueNormalized(String id, Number increment, Number resolution)
   {
      assert this.isDocumentThread();

      if (this.getTarget() != null)
      {
         DirectParameter param = ((DeviceTarget)this.getTarget()).getDirectParameter(id);
         if (param != null)
         {
            double step = resolution.doubleValue() >= 2.0D ? 1.0D / (resolution.doubleValue() - 1.0D) : 1.0D;
            param.incNormalizedValue(increment.doubleValue() * step);
         }
      }

   }

   public IntegerValue position()
   {
      newSince(2);
      return mPosition;
   }

   public void addPositionObserver(IntegerValueChangedCallback callback)
   {
      this.deprecated(1, 2, "Use position() instead");
      mPosition.addValueObserver(callback);
   }

   public StringValue sampleName()
   {
      newSince(2);
      return mSampleName;
   }

   public void addSampleNameObserver(int maxChars, String notSetText, StringValueChangedCallback callback)
   {
      this.deprecated(1, 2, "Use sampleName() instead");
      mSampleName.addValueObserver(maxChars, notSetText, callback);
   }

   /**
    * Delegates to the chain proxy, so the bank covers the devices of the chain this device sits
    * in.
    */
   public DeviceBank createSiblingsDeviceBank(int numDevices)
   {
      return mDeviceChainProxy.createDeviceBank(numDevices);
   }

   /**
    * Wiring order: the chain, names and preset sources, the browser, position, display settings
    * and flags, direct-parameter listeners, observers, legacy pages, the content-specific state
    * (sampler, plugin or layers), then the remote-control sections and slot names.
    */
   protected void connectToTarget(DeviceTarget target)
   {
      assert this.isDocumentThread();

      assert target != null;

      assert target.getDeviceDescriptor() != null;

      assert target.isValid();

      assert mDeviceChain == null;

      mDeviceChain = target.getDeviceChain();

      assert mDeviceChain != null;

      // The chain proxy follows this device's chain and calls devicesChanged when its devices
      // change.
      mDeviceChainProxy.setDeviceChain(mDeviceChain);
      mDeviceChainProxy.addDevicesChangedListener(this);
      mNameProxy.setTarget(target.getNameValue());
      mPresetNameProxy.setTarget(target.getPresetNameValue());
      // Version 1 builds a search session, makes its category and creator lists active and
      // interested, installs the metadata listener (created once and reused across connects),
      // filters by the target's metadata source, and restores the stored browse state before
      // reading the metadata.
      if (this.getRequiredApiVersion() == 1)
      {
         mPresetSearchSession = this.createPresetSearchSession();
         mPresetSearchSession.initialize();
         mPresetSearchSession.refresh();
         mPresetSearchSession.categories().activate();
         mPresetSearchSession.categories().setInterested();
         mPresetSearchSession.creators().activate();
         mPresetSearchSession.creators().setInterested();
         if (mPresetMetadataUpdatedListener == null)
         {
            mPresetMetadataUpdatedListener = new DeviceProxy$PresetMetadataListener(this);
         }

         mPresetSearchSession.addMetadataListener(mPresetMetadataUpdatedListener);
         mPresetSearchSession.filter().set(target.getPresetMetadataSource());
         this.updatePresetSearchSessionFromStoredState();
         this.updateSelectedPresetMetadata();
      }
      else
      {
         // Later versions read category and creator directly from the target.
         mPresetCategoryProxy.setTarget(target.getPresetCategoryValue());
         mPresetCreatorProxy.setTarget(target.getPresetCreatorValue());
      }

      // Only a browser created before this connect is linked to the device.
      if (mDeviceBrowser != null)
      {
         mDeviceBrowser.connectToDevice(target);
      }

      // The initial position; later changes arrive through devicesChanged.
      mPosition.setIntegerValue(mDeviceChain.indexOf(target));
      assert this.isDocumentThread();

      assert target != null;

      // The assertion requires that disconnect set the settings to null since the last connect.
      assert mDisplaySettings == null;

      mDisplaySettings = target.getDisplaySettings();

      assert mDisplaySettings != null;

      mIsPlugin.setBoolValue(target instanceof PluginDeviceTarget);
      mIsEnabledValue.setTarget(target.getEnabled().toggleable());
      mHasSlotsValue.setBoolValue(target.hasSlots());
      // A device counts as nested when any ancestor of the target is itself a DeviceTarget.
      mIsNestedValue.setBoolValue(Boolean.valueOf(target.getAncestor(DeviceTarget.class) != null));
      mIsExpanded.setTarget(mDisplaySettings.isExpanded());
      mAreRemoteControlsVisible.setTarget(mDisplaySettings.isRemoteControlsVisible());
      // Listeners are installed only when the ids are interested, and the display and normalized
      // listeners only when such observers were registered before this connect. The final call
      // queues an immediate id refresh.
      if (mDirectParameterIds.isInterested())
      {
         target.addContentsListener(mDeviceContentsChangedListener);
         if (mDirectParameterDisplayedValueObserverInfos != null)
         {
            target.addDisplayValueListener(mDirectParameterValueDisplayChangedEventListener);
         }

         if (mDirectParameterNormalizedValueObservers != null)
         {
            target.addNormalizedListener(mDirectParameterNormalizedValueChangedListener);
         }

         this.deviceContentsChanged();
      }

      // Observers registered through addObserver are linked to both the device and its document.
      this.connectObservers(target);
      this.connectObservers(target.getDocument());
      // Non-null only under version 1; the parameter and macro pages both follow the same remote
      // controls target.
      if (mRemoteControlsForParametersInOldAPI != null)
      {
         mRemoteControlsForParametersInOldAPI.setTarget(target.getRemoteControls());

         assert mRemoteControlsForMacrosInOldAPI != null;

         mRemoteControlsForMacrosInOldAPI.setTarget(target.getRemoteControls());
         this.updateModulationSourcesForOldAPI(target, true);
      }

      // The proxies read the backing states; mHasLayersValue and mHasDrumPadsValue are set further
      // down, after the proxies are attached.
      mHasSlots.setTarget(mHasSlotsValue);
      mHasLayers.setTarget(mHasLayersValue);
      mIsNested.setTarget(mIsNestedValue);
      mHasDrumPads.setTarget(mHasDrumPadsValue);
      mCursorSlot.setTarget(target);
      DeviceContents contents = target.getContents();
      // Reset before detection, so any device that is not the sample player leaves the flag false.
      mIsSampler = false;
      DeviceLayerSource layerSource;
      if (contents instanceof SamplerDevice)
      {
         SamplerDevice sampler = (SamplerDevice)contents;
         layerSource = sampler.getLayerSource();
         // A sampler has layers exactly when its layer source is non-null.
         mHasLayersValue.setBoolValue(Boolean.valueOf(layerSource != null));

         String sampleName = "";
         try
         {
            mIsSampler = sampler.getDescriptor().getId().equals(SAMPLE_PLAYER_DEVICE_ID);
            if (mIsSampler)
            {
               SampleSlot sampleSlot = (SampleSlot)sampler.getSlot("SAMPLE");
               if (sampleSlot != null)
               {
                  SampleFile sampleFile = sampleSlot.getFile();
                  if (sampleFile != null)
                  {
                     sampleName = sampleFile.getPath();
                  }

                  // The listener is kept in a field so that disconnect can remove it from the same
                  // slot.
                  mSampleResourceListener = new DeviceProxy$SamplerResourceListener(this);
                  sampleSlot.addResourceListener(mSampleResourceListener);
               }
            }
         }
         catch (InvalidPresetIdentifierException e)
         {
         }

         // Stays empty unless a sample player's "SAMPLE" slot held a file; a lookup exception is
         // ignored and also leaves the name empty.
         mSampleName.setValue(sampleName);
      }
      else if (contents instanceof PluginDevice)
      {
         PluginDevice plugin = (PluginDevice)contents;
         mIsWindowOpenValue.setTarget(plugin.getWindowOpen());
         layerSource = plugin.getLayerSource();
         // A plugin shows layers only with more than one bus: 2 buses give true, 1 gives false.
         mHasLayersValue.setBoolValue(Boolean.valueOf(plugin.getBusCount() > 1));
         // The assertion requires that the previous disconnect removed the bus listener and set
         // the field to null.
         assert mPluginBusCountListener == null;

         mPluginBusCountListener = new DeviceProxy$PluginBusCountListener(this);
         plugin.addBusCountListener(mPluginBusCountListener);
      }
      else
      {
         // Any other contents have no layer source and no layers.
         layerSource = null;
         mHasLayersValue.setBoolValue(false);
      }

      // Layer banks follow the device, drum pad banks follow the drum pad layer, and the cursor
      // layer follows the layer channel selection.
      if (layerSource != null)
      {
         for (Object layerBank : mLayerBanks)
         {
            ((DeviceLayerBankProxy)layerBank).setTarget(target);
         }

         if (layerSource instanceof DrumPadLayer)
         {
            mHasDrumPadsValue.setBoolValue(true);
            DrumPadLayer drumPadLayer = (DrumPadLayer)layerSource;

            for (Object drumPadBank : mDrumPadBanks)
            {
               ((DrumPadBankProxy)drumPadBank).setTarget(drumPadLayer);
            }
         }

         if (mCursorLayer != null)
         {
            mCursorLayer.setTarget(getChannelSelection(target));
         }
      }
      else
      {
         // When a layer source exists but is not a DrumPadLayer, mHasDrumPadsValue keeps the false
         // set initially or by the last disconnect.
         mHasDrumPadsValue.setBoolValue(false);
      }

      // The remote-control sections are targeted last, and the slot names are computed from the
      // target's current contents.
      this.setRemoteControls(target.getRemoteControls());
      mSlotNames.setValue(calculateSlotNames(target));
   }

   /**
    * Mirrors connectToTarget: listeners are removed from the same objects they were added to, and
    * each flag and proxy returns to its unconnected value.
    */
   protected void disconnectFromTarget(DeviceTarget target)
   {
      assert this.isDocumentThread();

      assert target != null;

      assert target.isValid();

      if (mDeviceBrowser != null)
      {
         mDeviceBrowser.disconnectFromDevice(target);
      }

      mDeviceChainProxy.removeDevicesChangedListener(this);
      // Setting the chain to null lets the next connect pass its assertion.
      mDeviceChain = null;
      mNameProxy.clearTarget();
      mPresetNameProxy.clearTarget();
      // Only non-version-1 connects pointed these two proxies at the target.
      if (this.getRequiredApiVersion() != 1)
      {
         mPresetCreatorProxy.clearTarget();
         mPresetCategoryProxy.clearTarget();
      }

      this.disconnectObservers(target);
      this.disconnectObservers(target.getDocument());
      mIsExpanded.clearTarget();
      mIsEnabledValue.clearTarget();
      mAreRemoteControlsVisible.clearTarget();
      // The backing states are reset to false before their proxies are detached.
      mIsNestedValue.setBoolValue(false);
      mHasSlotsValue.setBoolValue(false);
      mHasLayersValue.setBoolValue(false);
      mHasDrumPadsValue.setBoolValue(false);
      mHasSlots.clearTarget();
      mIsNested.clearTarget();
      mHasLayers.clearTarget();
      mHasDrumPads.clearTarget();
      mCursorSlot.clearTarget();
      mPosition.unassigned();
      if (mCursorLayer != null)
      {
         mCursorLayer.clearTarget();
      }

      DeviceLayerSource layerSource;
      DeviceContents contents = target.getContents();
      // The sample slot is looked up again to remove the listener; the field is set to null even
      // if the lookup throws.
      if (contents instanceof SamplerDevice)
      {
         SamplerDevice sampler = (SamplerDevice)contents;
         layerSource = sampler.getLayerSource();
         if (mSampleResourceListener != null)
         {
            try
            {
               SampleSlot sampleSlot = (SampleSlot)sampler.getSlot("SAMPLE");
               if (sampleSlot != null)
               {
                  sampleSlot.removeResourceListener(mSampleResourceListener);
               }
            }
            catch (InvalidPresetIdentifierException e)
            {
            }

            mSampleResourceListener = null;
         }
      }
      else if (contents instanceof PluginDevice)
      {
         PluginDevice plugin = (PluginDevice)contents;
         layerSource = plugin.getLayerSource();
         assert mPluginBusCountListener != null;

         // The bus listener is removed and set to null so that the next plugin connect passes its
         // assertion.
         if (mPluginBusCountListener != null)
         {
            plugin.removeBusCountListener(mPluginBusCountListener);
            mPluginBusCountListener = null;
         }
      }
      else
      {
         layerSource = null;
      }

      // Cleared for every content type; only plugins set it on connect.
      mIsWindowOpenValue.clearTarget();
      mSampleName.setValue("");
      mIsSampler = false;
      // Banks are cleared only when the contents still report a layer source, matching the
      // condition under which connect targeted them.
      if (layerSource != null)
      {
         for (Object layerBank : mLayerBanks)
         {
            ((DeviceLayerBankProxy)layerBank).clearTarget();
         }

         if (layerSource instanceof DrumPadLayer)
         {
            DrumPadLayer drumPadLayer = (DrumPadLayer)layerSource;

            for (Object drumPadBank : mDrumPadBanks)
            {
               ((DrumPadBankProxy)drumPadBank).clearTarget();
            }
         }
      }

      if (mRemoteControlsForParametersInOldAPI != null)
      {
         mRemoteControlsForParametersInOldAPI.clearTarget();

         assert mRemoteControlsForMacrosInOldAPI != null;

         mRemoteControlsForMacrosInOldAPI.clearTarget();
         // Passing false clears the modulation source proxies that connect filled.
         this.updateModulationSourcesForOldAPI(target, false);
      }

      this.setRemoteControls(null);
      mIsPlugin.setBoolValue(false);
      // Removes the same listeners that connect added, then queues a refresh; if no target is set
      // when that refresh runs, it publishes an empty id list.
      if (mDirectParameterIds.isInterested())
      {
         target.removeContentsListener(mDeviceContentsChangedListener);
         if (mDirectParameterDisplayedValueObserverInfos != null)
         {
            target.removeDisplayValueListener(mDirectParameterValueDisplayChangedEventListener);
         }

         if (mDirectParameterNormalizedValueObservers != null)
         {
            target.removeNormalizedListener(mDirectParameterNormalizedValueChangedListener);
         }

         this.deviceContentsChanged();
      }

      mDisplaySettings = null;
      // Deactivates the lists, releases and disposes the session, removes the metadata listener,
      // then sets the field to null so that legacy preset actions do nothing.
      if (mPresetSearchSession != null)
      {
         mPresetSearchSession.categories().deactivate();
         mPresetSearchSession.categories().clearInterested();
         mPresetSearchSession.creators().deactivate();
         mPresetSearchSession.creators().clearInterested();
         mPresetSearchSession.release();
         mPresetSearchSession.dispose();

         assert mPresetMetadataUpdatedListener != null;

         mPresetSearchSession.removeMetadataListener(mPresetMetadataUpdatedListener);
         mPresetSearchSession = null;
      }

      mSlotNames.setValue(new String[0]);
   }

   /**
    * A null argument detaches the main section and every independent section.
    */
   private void setRemoteControls(RemoteControlsTarget remoteControls)
   {
      if (mMainRemoteControlsSection != null)
      {
         mMainRemoteControlsSection.setTarget(remoteControls);
      }

      if (mIndependentRemoteControlsSections != null)
      {
         Iterator sectionIterator = mIndependentRemoteControlsSections.iterator();

         while (sectionIterator.hasNext())
         {
            DeviceCursorRemoteControlsPageProxy proxy = (DeviceCursorRemoteControlsPageProxy)sectionIterator.next();
            proxy.setTarget(remoteControls);
         }
      }

   }

   /**
    * Only a mapping whose parameter is a ModulationSourceParameter is connected; id indexes the
    * proxy list.
    */
   protected void connectToModulationSourceMapping(int id, ModulationSourceMapping t, ArrayList modulationSources)
   {
      DirectParameter parameter = t.getValueHolder().getParameter();
      if (parameter != null && parameter instanceof ModulationSourceParameter)
      {
         ((ModulationSourceProxy)modulationSources.get(id)).setTarget((ModulationSourceParameter)parameter);
      }

   }

   /**
    * Clears the proxy at key only when it currently has a target.
    */
   protected void disconnectFromModulationSourceMapping(int key, ModulationSourceMapping mapping, ArrayList modulationSources)
   {
      if (((ModulationSourceProxy)modulationSources.get(key)).getTarget() != null)
      {
         ((ModulationSourceProxy)modulationSources.get(key)).clearTarget();
      }

   }

   /**
    * The old API's modulation sources are the device's remote controls that are mapped to
    * modulation sources, in page order.
    */
   private void updateModulationSourcesForOldAPI(DeviceTarget target, boolean connect)
   {
      // id counts only the controls mapped to modulation sources, so slots fill in page order. For
      // example, pages [mod, plain, mod] and [mod] fill proxies 0, 1 and 2; controls beyond the
      // list size are skipped.
      int id = 0;
      ObservableList pages = target.getRemoteControls().getPages();
      for (int i = 0; i < pages.size(); ++i)
      {
         ObservableList mappings = ((RemoteControlsPageTarget)pages.get(i)).getRemoteControls();
         for (int j = 0; j < mappings.size() && id < mModulationSourcesForOldAPI.size(); ++j)
         {
            ModulationSourceMapping mapping = (ModulationSourceMapping)mappings.get(j);
            if (mapping.getValueHolder().getParameter() instanceof ModulationSourceParameter)
            {
               if (connect)
                  this.connectToModulationSourceMapping(id++, mapping, mModulationSourcesForOldAPI);
               else
                  this.disconnectFromModulationSourceMapping(id++, mapping, mModulationSourcesForOldAPI);
            }
         }
      }
   }

   /**
    * Returns the layer channel selection for a sampler or plugin, and null for other contents;
    * connect calls it only when a layer source exists.
    */
   private static ChannelSelection getChannelSelection(DeviceTarget t) {
      DeviceContents contents = t.getContents();
      if(contents instanceof SamplerDevice) {
         return ((SamplerDevice)contents).getLayerSource().getChannelSource().getSelection();
      } else {
         return contents instanceof PluginDevice?((PluginDevice)contents).getLayerSource().getChannelSource().getSelection():null;
      }
   }

   /**
    * The connected target, or null while disconnected.
    */
   public DeviceTarget getDevice()
   {
      return (DeviceTarget)this.getTarget();
   }

   /**
    * Takes the browsing target from the application's session; connect and disconnect manage its
    * lifecycle.
    */
   private PresetBrowsingTarget createPresetSearchSession()
   {
      return AppContext.getInstance().getSession().getPresetSession().getBrowsing();
   }

   /**
    * When the target's store holds an ObjectStore with a PresetBrowsingTarget, copies its creator
    * and category selections, then its state, into the session; otherwise the session is left as
    * it is.
    */
   final void updatePresetSearchSessionFromStoredState()
   {
      if (this.getTarget() != null && mPresetSearchSession != null)
      {
         Object object = ((DeviceTarget)this.getTarget()).getStore().getObject();
         if (object instanceof ObjectStore)
         {
            ObjectStore objStore = (ObjectStore)object;
            PresetBrowsingTarget browseState = (PresetBrowsingTarget)objStore.get(PresetBrowsingTarget.class);
            if (browseState != null)
            {
               mPresetSearchSession.creators().setSelected(browseState.creators());
               mPresetSearchSession.categories().setSelected(browseState.categories());
               mPresetSearchSession.setState(browseState);
            }
         }
      }

   }

   /**
    * While connected, the assertion requires the device to still be in the chain; with no target,
    * the position goes back to -1.
    */
   public void devicesChanged(DeviceChain2 deviceChain)
   {
      assert this.isDocumentThread();

      assert deviceChain != null;

      if (this.getTarget() != null)
      {
         int index = deviceChain.indexOf((DeviceTarget)this.getTarget());

         assert index >= 0;

         mPosition.setIntegerValue(index);
      }
      else
      {
         mPosition.setIntegerValue(-1);
      }

   }

   /**
    * Version 1 only: the category and creator fall back to "ANY" when there is no session or no
    * current metadata.
    */
   final void updateSelectedPresetMetadata()
   {
      assert this.getRequiredApiVersion() == 1;

      String category = "ANY";
      String creator = "ANY";
      if (mPresetSearchSession != null)
      {
         PresetMetadata metadata = mPresetSearchSession.currentMetadata();
         if (metadata != null)
         {
            category = metadata.category().getValue();
            creator = metadata.creator().getValue();
         }
      }

      mOldApiPresetCategory.setValue(category);
      mOldApiPresetCreator.setValue(creator);
   }

   /**
    * The three browse actions run on the document thread, pass null as the first argument, and do
    * nothing while disconnected.
    */
   public void browseToInsertBeforeDevice()
   {
      assert this.isControlSurfaceThread();

      this.exec(this::doBrowseToInsertBeforeDevice);
   }

   private void doBrowseToInsertBeforeDevice()
   {
      assert this.isDocumentThread();

      DeviceTarget target = (DeviceTarget)this.getTarget();
      if (target != null)
      {
         DeviceBrowserActions.insertBefore(null, target);
      }

   }

   public void browseToInsertAfterDevice()
   {
      assert this.isControlSurfaceThread();

      this.exec(this::doBrowseToInsertAfterDevice);
   }

   private void doBrowseToInsertAfterDevice()
   {
      assert this.isDocumentThread();

      DeviceTarget target = (DeviceTarget)this.getTarget();
      if (target != null)
      {
         DeviceBrowserActions.insertAfter(null, target);
      }

   }

   public void browseToReplaceDevice()
   {
      assert this.isControlSurfaceThread();

      this.exec(this::doBrowseToReplaceDevice);
   }

   private void doBrowseToReplaceDevice()
   {
      assert this.isDocumentThread();

      DeviceTarget target = (DeviceTarget)this.getTarget();
      if (target != null)
      {
         DeviceBrowserActions.browseToReplaceDevice(null, target);
      }

   }

   /**
    * Bridges for the untyped base-class calls: each casts to DeviceTarget, so any other object
    * type throws ClassCastException.
    */
   protected Document getDocumentFromTarget(Object t)
   {
      return this.getDocumentFromTarget((DeviceTarget)t);
   }

   protected void disconnectFromTarget(Object target)
   {
      this.disconnectFromTarget((DeviceTarget)target);
   }

   protected void connectToTarget(Object target)
   {
      this.connectToTarget((DeviceTarget)target);
   }
}
