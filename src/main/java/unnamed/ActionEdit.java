package unnamed;

import com.drarovan.ramona.core.Project;
import com.drarovan.ramona.core.UndoAction;

/**
 * An edit of an action's targets as one undo step of their sequence, a project: what the targets
 * record while it is open is undone together.
 */
public abstract class ActionEdit extends UndoAction implements UndoableEdit {
   @Override
   public boolean begin(final Sequence sequence, final String name) {
      // The sequence must be a Project; any other kind throws ClassCastException at this cast.
      return begin((Project) sequence, name);
   }

   @Override
   public void commit() {
      end();
   }
}
