package com.drarovan.ramona.core;

/**
 * A document tree listener for subclasses that handle only some of the changes.
 */
public class DocumentTreeAdapter implements DocumentTreeListener {
   @Override
   public void propertyAboutToChange(final PropertyPath path, final DocumentNode node) {
      // Every change is forwarded, so subclasses override the protected hook rather than this
      // method.
      aboutToChangeProperty(path, node);
   }

   /** Does nothing; subclasses that care about property changes override it. */
   protected void aboutToChangeProperty(final PropertyPath path, final DocumentNode node) {
   }
}
