package unnamed;

/**
 * The class of complete widgets.
 */
public class WidgetComponentClass extends InteractiveComponentClass {
   /**
    * Passes the id and version through unchanged; this class adds no state.
    */
   public WidgetComponentClass(final String id, final int version) {
      super(id, version);
   }
}
