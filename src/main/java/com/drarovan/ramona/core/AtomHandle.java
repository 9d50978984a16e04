package com.drarovan.ramona.core;

/**
 * What shows a value atom of a document object: the object it belongs to.
 */
public class AtomHandle implements TargetDisplay, ObjectDisplay, HotRunnable {
   private final SpecificTarget owner;

   public AtomHandle(final SpecificTarget owner) {
      // The owner must not be null; this is checked only when assertions are on.
      assert owner != null;
      this.owner = owner;
   }

   public SpecificTarget getOwner() {
      return this.owner;
   }
}
