package com.drarovan.ramona.core;

/**
 * A command waiting to be run on a document object; discarded, it is never run.
 */
public interface PendingCommand {
   void discard();
}
