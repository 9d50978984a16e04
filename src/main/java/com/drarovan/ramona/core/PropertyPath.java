package com.drarovan.ramona.core;

/**
 * A property of a class of document objects: the class and the property's id in it.
 */
public final class PropertyPath {
   private final ObjectClass objectClass;
   private final int propertyId;

   public PropertyPath(final ObjectClass objectClass, final int propertyId) {
      assert objectClass != null;
      this.objectClass = objectClass;
      this.propertyId = propertyId;
   }

   public ObjectClass getObjectClass() {
      return this.objectClass;
   }

   public int getPropertyId() {
      return this.propertyId;
   }
}
