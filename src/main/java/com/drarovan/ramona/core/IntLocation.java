package com.drarovan.ramona.core;

/**
 * The address of an integer property of a document object: the object and the key of the property.
 */
public class IntLocation extends ParamAddress {
   public IntLocation(final Target owner, final Object key) {
      // Equal to any ParamAddress with the same owner object and key.
      super(owner, key);
   }
}
