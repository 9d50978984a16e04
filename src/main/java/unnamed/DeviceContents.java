package unnamed;

/**
 * What a device is inside: for most devices nothing more than its kind; samplers and plug-ins have
 * their own contents.
 */
public class DeviceContents {
   private final DeviceDescriptor mDescriptor;

   public DeviceContents(final DeviceDescriptor descriptor) {
      assert descriptor != null;
      mDescriptor = descriptor;
   }

   public DeviceDescriptor getDescriptor() {
      return mDescriptor;
   }

   /** The device's layers, or null for a device without layers. */
   public DeviceLayerSource getLayerSource() {
      // Always null at this level.
      return null;
   }
}
