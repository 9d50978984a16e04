package com.drarovan.ramona.core;

/**
 * The address of a flag (a boolean property) of a document object: the object and the key of the
 * property in it.
 */
public class ParamAddress {
   private final Target owner;
   private final Object key;

   public ParamAddress(final Target owner, final Object key) {
      assert owner != null;
      this.owner = owner;
      this.key = key;
   }
}
