package unnamed;

import com.drarovan.flt.document.core.iface.Channel2;
import com.drarovan.flt.document.core.iface.DirectParameterKey;
import com.drarovan.flt.document.core.iface.Document;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A device in a device chain: its kind, name and preset, its on/off switch, its parameters (each
 * known by an id), its remote-controls pages, what it holds inside (layers, slots, a plug-in) and
 * how it is shown. A device belongs to one document; out of any chain, the document holds it.
 */
public class DeviceTarget extends HostNodeBase {
   /** The ids of the parameters a controller reaches directly start with this. */
   public static final String CONTENTS_PREFIX = "CONTENTS/";

   private final DeviceDescriptor mDescriptor;
   private DeviceContents mContents;
   private final StringHolder mName;
   /**
    * The preset fields stay empty until setPresetFile.
    */
   private final StringHolder mPresetName = new StringHolder("");
   private final StringHolder mPresetCategory = new StringHolder("");
   private final StringHolder mPresetCreator = new StringHolder("");
   private final BooleanParameter mEnabled;
   private final RemoteControlsTarget mRemoteControls;
   private final DeviceDisplaySettings mDisplaySettings;
   private final ChainSelector mSelector = new ChainSelector();
   private final StoredObject mStore = new StoredObject();
   /**
    * Insertion order is kept, and getDirectParameterIds lists the ids in that order.
    */
   private final Map<String, DeviceParameter> mDirectParameters = new LinkedHashMap<>();
   /**
    * Each listener list is copied before notifying, so a listener may add or remove listeners
    * while it handles an event.
    */
   private final List<ChangeListener> mContentsListeners = new ArrayList<>(1);
   private final List<ChangeListener> mDisplayValueListeners = new ArrayList<>(1);
   private final List<ChangeListener> mNormalizedListeners = new ArrayList<>(1);

   /** A device that holds nothing inside but its kind. */
   public DeviceTarget(final Document document, final DeviceDescriptor descriptor, final String name) {
      // This constructor fills mContents at once. A subclass using the protected constructor
      // leaves it null until it calls setContents.
      this(document, descriptor, name, true);
      mContents = new DeviceContents(descriptor);
   }

   /** For devices with layers, slots or a plug-in inside, which set their contents with setContents. */
   protected DeviceTarget(final Document document, final DeviceDescriptor descriptor, final String name,
      final boolean hasOwnContents) {
      super(document);
      assert document != null && descriptor != null && name != null;
      mDescriptor = descriptor;
      mName = new StringHolder(name);
      mEnabled = new BooleanParameter(this, "Enabled", true);
      mRemoteControls = new RemoteControlsTarget(this);
      mDisplaySettings = new DeviceDisplaySettings(mRemoteControls);
   }

   protected final void setContents(final DeviceContents contents) {
      // Contents are set once only, and only on a device built without them.
      assert mContents == null && contents != null;
      mContents = contents;
   }

   public DeviceDescriptor getDeviceDescriptor() {
      return mDescriptor;
   }

   public DeviceContents getContents() {
      return mContents;
   }

   /** The chain the device is in, or null while it is in none. */
   public DeviceChain2 getDeviceChain() {
      // A device whose parent node is not a chain reports no chain.
      return getParentNode() instanceof DeviceChain2 ? (DeviceChain2) getParentNode() : null;
   }

   /** The device whose layer or slot holds the device's chain, or null at the top of a channel. */
   public DeviceTarget getParent() {
      return (DeviceTarget) getAncestor(DeviceTarget.class);
   }

   /**
    * An object of the class the device's surroundings provide: an ancestor of that class, or, for a
    * TrackDescriptor, the descriptor of the track the device is on.
    */
   public Object getCapability(final Class cls) {
      final Object ancestor = getAncestor(cls);
      // The track fallback applies only when no ancestor is itself a TrackDescriptor.
      if (ancestor == null && cls == TrackDescriptor.class) {
         final Channel2 track = (Channel2) getAncestor(Channel2.class);
         return track != null ? track.getDescriptor() : null;
      }
      return ancestor;
   }

   public StringTarget getNameValue() {
      return mName;
   }

   public StringTarget getPresetNameValue() {
      return mPresetName;
   }

   public StringTarget getPresetCategoryValue() {
      return mPresetCategory;
   }

   public StringTarget getPresetCreatorValue() {
      return mPresetCreator;
   }

   /**
    * Loads the preset file: the device takes the file's name (without extension) as preset name, and
    * the category and creator the library gives the preset ("" for a file it does not ship).
    */
   public void setPresetFile(final String path) {
      assert path != null;
      final String fileName = new java.io.File(path).getName();
      final int dot = fileName.lastIndexOf('.');
      // Only the last extension is removed. "Deep.bass.preset" gives "Deep.bass", and ".preset"
      // (dot at 0) stays whole.
      mPresetName.setValue(dot > 0 ? fileName.substring(0, dot) : fileName);
      final PresetMetadata metadata = DeviceLibrary.getPresetMetadata(path);
      // A path the library gives no metadata for leaves category and creator as "".
      mPresetCategory.setValue(metadata != null ? metadata.category().getValue() : "");
      mPresetCreator.setValue(metadata != null ? metadata.creator().getValue() : "");
   }

   /** What the presets of this device are known by: the device's name. */
   public Object getPresetMetadataSource() {
      return mDescriptor.getName();
   }

   public BooleanParameter getEnabled() {
      return mEnabled;
   }

   public DeviceDisplaySettings getDisplaySettings() {
      return mDisplaySettings;
   }

   public RemoteControlsTarget getRemoteControls() {
      return mRemoteControls;
   }

   public StoredObject getStore() {
      return mStore;
   }

   public ChainSelector getSelector() {
      return mSelector;
   }

   /** The browser that inserts next to or replaces a device, as a value; null while none is open. */
   public StringArrayTarget getInsertSessionValue() {
      return DeviceBrowserActions.getCurrent();
   }

   // Parameters

   /** Adds a parameter the device holds; the device's contents listeners hear of it. */
   public void addDirectParameter(final String id, final DeviceParameter parameter) {
      // Ids are unique per device, and the parameter must already be a child of this device.
      assert id != null && !mDirectParameters.containsKey(id);
      assert parameter.getParentNode() == this;
      mDirectParameters.put(id, parameter);
      contentsChanged();
   }

   /** The ids of the parameters under CONTENTS/, in the order they were added. */
   public String[] getDirectParameterIds() {
      final List<String> ids = new ArrayList<>(mDirectParameters.size());
      // Parameters whose id lacks the prefix are still found by getDirectParameter but are not
      // listed here.
      for (final String id : mDirectParameters.keySet())
         if (id.startsWith(CONTENTS_PREFIX))
            ids.add(id);
      return ids.toArray(new String[0]);
   }

   /** The parameter with the id, or null. */
   public DirectParameter getDirectParameter(final String id) {
      return mDirectParameters.get(id);
   }

   /** The id of the device's parameter, or null when the device does not hold it. */
   public String getDirectParameterKey(final DirectParameterKey key) {
      // The key is matched by identity against the parameter objects, in insertion order.
      for (final Map.Entry<String, DeviceParameter> entry : mDirectParameters.entrySet())
         if (entry.getValue() == key)
            return entry.getKey();
      return null;
   }

   /** Listeners hear a DeviceContentsEvent when parameters are added or removed. */
   public void addContentsListener(final ChangeListener listener) {
      mContentsListeners.add(listener);
   }

   public void removeContentsListener(final ChangeListener listener) {
      mContentsListeners.remove(listener);
   }

   /** Listeners hear a DisplayedValueEvent when the shown value of a parameter changes. */
   public void addDisplayValueListener(final ChangeListener listener) {
      mDisplayValueListeners.add(listener);
   }

   public void removeDisplayValueListener(final ChangeListener listener) {
      mDisplayValueListeners.remove(listener);
   }

   /** Listeners hear a NormalizedValueEvent when the value of a parameter changes. */
   public void addNormalizedListener(final ChangeListener listener) {
      mNormalizedListeners.add(listener);
   }

   public void removeNormalizedListener(final ChangeListener listener) {
      mNormalizedListeners.remove(listener);
   }

   /** Called by the device's parameters when their value changed. */
   void parameterChanged(final DeviceParameter parameter) {
      // Only parameters added by addDirectParameter raise events. Others change silently.
      if (!mDirectParameters.containsValue(parameter))
         return;
      // Displayed-value listeners always hear of a change before normalized-value listeners.
      final DisplayedValueEvent displayed = new DisplayedValueEvent(parameter, parameter.getDisplayedValue());
      for (final ChangeListener listener : new ArrayList<>(mDisplayValueListeners))
         listener.eventOccurred(displayed);
      final NormalizedValueEvent normalized = new NormalizedValueEvent(parameter, parameter.getNormalizedValue());
      for (final ChangeListener listener : new ArrayList<>(mNormalizedListeners))
         listener.eventOccurred(normalized);
   }

   private void contentsChanged() {
      final DeviceContentsEvent event = new DeviceContentsEvent(this);
      for (final ChangeListener listener : new ArrayList<>(mContentsListeners))
         listener.eventOccurred(event);
   }

   // Layers and slots

   /** Whether the device has named slots that hold device chains. */
   public boolean hasSlots() {
      return !getSlots().isEmpty();
   }

   /** The slot with the name, or null. */
   public NamedChainItem getNamedChain(final String name) {
      // Names must match exactly; the first slot in chain order wins.
      for (final NamedChainItem slot : getSlots())
         if (slot.getName().equals(name))
            return slot;
      return null;
   }

   /** The key of a drum machine's pads, or null for a key out of 0..127 or a device without pads. */
   public IndexedLayer getIndexedLayer(final int key) {
      final DeviceLayerSource source = mContents.getLayerSource();
      return source instanceof DrumPadLayer && key >= 0 && key < DrumPadLayer.KEY_COUNT
         ? ((DrumPadLayer) source).getPad(key) : null;
   }

   /** The layer at the index, or null. */
   public DeviceLayer getLayerAt(final int index) {
      final DeviceLayerSource source = mContents.getLayerSource();
      // An index outside the layer list, or a device without layers, gives null.
      return source != null && index >= 0 && index < source.getLayers().size() ? source.getLayers().get(index) : null;
   }

   /** The first layer with the name, or null. */
   public DeviceLayer getLayerNamed(final String name) {
      final DeviceLayerSource source = mContents.getLayerSource();
      if (source != null)
         for (int i = 0; i < source.getLayers().size(); ++i)
            if (source.getLayers().get(i).getDisplayName().equals(name))
               return source.getLayers().get(i);
      return null;
   }

   private List<NamedChainItem> getSlots() {
      final List<NamedChainItem> slots = new ArrayList<>();
      // Only sampler contents have slots; any other device gives an empty list.
      if (mContents instanceof SamplerDevice)
         for (final ChainElement element : ((SamplerDevice) mContents).getChainElements())
            if (element instanceof NamedChainItem)
               slots.add((NamedChainItem) element);
      return slots;
   }
}
