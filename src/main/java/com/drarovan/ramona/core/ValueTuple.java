package com.drarovan.ramona.core;

/**
 * A fixed number of values that belongs to an owner; a subclass says how many and which.
 */
public abstract class ValueTuple {
   private final Object owner;

   /**
    * The owner is fixed; the count and values come from the subclass.
    */
   protected ValueTuple(final Object owner) {
      this.owner = owner;
   }

   public Object getOwner() {
      return this.owner;
   }

   /**
    * The number of values, so valid indexes run 0 to getCount() - 1.
    */
   public abstract int getCount();

   /** The value at the index, 0 to getCount() - 1. */
   public abstract Object getValue(int i);
}
