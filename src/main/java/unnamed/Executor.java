package unnamed;

import java.util.List;

/**
 * Runs a cut command on targets with a value and a flag.
 */
public interface Executor {
   /**
    * Not the java.util.concurrent Executor that ExecutorTask imports.
    */
   void execute(List targets, int value, boolean flag, CutTarget command);
}
