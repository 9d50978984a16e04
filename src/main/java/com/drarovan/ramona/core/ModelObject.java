package com.drarovan.ramona.core;

import unnamed.Change;
import unnamed.CutTarget;
import unnamed.Handle;

/**
 * An object of the document model whose fields are generated: each accessor asserts that the
 * object is accessible on this thread.
 */
public abstract class ModelObject extends CutTarget {
   /** What holds the object, or null. */
   protected Handle wrapper;

   public Handle getParent() {
      // Null until something calls setParent.
      return this.wrapper;
   }

   /** Called by what takes the object in. */
   public void setParent(final Handle parent) {
      // Not checked; a later call replaces the holder.
      this.wrapper = parent;
   }

   /**
    * Called before a value field changes, while it holds the old value, with the field's key (the
    * field) and new value. It records the change with the recorder of the owner when one records it.
    */
   protected void beforeValueChange(final Object key, final Object owner, final double newValue) {
      // The key must be a Change and the owner a SpecificTarget, or the casts throw. The double is
      // boxed and passed on as the new value.
      recordChange((Change) key, (SpecificTarget) owner, newValue);
   }

   /** The same for a flag field. */
   protected void beforeFlagChange(final Object key, final Object owner, final boolean newValue) {
      // The boolean is boxed and passed on as the new value.
      recordChange((Change) key, (SpecificTarget) owner, newValue);
   }
}
