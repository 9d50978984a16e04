package unnamed;

/**
 * The chain of devices of a channel, a layer or a slot, in the order the signal passes them.
 */
public class DeviceChain2 extends DocumentTreeNode {
   /**
    * In signal order; the device at index 0 is passed first.
    */
   private final ObservableList<DeviceTarget> mDevices = new ObservableList<>();
   /** The preview of a browser that inserts into this chain, or null. */
   private final StringArrayState mPreviewSession = new StringArrayState(null);

   public DeviceChain2(final Object parentNode) {
      super(parentNode);
   }

   public ObservableList<DeviceTarget> getDevices() {
      return mDevices;
   }

   public int getDeviceCount() {
      return mDevices.size();
   }

   public DeviceTarget getDeviceAt(final int index) {
      return mDevices.get(index);
   }

   /** The first device, or null in an empty chain. */
   public DeviceTarget getFirst() {
      return mDevices.size() > 0 ? mDevices.get(0) : null;
   }

   public DeviceTarget getLast() {
      // The last device, or null in an empty chain.
      return mDevices.size() > 0 ? mDevices.get(mDevices.size() - 1) : null;
   }

   /** The position of the device in the chain, or -1. */
   public int indexOf(final DeviceTarget device) {
      return mDevices.indexOf(device);
   }

   /** Index may be the device count, which appends the device. */
   public void insertDevice(final int index, final DeviceTarget device) {
      // The device must be in no chain and belong to this chain's document.
      assert device != null && device.getDeviceChain() == null;
      assert device.getDocument() == getDocument();
      assert index >= 0 && index <= mDevices.size();
      // The parent is set before the list reports the insertion, so listeners already find the
      // device in this chain.
      device.setParentNode(this);
      mDevices.add(index, device);
   }

   public void removeDevice(final DeviceTarget device) {
      final int index = mDevices.indexOf(device);
      // Removing a device that is not in the chain fails the assertion.
      assert index >= 0;
      // Listeners hear of the removal while the device still has this chain as its parent.
      mDevices.remove(index);
      // A device out of any chain is held by its document.
      device.setParentNode(getDocument());
   }

   public PreviewSession getPreviewSession() {
      // Only setPreviewSession stores this value, so the cast holds.
      return (PreviewSession) mPreviewSession.getValue();
   }

   /** Set by the options of a browser that inserts here while it is open. */
   public void setPreviewSession(final PreviewSession session) {
      mPreviewSession.setValue(session);
   }

   /** Listeners hear each new preview session (an AtomEvent). */
   public void addPreviewSessionListener(final ChangeListener listener) {
      mPreviewSession.addListener(listener);
   }

   public void removePreviewSessionListener(final ChangeListener listener) {
      mPreviewSession.removeListener(listener);
   }
}
