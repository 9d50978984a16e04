package unnamed;

/**
 * An object that holds resources, such as listeners on other objects, until it is disposed.
 */
public interface Disposable {
   /**
    * Lets go of what the object holds, such as listeners on other objects.
    */
   void dispose();
}
