package unnamed;

import com.drarovan.base.geom.Size;

import java.util.List;

/**
 * Sends actions to the window of the session's active project, which performs the ones it knows.
 * Widgets are action dispatchers too: each has its parent, its place in it and its sizes.
 */
public class ActionDispatcher extends BindableComponent {
   private final AppSession session;
   private ActionDispatcher parent;
   private long x;
   private long y;
   private long width;
   private long height;
   private boolean stretch;

   /**
    * Package-private, so only this package makes dispatchers bound to a session.
    */
   ActionDispatcher(final AppSession session) {
      this.session = session;
   }

   /** A widget, which sends no actions to a session. */
   protected ActionDispatcher() {
      this.session = null;
   }

   /**
    * Null when there is no session, no active project, or no widget for that project.
    */
   private DocumentWidget getActiveWidget() {
      if (this.session == null)
         return null;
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
      // Also null when no window is active, so null does not tell that case from an action that
      // was not performed.
      return widget != null ? widget.performAction(action) : null;
   }

   public ActionDispatcher getParent() {
      return this.parent;
   }

   void setParent(final ActionDispatcher parent) {
      this.parent = parent;
   }

   public void setPosition(final long x, final long y) {
      this.x = x;
      this.y = y;
   }

   public void setSize(final long width, final long height) {
      this.width = width;
      this.height = height;
   }

   /** The place and size in the parent. */
   public void setBounds(final long x, final long y, final long width, final long height) {
      // Position first, then size; both only store the values.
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

   /** Whether the widget fills the space its parent gives it, up to its maximum size. */
   public void setStretch(final boolean stretch) {
      this.stretch = stretch;
   }

   public boolean isStretch() {
      return this.stretch;
   }

   public Size getMinimumSize() {
      return computeMinimumSize();
   }

   public Size getPreferredSize() {
      return computePreferredSize();
   }

   public Size getMaximumSize() {
      return computeMaximumSize();
   }

   /** The size the content has of itself. */
   public Size getNaturalSize() {
      return computeNaturalSize();
   }

   protected Size computeMinimumSize() {
      return new Size();
   }

   protected Size computePreferredSize() {
      return new Size();
   }

   protected Size computeMaximumSize() {
      // With no maximum by default, a stretching widget can take all the space its parent gives.
      return Size.unbounded();
   }

   protected Size computeNaturalSize() {
      // The natural size follows the preferred size unless a subclass overrides it.
      return computePreferredSize();
   }

   public ActionDispatcherClass getActionDispatcherClass() {
      // Throws ClassCastException when the typed object class is not an ActionDispatcherClass.
      return (ActionDispatcherClass) getTypedObjectClass();
   }

   public ActionDispatcher asActionDispatcher() {
      return this;
   }
}
