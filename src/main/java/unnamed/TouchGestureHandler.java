/*
 * Touch handler for the result list view. It maps swipe directions to actions, supplies an icon
 * per action and carries out the active action. Scrolling goes to a vertical ScrollGestureHelper
 * through touch move and release. Context menu and drag first select the entry under the touch
 * point.
 */
package unnamed;

import com.drarovan.base.geom.Orientation;
import java.util.List;

public class TouchGestureHandler extends DirectionalTouchHandler {
   private ScrollGestureHelper scrollHandler;

   public TouchGestureHandler(ResultListView context) {
      super(context);
      this.scrollHandler = new ScrollGestureHelper(context, ScrollModel.forView(context, Orientation.VERTICAL));
   }

   public TouchAction getTouchAction(SwipeDirection direction) {
      switch(direction) {
      case RIGHT:
         return TouchAction.CONTEXT_MENU;
      case DOWN:
         return TouchAction.SCROLL;
      case LEFT:
         // A left swipe drags only when the view has a drag handler. Otherwise it maps to no
         // action.
         return ((ResultListView)this.getContext()).getLicenseChecker() != null ? TouchAction.DRAG : null;
      case UP:
         return TouchAction.SCROLL;
      default:
         return null;
     }
   }

   protected String getIconPath(TouchAction action, TouchEdge edge) {
      switch(action) {
      case SCROLL:
         // The scroll icon depends on the edge and comes from the helper.
         return this.scrollHandler.getIcon(edge);
      case DRAG:
         return "touch/start_drag.svg";
      case CONTEXT_MENU:
         return "touch/menu.svg";
      default:
         return null;
     }
   }

   /**
    * Does nothing without a touch point. If the touched entry is not yet selected, the selection
    * is replaced by that entry and committed. An existing selection that already contains it is
    * kept, so a drag carries every selected entry.
    */
   private void dispatchSelection() {
      if (this.touchPoint == null) {
         return;
      }

      ResultEntry selected = ((ResultListView)this.getContext()).getEntryAt(this.touchPoint.getX(), this.touchPoint.getY());
      ResultSelection resultSession = ((ResultListView)this.getContext()).getSelection();
      if (selected != null && !resultSession.contains(selected)) {
         resultSession.set(selected);
         resultSession.commit();
      }
   }

   protected void handleGesture(TouchAction action, PointerEvent ev) {
      // Each action is checked on its own, and each active one is handled.
      if (this.isActive((Enum[])(new TouchAction[]{TouchAction.CONTEXT_MENU}))) {
         this.dispatchSelection();
         ((ResultListView)this.getContext()).showContextMenu(ev.getX(), ev.getY(), ev.getInputSource());
      }

      if (this.isActive((Enum[])(new TouchAction[]{TouchAction.SCROLL}))) {
         this.scrollHandler.scroll(this.touchPoint, ev);
      }

      if (this.isActive((Enum[])(new TouchAction[]{TouchAction.DRAG}))) {
         this.dispatchSelection();
         this.beginDrag(ev, true);
      }
   }

   @Override
   protected void beginDrag(PointerEvent resultList, boolean selectResult) {
      // Drags the view's current selected entries, and only when a drag handler exists.
      ResultDragHandler licenseChecker = ((ResultListView)this.getContext()).getLicenseChecker();
      if (licenseChecker != null) {
         licenseChecker.startDrag((List)((ResultListView)this.getContext()).getSelection().getSelectedEntries().getValue(), resultList);
      }
   }

   @Override
   protected void onTouchMove(PointerEvent ev) {
      if (this.isActive((Enum[])(new TouchAction[]{TouchAction.SCROLL}))) {
         this.scrollHandler.update(ev);
      }
   }

   @Override
   protected EventResult handleRelease(TouchReleaseEvent ev, boolean isMouse) {
      // Release goes to the scroll helper only while scrolling. Otherwise it reports
      // HAD_NO_ACTION.
      return this.isActive((Enum[])(new TouchAction[]{TouchAction.SCROLL})) ? this.scrollHandler.handle(ev, isMouse) : EventResult.HAD_NO_ACTION;
   }

   @Override
   protected void onGestureEnd() {
      if (this.isActive((Enum[])null)) {
         this.dispatchSelection();
      }
   }

   @Override
   protected boolean isTapAllowed() {
      // Taps are refused while a scroll is active.
      return !this.isActive((Enum[])(new TouchAction[]{TouchAction.SCROLL}));
   }

   @Override
   protected void onGesture(Enum type, PointerEvent ev) {
      // The generic Enum overrides cast to TouchAction and delegate to the typed methods.
      this.handleGesture((TouchAction)type, ev);
   }

   @Override
   protected String getIconFor(Enum type, TouchEdge edge) {
      return this.getIconPath((TouchAction)type, edge);
   }

   @Override
   public Enum getAction(SwipeDirection direction) {
      return this.getTouchAction(direction);
   }
}
