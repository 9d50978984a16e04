package unnamed;

/**
 * An action the user can invoke: its id, its name (also its menu item's text) and its category.
 */
public class ActionType {
   private final String id;
   private final String name;
   private final ActionGroup group;

   public ActionType(final String id, final String name, final ActionGroup group) {
      // Checked only when assertions are enabled; otherwise null values are stored.
      assert id != null && name != null && group != null;
      this.id = id;
      this.name = name;
      this.group = group;
   }

   public String getId() {
      return this.id;
   }

   public String getName() {
      return this.name;
   }

   /**
    * The menu text is always the name.
    */
   public String getMenuItemText() {
      return this.name;
   }

   public ActionGroup getGroup() {
      return this.group;
   }
}
