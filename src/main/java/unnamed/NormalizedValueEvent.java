package unnamed;

/**
 * Tells a device's listeners that the value of one of its parameters changed, normalized to 0..1.
 */
public class NormalizedValueEvent {
   private final DirectParameter mParameter;
   private final double mNormalizedValue;

   public NormalizedValueEvent(final DirectParameter parameter, final double normalizedValue) {
      mParameter = parameter;
      // Stored as given; nothing checks that the value lies within 0..1.
      mNormalizedValue = normalizedValue;
   }

   public DirectParameter getParameter() {
      return mParameter;
   }

   public double getNormalizedValue() {
      return mNormalizedValue;
   }
}
