package unnamed;

/**
 * The type of the targets a command runs on, or of a command's parameter that is a target: the
 * class of those targets.
 */
public class TargetType implements ValueSpec {
   private static final TargetType DEVICE = new TargetType(DeviceTarget.class);

   private final Class mTargetClass;

   public TargetType(final Class targetClass) {
      mTargetClass = targetClass;
   }

   /** The type of device parameters. */
   public TargetType getDeviceType() {
      // Static and shared: every instance returns the same type, whatever class it was made for.
      return DEVICE;
   }
}
