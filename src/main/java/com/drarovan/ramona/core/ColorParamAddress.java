package com.drarovan.ramona.core;

import unnamed.Change;

/**
 * A colour field of one document object.
 */
public class ColorParamAddress extends ParamAddress {
   public ColorParamAddress(final SpecificTarget owner, final Change field) {
      // Equal to a ColorFieldRef or any other address with the same owner and field.
      super(owner, field);
   }
}
