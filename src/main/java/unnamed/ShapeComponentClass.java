package unnamed;

/**
 * The class of shape widgets.
 */
public class ShapeComponentClass extends StyledComponentClass {
   public ShapeComponentClass(final String id, final int version) {
      super(id, version);
   }

   /** A new widget of the class; none for an abstract class. */
   protected ShapeComponent newShapeComponent() {
      // A subclass for a concrete widget returns a new one; this one gives null.
      return null;
   }
}
