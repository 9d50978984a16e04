package com.drarovan.ramona.core;

/**
 * A class of document objects, known by its id.
 */
public final class ObjectClass {
   private final int id;

   public ObjectClass(final int id) {
      // Kept as given. Equality is not overridden, so two classes with one id are still distinct.
      this.id = id;
   }

   public int getId() {
      return this.id;
   }
}
