package unnamed;

/**
 * A parameter kept as a target of a value editor whose value is not edited: edits leave it as it is.
 */
public class TimeTarget extends TargetHandle {
   private final ParamTarget target;

   public TimeTarget(final ParamTarget target) {
      assert target != null;
      this.target = target;
   }

   public ParamTarget getTarget() {
      return this.target;
   }

   @Override
   public double getValue() {
      return this.target.getNormalizedValue();
   }

   @Override
   public void setValue(final double value) {
   }
}
