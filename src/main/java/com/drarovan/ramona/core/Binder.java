package com.drarovan.ramona.core;

import unnamed.Change;

/**
 * Binds to the object a document object holds under one of its fields; it follows the field, so it
 * finds the object held there now, even after the field was given another.
 */
public class Binder {
   private final SpecificTarget owner;
   private final Change field;

   public Binder(final SpecificTarget owner, final Change field) {
      this.owner = owner;
      this.field = field;
   }

   /** The object the owner holds under the field now, or null. */
   public Object get() {
      // Looked up on every call, so it follows whatever child the owner holds under the field at
      // that moment.
      return this.owner.getChild(this.field);
   }
}
