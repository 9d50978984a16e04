package unnamed;

/**
 * A point of a pitch expression as a target of a value editor.
 */
public class PitchTarget extends TargetHandle {
   private final PitchRef point;

   public PitchTarget(final PitchRef point) {
      assert point != null;
      this.point = point;
   }

   public PitchRef getPitch() {
      return this.point;
   }

   @Override
   public double getValue() {
      return this.point.getValue();
   }

   @Override
   public void setValue(final double value) {
      this.point.setValue(value);
   }

   @Override
   public double getPosition() {
      return this.point.getPosition();
   }

   @Override
   public void setPosition(final double position) {
      this.point.setPosition(position);
   }
}
