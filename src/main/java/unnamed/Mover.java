package unnamed;

import com.drarovan.ramona.core.Project;

import java.util.List;

/**
 * An editor that moves its targets in time.
 */
public interface Mover {
   /** Moves the targets by the delta; the move is one undo step of the project, when there is one. */
   void moveBy(List targets, Anchor anchor, double delta, Project project, boolean copy);
}
