package unnamed;

/**
 * A parameter as a target of a value editor: its normalized value.
 */
public class ParamWrapper extends TargetHandle {
   private final ParamTarget target;

   public ParamWrapper(final ParamTarget target) {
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
      this.target.setNormalizedValue(value);
   }
}
