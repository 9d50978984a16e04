package com.drarovan.ramona.core;

import unnamed.Change;

/**
 * An action of one document object: running it is recorded under this address.
 */
public class ActionRef extends ParamAddress {
   /**
    * Equal to any ParamAddress with the same owner object and field, whatever its subclass.
    */
   public ActionRef(final SpecificTarget owner, final Change field) {
      super(owner, field);
   }
}
