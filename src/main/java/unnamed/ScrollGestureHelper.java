package unnamed;

import com.drarovan.base.geom.Orientation;

/**
 * Scrolls a view with a touch that moves along the orientation of the view's scroll model: the
 * content follows the touch, so the position moves the other way by as much.
 */
public class ScrollGestureHelper {
   /**
    * The model is shared with every other helper or reader of the same view and orientation,
    * through ScrollModel.forView.
    */
   private final ScrollModel model;
   /** Where the touch was, along the orientation, when the position last moved. */
   private double last;

   public ScrollGestureHelper(final ResultListView view, final ScrollModel model) {
      this.model = model;
   }

   public String getIcon(final TouchEdge edge) {
      return "touch/scroll.svg";
   }

   /** Starts scrolling where the touch started, and follows it to where it is now. */
   public void scroll(final PointerEvent start, final PointerEvent ev) {
      // Measuring from the start point makes the first update cover the whole move so far, not
      // just the step since the last event.
      this.last = along(start);
      update(ev);
   }

   public void update(final PointerEvent ev) {
      final double now = along(ev);
      // The content follows the touch. From 100 to 110 the position moves by -10.
      this.model.scrollBy(this.last - now);
      this.last = now;
   }

   /** The release ends the scroll where it is. */
   public EventResult handle(final TouchReleaseEvent ev, final boolean isMouse) {
      update(ev);
      return EventResult.HANDLED;
   }

   private double along(final PointerEvent ev) {
      // Vertical models follow y; any other orientation follows x.
      return this.model.getOrientation() == Orientation.VERTICAL ? ev.getY() : ev.getX();
   }
}
