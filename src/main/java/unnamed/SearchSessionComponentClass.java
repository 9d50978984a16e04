package unnamed;

/**
 * The class of browsing session views shown as a list.
 */
public class SearchSessionComponentClass extends SessionComponentClass {
   public SearchSessionComponentClass(final String id, final int version) {
      // The id and version are passed on unchanged.
      super(id, version);
   }
}
