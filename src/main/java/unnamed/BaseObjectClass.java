package unnamed;

/**
 * The class of base objects.
 */
public class BaseObjectClass extends TypedObjectClass {
   public BaseObjectClass(final String id, final int version) {
      // The id and version are passed to TypedObjectClass unchanged.
      super(id, version);
   }

   /** A new object of the class; none for an abstract class. */
   protected com.drarovan.ramona.core.BaseObject newBaseObject() {
      return null;
   }
}
