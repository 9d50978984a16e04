package unnamed;

/**
 * Adds its items to a menu each time the menu is built.
 */
public interface MenuItemProvider {
   /**
    * Called on every build, so it must add its items each time.
    */
   void addMenuItems(MenuBuilder menu);
}
