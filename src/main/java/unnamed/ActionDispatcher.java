package unnamed;

import java.util.List;

/**
 * Sends actions to the window of the session's active project, which performs the ones it knows.
 * Widgets are action dispatchers too: each has its place and size in its parent.
 */
public class ActionDispatcher extends BindableComponent {
   private final AppSession session;
   private long x;
   private long y;
   private long width;
   private long height;

   ActionDispatcher(final AppSession session) {
      this.session = session;
   }

   /** A widget, which sends no actions to a session. */
   protected ActionDispatcher() {
      this.session = null;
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

   public void setPosition(final long x, final long y) {
      this.x = x;
      this.y = y;
   }

   public void setSize(final long width, final long height) {
      this.width = width;
      this.height = height;
   }

   public void setBounds(final long x, final long y, final long width, final long height) {
      setPosition(x, y);
      setSize(width, height);
   }

   public long getX() {
      return this.x;
   }

   public long getY() {
      return this.y;
   }

   public long getWidth() {
      return this.width;
   }

   public long getHeight() {
      return this.height;
   }

   public ActionDispatcherClass getActionDispatcherClass() {
      return (ActionDispatcherClass) getTypedObjectClass();
   }

   public ActionDispatcher asActionDispatcher() {
      return this;
   }
}
