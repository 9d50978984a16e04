package unnamed;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * The changes made to a document that can be undone, and the undone ones that can be redone. A new
 * change drops the changes that were undone.
 */
public class ChangeHistory {
   private final Deque<Change> undoable = new ArrayDeque<>();
   private final Deque<Change> redoable = new ArrayDeque<>();

   /** Records a change that was just made, with what undoes it and what makes it again. */
   public void record(final Runnable undo, final Runnable redo) {
      assert undo != null && redo != null;
      // A new change drops the undone ones, since they no longer follow it.
      this.undoable.push(new Change(undo, redo));
      this.redoable.clear();
   }

   /** Undoes the last change made or redone; nothing when there is none. */
   public void undo() {
      // poll gives null on an empty stack.
      final Change change = this.undoable.poll();
      if (change != null) {
         // If undo throws, the change is gone from both stacks.
         change.undo.run();
         this.redoable.push(change);
      }
   }

   /** Makes the last undone change again; nothing when there is none. */
   public void redo() {
      final Change change = this.redoable.poll();
      if (change != null) {
         change.redo.run();
         this.undoable.push(change);
      }
   }

   /**
    * A record of one change; it is not the Change of this package.
    */
   private static final class Change {
      final Runnable undo;
      final Runnable redo;

      Change(final Runnable undo, final Runnable redo) {
         this.undo = undo;
         this.redo = redo;
      }
   }
}
