package unnamed;

/**
 * The toggle of an action's targets as one undo step of their sequence.
 */
public class ToggleEdit extends ActionEdit {
   /**
    * The action is not kept; the edit holds nothing of it.
    */
   public ToggleEdit(final ActionBase action) {
   }
}
