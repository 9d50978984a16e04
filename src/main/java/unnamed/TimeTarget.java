package unnamed;

/**
 * A parameter kept as a target of a value editor whose value is not edited: edits leave it as it is.
 */
public class TimeTarget extends ParamTargetHandle {
   public TimeTarget(final ParamTarget target) {
      super(target);
   }

   /**
    * Drops every value, so the parameter keeps what it had.
    */
   @Override
   public void setValue(final double value) {
   }
}
