package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * A display profile: its name, its screens, the panel layouts a user picks from and, for each of
 * them, the layouts of its panels. The profile here has one screen and the layouts "ARRANGE", "MIX"
 * and "EDIT", each with an arranger, a mixer, a note editor and an automation editor panel.
 */
public class Profile {
   private final String name = "Single Display";
   /**
    * getPanelLayout finds an item by its position in this list, so this order must match the order
    * of panelLayouts.
    */
   private final List<PanelLayoutItem> items = Collections.unmodifiableList(
      Arrays.asList(new PanelLayout("ARRANGE"), new PanelLayout("MIX"), new PanelLayout("EDIT")));
   /** The panel layouts of each item, in the order of the items. */
   private final List<List<PanelLayout>> panelLayouts = new ArrayList<>();

   public Profile() {
      for (final PanelLayoutItem item : this.items) {
         final String perspective = item.getPerspective();
         // Adds one list per item, in item order. The classes within a list must differ, because
         // only the first exact match is ever returned.
         this.panelLayouts.add(Arrays.asList(new PanelLayout(perspective), new MixerLayout(perspective),
            new NoteEditorLayout(perspective), new AutomationEditorLayout(perspective)));
      }
   }

   public String getName() {
      return this.name;
   }

   public List<PanelLayoutItem> getItems() {
      return this.items;
   }

   public int getScreenCount() {
      return 1;
   }

   /**
    * The layout of the panel of the type (PanelLayout.class for the arranger) in the item, on the
    * screen; -1 is the main screen, which is the one screen here.
    */
   public PanelLayout getPanelLayout(final Class type, final PanelLayoutItem item, final int screenIndex) {
      // The screen index is only checked here and then ignored, since every screen gets the same
      // layouts.
      assert screenIndex >= -1 && screenIndex < getScreenCount();
      // An item not taken from getItems gives -1, and with assertions off get(-1) then throws
      // IndexOutOfBoundsException.
      final int index = this.items.indexOf(item);
      assert index >= 0;
      // Classes must match exactly, so PanelLayout.class finds only the plain arranger layout and
      // never a subclass. Returns null when the type is absent.
      for (final PanelLayout layout : this.panelLayouts.get(index))
         if (layout.getClass() == type)
            return layout;
      return null;
   }
}
