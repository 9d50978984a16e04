package com.drarovan.ramona.core;

/**
 * Looks up the state of a specific target.
 */
public final class SpecificTargetLookup {
   private SpecificTargetLookup() {
   }

   /**
    * Reads the state field directly, so a null target throws NullPointerException.
    */
   public static TargetState find(final SpecificTarget target) {
      return target.state;
   }
}
