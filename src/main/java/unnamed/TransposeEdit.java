package unnamed;

import com.drarovan.ramona.core.Project;
import com.drarovan.ramona.core.UndoAction;

import java.util.Collection;

/**
 * The transposition of an action's targets as one undo step of their sequence, a project: what the
 * targets record while it is open is undone together.
 */
public class TransposeEdit extends UndoAction implements UndoableEdit {
   public TransposeEdit(final ActionBase action, final Collection targets) {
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
