package com.drarovan.ramona.core;

/**
 * Whether a specific target is still part of the document.
 */
public final class TargetState {
   /**
    * Starts valid; once invalidated it stays invalid, since no method sets it back.
    */
   private boolean valid = true;

   TargetState() {
   }

   public boolean isValid() {
      return this.valid;
   }

   /** Called when the target leaves the document; afterwards it is no longer valid. */
   public void invalidate() {
      this.valid = false;
   }
}
