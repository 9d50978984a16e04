package unnamed;

/**
 * The class of browsing session views.
 */
public class SessionComponentClass extends WidgetComponentClass {
   public SessionComponentClass(final String id, final int version) {
      // The id and version are passed on unchanged.
      super(id, version);
   }
}
