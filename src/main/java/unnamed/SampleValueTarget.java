package unnamed;

/**
 * A value at a position (an automation event, a point of a pitch expression) as a target of a
 * value editor.
 */
public abstract class SampleValueTarget extends TargetHandle {
   /**
    * Edits write through to this point, so every holder of the same point sees them.
    */
   protected final SampleValue point;

   protected SampleValueTarget(final SampleValue point) {
      assert point != null;
      this.point = point;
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
