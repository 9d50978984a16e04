package unnamed;

/**
 * A parameter as a target of a value editor whose edits set its normalized value.
 */
public class ParamWrapper extends ParamTargetHandle {
   public ParamWrapper(final ParamTarget target) {
      super(target);
   }

   @Override
   public void setValue(final double value) {
      // Passed on unchanged; limiting it to 0 to 1 is up to the target.
      getTarget().setNormalizedValue(value);
   }
}
