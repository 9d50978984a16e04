package com.drarovan.ramona.core;

import unnamed.Change;

/**
 * A property of a class of document objects: the class and the property's id in it; or a property
 * of one object: the object and the key of its field.
 */
public final class PropertyPath {
   private final ObjectClass objectClass;
   private final int propertyId;
   private final SpecificTarget owner;
   private final Change key;

   public PropertyPath(final ObjectClass objectClass, final int propertyId) {
      // The class form: owner and key stay null.
      assert objectClass != null;
      this.objectClass = objectClass;
      this.propertyId = propertyId;
      this.owner = null;
      this.key = null;
   }

   public PropertyPath(final SpecificTarget owner, final Change key) {
      // The object form: no class and a property id of -1. Neither argument is checked.
      this.objectClass = null;
      this.propertyId = -1;
      this.owner = owner;
      this.key = key;
   }

   /** The class, or null for a property of one object. */
   public ObjectClass getObjectClass() {
      return this.objectClass;
   }

   public int getPropertyId() {
      // -1 for a property of one object.
      return this.propertyId;
   }
}
