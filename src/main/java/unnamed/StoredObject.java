package unnamed;

/**
 * An object the program keeps with a document object for later, such as the browser sessions it
 * last used for a device; null until one is kept.
 */
public class StoredObject {
   private Object mObject;

   public Object getObject() {
      return mObject;
   }

   /**
    * Replaces whatever was kept; null goes back to nothing kept.
    */
   public void setObject(final Object object) {
      mObject = object;
   }
}
