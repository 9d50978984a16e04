package unnamed;

/**
 * A sample of a curve: its position and the curve's value there.
 */
public class SampleValue {
   private final double position;
   private final double value;

   public SampleValue(final double position, final double value) {
      this.position = position;
      this.value = value;
   }

   public double getPosition() {
      return this.position;
   }

   public double getValue() {
      return this.value;
   }
}
