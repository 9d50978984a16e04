package unnamed;

import com.drarovan.flt.document.core.iface.Channel2;
import com.drarovan.ramona.core.Target;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * A cursor over the devices of a channel, such as the cursor track's: it moves among the devices
 * of the chain its device is in, and into and out of the chains inside devices. Unless pinned it
 * goes where its follow mode says when the channel's devices change.
 */
public class DeviceCursor extends CursorTarget {
   private final String mId;
   private final String mName;
   private final DeviceFollowMode mFollowMode;
   /**
    * The followed channel's chain; with null the cursor follows nothing.
    */
   private DeviceChain2 mRootChain;
   /** With FOLLOW_SELECTION: the device selected on the followed channel's track. */
   private DeviceCursor mSelection;

   /**
    * When the selection moves to another device the cursor goes along unless pinned; a selection
    * cleared to null leaves it in place.
    */
   private final ChangeListener mSelectionListener = event -> {
      final DeviceTarget selected = mSelection.getCurrentDevice();
      if (selected != null && selected != getCurrentDevice() && !isPinned().getBoolValue())
         select(selected);
   };

   /**
    * Hears only insertions and removals in the followed chain itself, not in chains inside its
    * devices.
    */
   private final RemoteControlsListener<DeviceTarget> mRootChainListener = new ListChangeListener<DeviceTarget>() {
      @Override
      public void addedAsListenerTo(final ObservableList<DeviceTarget> list) {
      }

      @Override
      public void aboutToRemoveAsListenerFrom(final ObservableList<DeviceTarget> list) {
      }

      @Override
      protected void insertedItem(final ObservableList<DeviceTarget> list, final DeviceTarget item, final int index) {
         // An insertion leaves no device out, so the follow mode is simply applied again.
         follow(Collections.emptyList());
      }

      @Override
      protected void aboutToRemoveItem(final ObservableList<DeviceTarget> list, final DeviceTarget item, final int index) {
         // The device is still in the list, so it is passed as leaving and skipped.
         follow(Collections.singletonList(item));
         itemsChangedLater();
      }
   };

   public DeviceCursor(final String id, final String name, final DeviceFollowMode followMode) {
      assert id != null && name != null && followMode != null;
      mId = id;
      mName = name;
      mFollowMode = followMode;
   }

   /** The chain of the channel to follow (null for none); the cursor goes where its mode says. */
   public void setRootChain(final DeviceChain2 chain) {
      // The same chain again changes nothing.
      if (chain == mRootChain)
         return;
      if (mRootChain != null)
         mRootChain.getDevices().removeListener(mRootChainListener);
      mRootChain = chain;
      if (mRootChain != null)
         mRootChain.getDevices().addListener(mRootChainListener);
      // Only a chain whose parent is a Channel2 has a selection to follow; for any other chain the
      // selection is cleared.
      if (mFollowMode == DeviceFollowMode.FOLLOW_SELECTION)
         setSelection(chain != null && chain.getParentNode() instanceof Channel2
            ? ((Channel2) chain.getParentNode()).getDescriptor().getBindings().getActiveSelection() : null);
      // A pinned cursor keeps its device, but a pinned cursor with no device follows anyway.
      if (!isPinned().getBoolValue() || getCurrentDevice() == null)
         followNow(Collections.emptyList());
      else
         itemsChanged();
   }

   private void setSelection(final DeviceCursor selection) {
      if (mSelection != null)
         mSelection.removeListener(mSelectionListener);
      mSelection = selection;
      if (mSelection != null)
         mSelection.addListener(mSelectionListener);
   }

   public String getId() {
      return mId;
   }

   public String getName() {
      return mName;
   }

   public DeviceTarget getCurrentDevice() {
      return (DeviceTarget) getCurrent();
   }

   /**
    * The devices of the chain the cursor's device is in (while that device is within the followed
    * channel, unless the cursor is pinned), else of the followed channel's chain.
    */
   @Override
   protected List<? extends Target> getItems() {
      // Example: pinned on a device in a layer's chain, the items are that layer chain's devices;
      // unpinned on a device no longer under the followed chain, they are the followed chain's
      // devices.
      final DeviceTarget current = getCurrentDevice();
      final DeviceChain2 chain = current != null && current.getDeviceChain() != null && (mRootChain == null
         || isPinned().getBoolValue() || isInRootChain(current, Collections.emptyList()))
         ? current.getDeviceChain() : mRootChain;
      // A new list on each call, built from the chain as it is now.
      final List<DeviceTarget> devices = new ArrayList<>();
      if (chain != null)
         for (int i = 0; i < chain.getDeviceCount(); ++i)
            devices.add(chain.getDeviceAt(i));
      return devices;
   }

   public void selectParent() {
      final DeviceTarget current = getCurrentDevice();
      // Does nothing without a device or when the device has no parent.
      if (current != null && current.getParent() != null)
         select(current.getParent());
   }

   public void selectFirstInSlot(final String slotName) {
      selectIn(slotChain(slotName), true);
   }

   public void selectLastInSlot(final String slotName) {
      selectIn(slotChain(slotName), false);
   }

   public void selectFirstInKeyPad(final int key) {
      selectIn(keyPadChain(key), true);
   }

   public void selectLastInKeyPad(final int key) {
      selectIn(keyPadChain(key), false);
   }

   public void selectFirstInLayer(final int index) {
      selectIn(layerChain(getCurrentDevice() != null ? getCurrentDevice().getLayerAt(index) : null), true);
   }

   public void selectLastInLayer(final int index) {
      selectIn(layerChain(getCurrentDevice() != null ? getCurrentDevice().getLayerAt(index) : null), false);
   }

   public void selectFirstInLayer(final String name) {
      selectIn(layerChain(getCurrentDevice() != null ? getCurrentDevice().getLayerNamed(name) : null), true);
   }

   public void selectLastInLayer(final String name) {
      selectIn(layerChain(getCurrentDevice() != null ? getCurrentDevice().getLayerNamed(name) : null), false);
   }

   private DeviceChain2 slotChain(final String slotName) {
      final DeviceTarget current = getCurrentDevice();
      // Null when there is no device or no slot by that name, so nothing is selected.
      final NamedChainItem slot = current != null ? current.getNamedChain(slotName) : null;
      return slot != null ? slot.getLayer().getDeviceChain() : null;
   }

   private DeviceChain2 keyPadChain(final int key) {
      final DeviceTarget current = getCurrentDevice();
      final IndexedLayer pad = current != null ? current.getIndexedLayer(key) : null;
      return pad != null ? layerChain(pad.getLayer()) : null;
   }

   private static DeviceChain2 layerChain(final DeviceLayer layer) {
      return layer != null ? layer.getDeviceChain() : null;
   }

   private void selectIn(final DeviceChain2 chain, final boolean first) {
      // A missing or empty chain selects nothing.
      final DeviceTarget device = chain == null ? null : first ? chain.getFirst() : chain.getLast();
      if (device != null)
         select(device);
   }

   /** Devices about to leave the chain are passed over. */
   private void follow(final Collection<DeviceTarget> leaving) {
      // Pinned: the cursor stays and only reports its items again.
      if (isPinned().getBoolValue())
         itemsChanged();
      else
         followNow(leaving);
   }

   private void followNow(final Collection<DeviceTarget> leaving) {
      final DeviceTarget device = findDeviceToFollow(leaving);
      // Selecting the current device again would change nothing, so only the items are reported.
      if (device != null && device != getCurrentDevice())
         select(device);
      else
         itemsChanged();
   }

   private DeviceTarget findDeviceToFollow(final Collection<DeviceTarget> leaving) {
      // Without a followed chain the cursor stays where it is.
      if (mRootChain == null)
         return null;
      final DeviceTarget current = getCurrentDevice();
      switch (mFollowMode) {
         case FOLLOW_SELECTION:
            // Stays on its device while it is still somewhere under the followed chain and not
            // leaving.
            if (current != null && isInRootChain(current, leaving))
               return current;
            final DeviceTarget selected = mSelection != null ? mSelection.getCurrentDevice() : null;
            // Else the selected device, if it is under the followed chain, else the first device
            // of any type.
            return selected != null && isInRootChain(selected, leaving) ? selected : findFirst(null, leaving);
         case FIRST_INSTRUMENT:
            return findFirst(DeviceDescriptor.Type.INSTRUMENT, leaving);
         case FIRST_AUDIO_EFFECT:
            return findFirst(DeviceDescriptor.Type.AUDIO_EFFECT, leaving);
         case FIRST_INSTRUMENT_OR_DEVICE:
            final DeviceTarget instrument = findFirst(DeviceDescriptor.Type.INSTRUMENT, leaving);
            return instrument != null ? instrument : findFirst(null, leaving);
         case FIRST_DEVICE:
         // Covers any mode not listed above.
         default:
            return findFirst(null, leaving);
      }
   }

   /** The first device of the followed chain of the type (any type for null), or null. */
   private DeviceTarget findFirst(final DeviceDescriptor.Type type, final Collection<DeviceTarget> leaving) {
      // Only the followed chain's own devices are searched, not the chains inside them.
      for (int i = 0; i < mRootChain.getDeviceCount(); ++i) {
         final DeviceTarget device = mRootChain.getDeviceAt(i);
         if (!leaving.contains(device) && (type == null || device.getDeviceDescriptor().getType() == type))
            return device;
      }
      return null;
   }

   /** Whether the device is in the followed chain or in a chain inside one of its devices. */
   private boolean isInRootChain(final DeviceTarget device, final Collection<DeviceTarget> leaving) {
      // Walks up the parents from the device. If a leaving device lies on the way, the device
      // itself or one it is nested in, the device counts as out. The walk ends at a node that is
      // not a DocumentTreeNode.
      for (Object node = device; node != null;
         node = node instanceof DocumentTreeNode ? ((DocumentTreeNode) node).getParentNode() : null) {
         if (leaving.contains(node))
            return false;
         if (node == mRootChain)
            return true;
      }
      return false;
   }
}
