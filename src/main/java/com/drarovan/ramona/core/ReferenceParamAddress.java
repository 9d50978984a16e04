package com.drarovan.ramona.core;

import unnamed.Change;

/**
 * A field of one document object that holds another object.
 */
public class ReferenceParamAddress extends ParamAddress {
   public ReferenceParamAddress(final SpecificTarget owner, final Change field) {
      // Equal to any address with the same owner object and field, whatever its subclass.
      super(owner, field);
   }
}
