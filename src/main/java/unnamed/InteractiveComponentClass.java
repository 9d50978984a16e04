package unnamed;

/**
 * The class of widgets that take mouse events.
 */
public class InteractiveComponentClass extends ShapeComponentClass {
   public InteractiveComponentClass(final String id, final int version) {
      super(id, version);
   }

   /** A new widget of the class; none for an abstract class. */
   protected InteractiveComponent newInteractiveComponent() {
      // Null marks the class as abstract; a concrete class returns a new widget here.
      return null;
   }
}
