package unnamed;

/**
 * An edit of a container's modulators, made ready to be done.
 */
public interface ModulatorOperation {
   /**
    * Carries out the edit that was made ready.
    */
   void execute();
}
