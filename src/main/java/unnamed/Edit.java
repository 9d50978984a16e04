package unnamed;

/**
 * An edit of events, known by its key; its name is found under the key.
 */
public interface Edit {
   /**
    * The key under which the edit's name is looked up.
    */
   String getKey();
}
