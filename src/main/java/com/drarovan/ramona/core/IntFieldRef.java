package com.drarovan.ramona.core;

import unnamed.Change;

/**
 * An integer field of one document object.
 */
public class IntFieldRef extends ParamAddress {
   public IntFieldRef(final SpecificTarget owner, final Change field) {
      // Equal to any address with the same owner object and field, whatever its subclass.
      super(owner, field);
   }
}
