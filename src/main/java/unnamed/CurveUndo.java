package unnamed;

import com.drarovan.ramona.core.UndoAction;

import java.util.List;

/**
 * The undo step of a curvature gesture of a curve editor on curve segments: undoing or redoing it
 * tells the editor.
 */
public class CurveUndo extends UndoAction {
   private final CurveEditor editor;

   public CurveUndo(final CurveEditor editor, final List segments) {
      // The segments are checked for null but not kept.
      assert editor != null && segments != null;
      this.editor = editor;
   }

   @Override
   public void changed() {
      // Both undoing and redoing the gesture reach the editor through here.
      this.editor.notifyChanged();
   }
}
