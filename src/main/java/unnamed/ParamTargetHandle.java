package unnamed;

/**
 * A parameter as a target of a value editor: its normalized value.
 */
public abstract class ParamTargetHandle extends TargetHandle {
   private final ParamTarget target;

   protected ParamTargetHandle(final ParamTarget target) {
      assert target != null;
      this.target = target;
   }

   public ParamTarget getTarget() {
      return this.target;
   }

   @Override
   public double getValue() {
      // Reads through to the target on every call, so it always gives the target's current value;
      // nothing is cached.
      return this.target.getNormalizedValue();
   }
}
