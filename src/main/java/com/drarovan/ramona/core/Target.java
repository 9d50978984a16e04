package com.drarovan.ramona.core;

/**
 * An object of the document model as referenced from elsewhere.
 */
public interface Target {
   /**
    * How a reference reaches the specific object it stands for.
    */
   SpecificTarget getSpecificTarget();
}
