package unnamed;

/**
 * The class of browsing session views shown as columns.
 */
public class ColumnSearchSessionComponentClass extends SessionComponentClass {
   /**
    * Id and version go unchanged to SessionComponentClass.
    */
   public ColumnSearchSessionComponentClass(final String id, final int version) {
      super(id, version);
   }
}
