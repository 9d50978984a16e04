package unnamed;

/**
 * The class of styled widgets.
 */
public class StyledComponentClass extends ContainerComponentClass {
   public StyledComponentClass(final String id, final int version) {
      super(id, version);
   }

   /** A new widget of the class; none for an abstract class. */
   protected StyledComponent newStyledComponent() {
      // Concrete classes override this to make their widget.
      return null;
   }
}
