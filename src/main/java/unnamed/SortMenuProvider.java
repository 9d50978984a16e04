/*
 * Fills the sort menu with a localized label, then a choice group of every SortMode value. Labels
 * come from the session class's shared factory, and the selection is bound to the device browser
 * sort-mode setting.
 */
package unnamed;

import com.drarovan.flt.app.AppContext;

class SortMenuProvider implements MenuItemProvider {
   final PresetSearchSession session;

   SortMenuProvider(PresetSearchSession owner) {
      this.session = owner;
   }

   @Override
   public void addMenuItems(MenuBuilder menu) {
      menu.addLabel(Localization.getLabel("browser.devices.sort_by"));
      ChoiceGroup group = ChoiceGroup.create();
      group.setLabelFactory(PresetSearchSession.sortModeFactory);
      group.addItems(SortMode.values());
      // The selection is bound to the application-wide setting reached through AppContext, not to
      // state held by the session.
      BindableComponent.bind(group.getSelection(), AppContext.getInstance().getSettings().getBrowserSettings().getDeviceBrowserSettings().getSortMode());
      menu.addGroup(group);
   }
}
