package unnamed;

/**
 * A value at a position, such as a sample of a curve.
 */
public class SampleValue {
   /**
    * Both fields can change, so every holder of this point sees edits made through a
    * SampleValueTarget.
    */
   private double position;
   private double value;

   public SampleValue(final double position, final double value) {
      this.position = position;
      this.value = value;
   }

   public double getPosition() {
      return this.position;
   }

   public void setPosition(final double position) {
      this.position = position;
   }

   public double getValue() {
      return this.value;
   }

   public void setValue(final double value) {
      this.value = value;
   }
}
