package com.drarovan.ramona.core;

import unnamed.TypedObjectClass;

/**
 * An object that knows the class it is an instance of.
 */
public interface TypedObject {
   TypedObjectClass getTypedObjectClass();

   /**
    * This object as a TypedObject.
    */
   TypedObject asTypedObject();
}
