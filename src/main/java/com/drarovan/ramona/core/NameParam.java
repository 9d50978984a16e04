package com.drarovan.ramona.core;

/**
 * The address of a name property of a document object: the object and the key of the property.
 */
public class NameParam extends ParamAddress {
   public NameParam(final Target owner, final Object key) {
      // Equal to any ParamAddress with the same owner object and key.
      super(owner, key);
   }
}
