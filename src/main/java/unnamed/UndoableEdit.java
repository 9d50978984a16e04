package unnamed;

/**
 * An edit of a sequence that can be undone: begun under a name, the changes made, then committed as
 * one step.
 */
public interface UndoableEdit {
   /** Begins the edit; false when it cannot be made, and then nothing is to be changed. */
   boolean begin(Sequence sequence, String name);

   /**
    * Called after a begin that returned true, once the changes are made.
    */
   void commit();
}
