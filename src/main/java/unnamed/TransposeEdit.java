package unnamed;

import java.util.Collection;

/**
 * The transposition of an action's targets as one undo step of their sequence.
 */
public class TransposeEdit extends ActionEdit {
   /**
    * Neither the action nor the targets are kept by the edit.
    */
   public TransposeEdit(final ActionBase action, final Collection targets) {
   }
}
