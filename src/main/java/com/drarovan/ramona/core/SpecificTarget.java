package com.drarovan.ramona.core;

/**
 * A specific object of the document model, valid until it leaves the document.
 */
public abstract class SpecificTarget implements Target {
   final TargetState state = new TargetState();

   @Override
   public SpecificTarget getSpecificTarget() {
      return this;
   }
}
