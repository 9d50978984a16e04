package com.drarovan.ramona.core;

/**
 * The handle of a command of a document object: the object and the key of the command in it.
 */
public class CommandHandle {
   private final Target owner;
   private final Object key;

   public CommandHandle(final Target owner, final Object key) {
      // The owner must not be null; the key may be.
      assert owner != null;
      this.owner = owner;
      this.key = key;
   }
}
