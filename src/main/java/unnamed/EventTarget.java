package unnamed;

/**
 * An automation event as a target of a value editor.
 */
public class EventTarget extends TargetHandle {
   private final EventRef point;

   public EventTarget(final EventRef point) {
      assert point != null;
      this.point = point;
   }

   public EventRef getEvent() {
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
