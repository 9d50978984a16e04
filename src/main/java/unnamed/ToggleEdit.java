package unnamed;

import com.drarovan.ramona.core.Project;
import com.drarovan.ramona.core.UndoAction;

/**
 * The toggle of an action's targets as one undo step of their sequence, a project: what the
 * targets record while it is open is undone together.
 */
public class ToggleEdit extends UndoAction implements UndoableEdit {
   public ToggleEdit(final ActionBase action) {
   }

   @Override
   public boolean begin(final Sequence sequence, final String name) {
      return begin((Project) sequence, name);
   }

   @Override
   public void commit() {
      end();
   }
}
