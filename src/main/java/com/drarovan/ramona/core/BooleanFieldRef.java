package com.drarovan.ramona.core;

import unnamed.Change;

/**
 * A boolean field of one document object.
 */
public class BooleanFieldRef extends ParamAddress {
   /**
    * Equal to any address with the same owner object and field, even one of another subclass.
    */
   public BooleanFieldRef(final SpecificTarget owner, final Change field) {
      super(owner, field);
   }
}
