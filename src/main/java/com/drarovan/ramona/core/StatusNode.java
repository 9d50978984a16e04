package com.drarovan.ramona.core;

/**
 * What shows a field of a document object, as a target, an object or a runnable: the object it
 * shows is its specific target.
 */
public class StatusNode implements Target, TargetDisplay, ObjectDisplay, HotRunnable {
   /**
    * Fixed at construction, so every call returns the same specific target.
    */
   private final SpecificTarget shown;

   public StatusNode(final SpecificTarget shown) {
      this.shown = shown;
   }

   @Override
   public SpecificTarget getSpecificTarget() {
      return this.shown;
   }
}
