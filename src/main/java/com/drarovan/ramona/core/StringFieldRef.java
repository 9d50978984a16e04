package com.drarovan.ramona.core;

import unnamed.Change;

/**
 * A string field of one document object.
 */
public class StringFieldRef extends ParamAddress {
   /**
    * The owner and field pass unchanged to ParamAddress.
    */
   public StringFieldRef(final SpecificTarget owner, final Change field) {
      super(owner, field);
   }
}
