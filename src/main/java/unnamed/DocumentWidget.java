package unnamed;

import com.drarovan.flt.document_view_settings.PanelLayoutHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The window that shows a document. It draws nothing; it keeps its panels (the arranger above the
 * mixer), which of them has the focus, which of its parts are shown, and its panel layout. It
 * performs the selection actions on the document's tracks (selecting, cutting, copying, pasting,
 * duplicating and removing them), moves the focus between its panels (the panel before is above and
 * to the left) and toggles full screen.
 */
public class DocumentWidget {
   /**
    * The actions performAction handles; the list cannot be changed, and getPerformedActions hands
    * out this same list.
    */
   private static final List<ActionType> PERFORMED_ACTIONS = Collections.unmodifiableList(Arrays.asList(
      ActionTypes.SELECT_ALL, ActionTypes.SELECT_NONE, ActionTypes.SELECT_PREVIOUS, ActionTypes.SELECT_NEXT,
      ActionTypes.SELECT_CURRENT, ActionTypes.CUT, ActionTypes.COPY, ActionTypes.PASTE, ActionTypes.DUPLICATE,
      ActionTypes.REMOVE, ActionTypes.FOCUS_PANEL_LEFT, ActionTypes.FOCUS_PANEL_RIGHT, ActionTypes.FOCUS_PANEL_ABOVE,
      ActionTypes.FOCUS_PANEL_BELOW, ActionTypes.TOGGLE_FULL_SCREEN));

   private final DocumentEngine engine;
   private final PanelLayoutHolder panelLayoutHolder = new PanelLayoutHolder(new Profile());
   /**
    * Index 0 is the arranger and 1 the mixer; focusedPanel is an index into this fixed-size list.
    */
   private final List<Object> panels = Arrays.asList(new ArrangerPanel(), new MixerPanel());
   /**
    * Always within 0 to panels.size() - 1: the select methods wrap, the focus actions clamp.
    */
   private int focusedPanel;
   private boolean isFullScreen;
   private boolean isInspectorVisible = true;
   private boolean areDevicesVisible = true;
   private boolean isMixerVisible;
   private boolean isNoteEditorVisible;
   private boolean isAutomationEditorVisible;
   private boolean isBrowserVisible;
   /** The view shown last, null until one is. */
   private ViewType shownView;

   public DocumentWidget(final DocumentEngine engine) {
      assert engine != null;
      this.engine = engine;
   }

   public PanelLayoutHolder getPanelLayoutHolder() {
      return this.panelLayoutHolder;
   }

   public Profile getProfile() {
      return this.panelLayoutHolder.getLayoutItems();
   }

   /** The panels of the type; the panels here hold no further components. */
   public <T> List<T> findComponents(final Class<T> type, final boolean recursive) {
      final List<T> found = new ArrayList<>(1);
      for (final Object panel : this.panels)
         if (type.isInstance(panel))
            found.add(type.cast(panel));
      return found;
   }

   public boolean isInspectorVisible() {
      return this.isInspectorVisible;
   }

   public void setInspectorVisible(final boolean visible) {
      this.isInspectorVisible = visible;
   }

   public boolean areDevicesVisible() {
      return this.areDevicesVisible;
   }

   public void setDevicesVisible(final boolean visible) {
      this.areDevicesVisible = visible;
   }

   public boolean isMixerVisible() {
      return this.isMixerVisible;
   }

   public void setMixerVisible(final boolean visible) {
      this.isMixerVisible = visible;
   }

   public boolean isNoteEditorVisible() {
      return this.isNoteEditorVisible;
   }

   public void setNoteEditorVisible(final boolean visible) {
      this.isNoteEditorVisible = visible;
   }

   public boolean isAutomationEditorVisible() {
      return this.isAutomationEditorVisible;
   }

   public void setAutomationEditorVisible(final boolean visible) {
      this.isAutomationEditorVisible = visible;
   }

   public boolean isBrowserVisible() {
      return this.isBrowserVisible;
   }

   public void setBrowserVisible(final boolean visible) {
      this.isBrowserVisible = visible;
   }

   /** Shows the view in the window. */
   public void showView(final ViewType view) {
      assert view != null;
      this.shownView = view;
   }

   public void selectNextPanelLayout() {
      selectPanelLayoutBy(1);
   }

   public void selectPreviousPanelLayout() {
      selectPanelLayoutBy(-1);
   }

   /** Moves through the profile's layouts, wrapping around at either end. */
   private void selectPanelLayoutBy(final int offset) {
      final List<PanelLayoutItem> items = getProfile().getItems();
      // Gives -1 when the selected layout is not in the profile; the next layout is then the
      // first.
      final int index = items.indexOf(this.panelLayoutHolder.getSelectedItem());
      // The profile must hold at least one layout, or the modulo below divides by zero.
      final int count = items.size();
      // Adding count before the second modulo keeps a negative sum in range: index 0, offset -1,
      // count 3 gives ((-1 % 3) + 3) % 3 = 2, the last layout.
      this.panelLayoutHolder.setPanelLayout((PanelLayout) items.get(((index + offset) % count + count) % count));
   }

   /** Moves the focus to the next panel, wrapping around. */
   public void selectNextSubPanel() {
      this.focusedPanel = (this.focusedPanel + 1) % this.panels.size();
   }

   public void selectPreviousSubPanel() {
      // Adding the size before subtracting keeps the sum non-negative: with 2 panels, 0 becomes (0
      // + 2 - 1) % 2 = 1.
      this.focusedPanel = (this.focusedPanel + this.panels.size() - 1) % this.panels.size();
   }

   List<ActionType> getPerformedActions() {
      return PERFORMED_ACTIONS;
   }

   /** Non-null if the action was performed. */
   Object performAction(final ActionType action) {
      final ChannelSelection selection = this.engine.getDocument().getMixerState().getChannelSelection();
      // A SELECT_CURRENT with no current track falls through to the last branch, so it counts as
      // not performed and returns null.
      if (action == ActionTypes.SELECT_ALL)
         selection.selectAll();
      else if (action == ActionTypes.SELECT_NONE)
         selection.clearSelectedItems();
      else if (action == ActionTypes.SELECT_PREVIOUS)
         selection.selectPrevious();
      else if (action == ActionTypes.SELECT_NEXT)
         selection.selectNext();
      else if (action == ActionTypes.SELECT_CURRENT && selection.getCurrent() != null)
         selection.select(selection.getCurrent());
      else if (action == ActionTypes.CUT) {
         // Copying comes first, so the tracks the cut removes are the ones left on the clipboard.
         selection.copySelection();
         selection.removeSelection();
      }
      else if (action == ActionTypes.COPY)
         selection.copySelection();
      else if (action == ActionTypes.PASTE)
         selection.pasteCopiedTracks();
      else if (action == ActionTypes.DUPLICATE)
         selection.duplicateSelection();
      else if (action == ActionTypes.REMOVE)
         selection.removeSelection();
      else if (action == ActionTypes.FOCUS_PANEL_ABOVE || action == ActionTypes.FOCUS_PANEL_LEFT)
         this.focusedPanel = Math.max(0, this.focusedPanel - 1);
      else if (action == ActionTypes.FOCUS_PANEL_BELOW || action == ActionTypes.FOCUS_PANEL_RIGHT)
         this.focusedPanel = Math.min(this.panels.size() - 1, this.focusedPanel + 1);
      else if (action == ActionTypes.TOGGLE_FULL_SCREEN)
         this.isFullScreen = !this.isFullScreen;
      else
         return null;
      return action;
   }
}
