package com.drarovan.ramona.core;

/**
 * An operation on a document object that can be undone: it begins, when the object takes edits,
 * under the name the user sees, and once done it finishes as one undo step.
 */
public interface UndoableOperation {
   /**
    * Returns whether the operation began on the target.
    */
   boolean begin(Object target, String name);

   void finish();
}
