package unnamed;

/**
 * A category of actions, such as "Edit" or "View".
 */
public class ActionGroup implements Category {
   private final String id;
   private final String name;

   /**
    * The id and name are kept as given and are not checked for null.
    */
   public ActionGroup(final String id, final String name) {
      this.id = id;
      this.name = name;
   }

   public String getId() {
      return this.id;
   }

   public String getName() {
      return this.name;
   }
}
