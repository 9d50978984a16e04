package com.drarovan.ramona.core;

import unnamed.Change;

/**
 * A colour field of one document object.
 */
public class ColorFieldRef extends ParamAddress {
   public ColorFieldRef(final SpecificTarget owner, final Change field) {
      // Equal to any address with the same owner object and field, whatever its subclass.
      super(owner, field);
   }
}
