package com.drarovan.ramona.core;

import com.drarovan.ramona.undo.UndoManager;

/**
 * A user action that is undone as one step: the changes committed in a project while it is open
 * are undone and redone together.
 */
public abstract class UndoAction {
   private UndoManager manager;

   /** Opens the action in the project under the name; false when another action is open there. */
   public boolean begin(final Project project, final String name) {
      // Neither argument may be null, and this action must not already be open.
      assert project != null && name != null && this.manager == null;
      final UndoManager manager = UndoManager.forProject(project);
      // Another open action refuses this one; the manager then stays null, so end must not be
      // called.
      if (!manager.open(this))
         return false;
      this.manager = manager;
      return true;
   }

   /** Closes the action: what was committed while it was open becomes one undo step. */
   public void end() {
      assert this.manager != null;
      // Everything committed since begin, plus what is still recorded, becomes one step.
      this.manager.close(this);
      this.manager = null;
   }

   /** Called after the step was undone or redone. */
   public void changed() {
   }
}
