package unnamed;

/**
 * The filter section a cursor is on, as a value; null while it is on none.
 */
public class FilterColumnTarget extends StringArrayState {
   public FilterColumnTarget() {
      // Starts on no section, so the value is null.
      super(null);
   }
}
