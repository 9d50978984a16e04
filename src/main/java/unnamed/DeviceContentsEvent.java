package unnamed;

/**
 * Tells a device's listeners that its set of parameters changed.
 */
public class DeviceContentsEvent {
   private final DeviceTarget mDevice;

   public DeviceContentsEvent(final DeviceTarget device) {
      // The device whose parameters changed; null is not rejected.
      mDevice = device;
   }

   public DeviceTarget getDevice() {
      return mDevice;
   }
}
