package unnamed;

/**
 * A widget that takes mouse events; the window system tells it when the mouse enters and leaves it
 * where it wants hover events.
 */
public abstract class InteractiveComponent extends ShapeComponent {
   private boolean mIsHovered;

   /**
    * Off by default; a subclass returns true to get enter and exit events.
    */
   public boolean wantsHoverEvents() {
      return false;
   }

   protected void onMouseEnter(final MouseEnterEvent event) {
   }

   protected void onMouseExit(final MouseExitEvent event) {
   }

   protected void setHovered(final boolean isHovered) {
      // This only stores the flag; it calls neither onMouseEnter nor onMouseExit.
      mIsHovered = isHovered;
   }

   public boolean isHovered() {
      return mIsHovered;
   }

   public InteractiveComponentClass getInteractiveComponentClass() {
      // The cast holds only for widgets whose class is an InteractiveComponentClass.
      return (InteractiveComponentClass) getTypedObjectClass();
   }

   public InteractiveComponent asInteractiveComponent() {
      return this;
   }
}
