package unnamed;

/**
 * Recognises swipes on a view. Once a touch has moved far enough from where it started, the main
 * direction of the move picks an action (getAction), which stays active until the touch ends; a
 * touch that picks none does nothing.
 */
public abstract class DirectionalTouchHandler {
   /** How far, in pixels, a touch moves before its direction counts. */
   private static final double SWIPE_DISTANCE = 10;

   private final Object context;
   /** Where the touch started; null while there is none. */
   protected PointerEvent touchPoint;
   /**
    * The direction is picked once per touch; later moves never pick again until the next
    * touchStarted.
    */
   private boolean directionKnown;
   private Enum active;

   protected DirectionalTouchHandler(final Object context) {
      this.context = context;
   }

   /** The view the touches are on. */
   public Object getContext() {
      return this.context;
   }

   public void touchStarted(final PointerEvent ev) {
      this.touchPoint = ev;
      this.directionKnown = false;
      this.active = null;
   }

   public void touchMoved(final PointerEvent ev) {
      // Moves with no started touch are ignored.
      if (this.touchPoint == null)
         return;
      if (this.directionKnown) {
         // Once the direction is known, moves reach onTouchMove only if it picked an action.
         if (this.active != null)
            onTouchMove(ev);
         return;
      }
      final double dx = ev.getX() - this.touchPoint.getX();
      final double dy = ev.getY() - this.touchPoint.getY();
      // The larger of the two offsets counts. For example, dx 6 and dy 8 stays below 10 and keeps
      // waiting, while dx 12 and dy 3 gives RIGHT.
      if (Math.max(Math.abs(dx), Math.abs(dy)) < SWIPE_DISTANCE)
         return;
      this.directionKnown = true;
      // When |dx| equals |dy|, the swipe counts as vertical.
      this.active = getAction(Math.abs(dx) > Math.abs(dy) ? (dx > 0 ? SwipeDirection.RIGHT : SwipeDirection.LEFT)
         : (dy > 0 ? SwipeDirection.DOWN : SwipeDirection.UP));
      if (this.active != null)
         onGesture(this.active, ev);
   }

   /**
    * A release the handler has no action for goes on to the view as a tap, unless taps are not
    * allowed now.
    */
   public EventResult touchEnded(final TouchReleaseEvent ev) {
      if (this.touchPoint == null)
         return EventResult.HAD_NO_ACTION;
      EventResult result = handleRelease(ev, ev.getInputSource() == InputSource.MOUSE);
      // When taps are not allowed, an unhandled release is reported as handled, so the view gets
      // no tap.
      if (result == EventResult.HAD_NO_ACTION && !isTapAllowed())
         result = EventResult.HANDLED;
      // onGestureEnd runs before the state is cleared, so isActive still sees the action, and it
      // runs even when none was picked.
      onGestureEnd();
      this.touchPoint = null;
      this.active = null;
      return result;
   }

   /** Whether one of the actions is the active one; with null, whether any is. */
   protected boolean isActive(final Enum... actions) {
      // Passing null asks whether any action is active.
      if (actions == null)
         return this.active != null;
      // A null among the actions never matches.
      for (final Enum action : actions)
         if (action == this.active)
            return this.active != null;
      return false;
   }

   /** The action a swipe in the direction starts, or null for none. */
   public abstract Enum getAction(SwipeDirection direction);

   /** The action has started. */
   protected abstract void onGesture(Enum type, PointerEvent ev);

   /** The touch moved while an action is active. */
   protected abstract void onTouchMove(PointerEvent ev);

   protected abstract EventResult handleRelease(TouchReleaseEvent ev, boolean isMouse);

   /** The touch has ended, its action still active. */
   protected abstract void onGestureEnd();

   protected abstract boolean isTapAllowed();

   /** The icon shown at the edge for the action. */
   protected abstract String getIconFor(Enum type, TouchEdge edge);

   protected abstract void beginDrag(PointerEvent ev, boolean selectResult);
}
