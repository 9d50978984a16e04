package unnamed;

import java.util.List;

/**
 * Sends actions to the window of the session's active project, which performs the ones it knows.
 */
public class ActionDispatcher {
   private final AppSession session;

   ActionDispatcher(final AppSession session) {
      this.session = session;
   }

   private DocumentWidget getActiveWidget() {
      final DocumentEngine project = this.session.getProjectNavigator().getActiveProject();
      return project != null ? this.session.getWidget(project) : null;
   }

   /** True while there is a window to send actions to. */
   public boolean canDispatch() {
      return getActiveWidget() != null;
   }

   /** Adds the actions the window performs. */
   public void collectActions(final List<ActionType> actions) {
      final DocumentWidget widget = getActiveWidget();
      if (widget != null)
         actions.addAll(widget.getPerformedActions());
   }

   /** Non-null if the window performed the action. */
   public Object dispatch(final ActionType action) {
      final DocumentWidget widget = getActiveWidget();
      return widget != null ? widget.performAction(action) : null;
   }
}
