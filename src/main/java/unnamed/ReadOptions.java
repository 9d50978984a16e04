package unnamed;

/**
 * How a resource is read: whether the read may wait for the resource.
 */
public class ReadOptions {
   /**
    * Starts false, and only setBlocking changes it.
    */
   private boolean blocking;

   public void setBlocking(final boolean blocking) {
      this.blocking = blocking;
   }
}
