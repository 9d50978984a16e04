package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The application's actions.
 */
public final class ActionTypes {
   /**
    * The groups must be declared before the actions that use them; otherwise the actions get null
    * groups and fail the assertion in ActionType.
    */
   private static final ActionGroup EDIT = new ActionGroup("edit", "Edit");
   private static final ActionGroup VIEW = new ActionGroup("view", "View");
   private static final ActionGroup ZOOM = new ActionGroup("zoom", "Zoom");

   public static final ActionType SELECT_ALL = new ActionType("select_all", "Select All", EDIT);
   public static final ActionType SELECT_NONE = new ActionType("select_none", "Select None", EDIT);
   public static final ActionType SELECT_PREVIOUS = new ActionType("select_previous", "Select Previous", EDIT);
   public static final ActionType SELECT_NEXT = new ActionType("select_next", "Select Next", EDIT);
   public static final ActionType SELECT_CURRENT = new ActionType("select_current", "Select Current", EDIT);
   public static final ActionType CUT = new ActionType("cut", "Cut", EDIT);
   public static final ActionType COPY = new ActionType("copy", "Copy", EDIT);
   public static final ActionType PASTE = new ActionType("paste", "Paste", EDIT);
   public static final ActionType DUPLICATE = new ActionType("duplicate", "Duplicate", EDIT);
   /**
    * The id and name of REMOVE are "delete" and "Delete".
    */
   public static final ActionType REMOVE = new ActionType("delete", "Delete", EDIT);
   public static final ActionType RENAME = new ActionType("rename", "Rename", EDIT);
   public static final ActionType ZOOM_IN = new ActionType("zoom_in", "Zoom In", ZOOM);
   public static final ActionType ZOOM_OUT = new ActionType("zoom_out", "Zoom Out", ZOOM);
   public static final ActionType ZOOM_TO_SELECTION = new ActionType("zoom_to_selection", "Zoom to Selection", ZOOM);
   public static final ActionType ZOOM_TO_FIT = new ActionType("zoom_to_fit", "Zoom to Fit", ZOOM);
   public static final ActionType FOCUS_PANEL_LEFT = new ActionType("focus_panel_left", "Focus Panel to the Left", VIEW);
   public static final ActionType FOCUS_PANEL_RIGHT = new ActionType("focus_panel_right", "Focus Panel to the Right", VIEW);
   public static final ActionType FOCUS_PANEL_ABOVE = new ActionType("focus_panel_above", "Focus Panel Above", VIEW);
   public static final ActionType FOCUS_PANEL_BELOW = new ActionType("focus_panel_below", "Focus Panel Below", VIEW);
   public static final ActionType TOGGLE_FULL_SCREEN = new ActionType("toggle_full_screen", "Toggle Full Screen", VIEW);

   /**
    * ALL must stay after the constants it lists, since static fields start in declaration order
    * and an earlier list would hold nulls. A new action is in ALL only once it is added here. The
    * list cannot be changed; add or remove throws UnsupportedOperationException.
    */
   static final List<ActionType> ALL = Collections.unmodifiableList(Arrays.asList(SELECT_ALL, SELECT_NONE,
      SELECT_PREVIOUS, SELECT_NEXT, SELECT_CURRENT, CUT, COPY, PASTE, DUPLICATE, REMOVE, RENAME, ZOOM_IN,
      ZOOM_OUT, ZOOM_TO_SELECTION, ZOOM_TO_FIT, FOCUS_PANEL_LEFT, FOCUS_PANEL_RIGHT, FOCUS_PANEL_ABOVE,
      FOCUS_PANEL_BELOW, TOGGLE_FULL_SCREEN));

   private ActionTypes() {
   }
}
