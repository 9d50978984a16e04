package com.drarovan.ramona.core;

import unnamed.ChangeHistory;

/**
 * A project as its editors see it: where their changes are undone and redone.
 */
public interface Project {
   ChangeHistory getChangeHistory();

   /** Starts a new undo step: changes committed before it stay apart from the ones after it. */
   void beginTransaction();
}
