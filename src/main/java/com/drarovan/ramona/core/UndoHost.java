package com.drarovan.ramona.core;

/**
 * What runs work later, once the changes of the current batch are made.
 */
public interface UndoHost {
   void runLater(Runnable task);
}
