package com.drarovan.ramona.core;

import com.drarovan.flt.app.AppContext;

/**
 * A specific object of the document model, valid until it leaves the document.
 */
public abstract class SpecificTarget implements Target {
   final TargetState state = new TargetState();

   @Override
   public SpecificTarget getSpecificTarget() {
      return this;
   }

   /** Whether the object is still in the document. */
   public boolean isValid() {
      return this.state.isValid();
   }

   /** Whether the object may be read on this thread: the document thread. */
   public boolean isAccessible() {
      final AppContext app = AppContext.getInstance();
      return app == null || app.isMainThread();
   }
}
