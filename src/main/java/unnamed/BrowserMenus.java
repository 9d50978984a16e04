package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A menu of the browser, made of the items its providers add when it is built.
 */
public class BrowserMenus implements MenuItemProvider {
   private static final BrowserMenus SORT_MENU = new BrowserMenus();

   private final Set<MenuItemProvider> mProviders = new LinkedHashSet<>();

   /** The menu that picks the order of the device browser's results. */
   public static BrowserMenus getSortMenu() {
      return SORT_MENU;
   }

   public void addProvider(final MenuItemProvider provider) {
      assert provider != null;
      mProviders.add(provider);
   }

   public void removeProvider(final MenuItemProvider provider) {
      mProviders.remove(provider);
   }

   @Override
   public void addMenuItems(final MenuBuilder menu) {
      for (final MenuItemProvider provider : new ArrayList<>(mProviders))
         provider.addMenuItems(menu);
   }
}
