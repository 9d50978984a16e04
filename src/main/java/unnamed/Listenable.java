package unnamed;

/**
 * An object backed by a model, whose listeners are told when it changes.
 */
public interface Listenable {
   /** The model behind the object, or null while it has none. */
   Object getModel();

   /**
    * The listener is told each time the object changes.
    */
   void addListener(ChangeListener listener);

   void removeListener(ChangeListener listener);
}
