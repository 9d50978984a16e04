/*
 * Shared base for value proxies: it stores observer callbacks and an interested flag, both changed
 * only during driver initialisation. Adding an observer also marks the proxy interested and, by
 * default, queues a call that hands the new observer the subclass's default value. Reading a value
 * through checkCanGet throws unless the proxy is interested.
 */
package com.drarovan.flt.control_surface.values;

import com.drarovan.extension.callback.ValueChangedCallback;
import com.drarovan.extension.controller.api.Value;
import com.drarovan.flt.control_surface.proxy.ControlSurfaceObject;
import com.drarovan.flt.control_surface.proxy.ControlSurfaceProxy;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiException;

public abstract class ValueProxy<T, C extends ValueChangedCallback> extends ControlSurfaceProxy<T> implements Value {
   protected List<C> mObservers;
   private boolean mIsInterested;

   protected ValueProxy(ControlSurfaceObject parent) {
      super(parent, true);
      this.mIsInterested = this.shouldBeInterestedByDefault();
   }

   protected boolean shouldBeInterestedByDefault() {
      // Only proxies on API version 1 start interested; later versions must opt in with
      // markInterested or an observer.
      return this.getRequiredApiVersion() == 1;
   }

   protected final void checkCanGet() {
      assert isControlSurfaceThread();
      this.newSince(2);
      if (!this.mIsInterested) {
         throw new ApiException("Either call markInterested() or add at least one observer in init in order to access the current value");
      }
   }

   protected boolean isInterested() {
      return this.mIsInterested;
   }

   public void markInterested() {
      assert isControlSurfaceThread();
      this.newSince(2);
      this.checkIsInitializingDriver();
      this.doMarkInterested();
   }

   protected final void doMarkInterested() {
      assert isControlSurfaceThread();
      assert isInitializingDriver();
      this.mIsInterested = true;
   }

   protected final void doAddValueObserver(C valueChangedCallback) {
      assert isControlSurfaceThread();
      this.checkIsInitializingDriver();
      this.notNull(valueChangedCallback, "callback");
      this.doMarkInterested();
      if (this.mObservers == null) {
         // Created lazily, so a proxy without observers keeps mObservers null and subclasses must
         // check for null before iterating.
         this.mObservers = new ArrayList(2);
      }

      this.mObservers.add(valueChangedCallback);
      // Each new observer gets the default once, queued rather than called here.
      if (this.wantsToSendInitialDefaultValue()) {
         this.queueCallbackFromNonDocumentThread(new Runnable() {
            public void run() {
               ValueProxy.this.sendDefaultValue(valueChangedCallback);
            }
         });
      }

   }

   protected boolean wantsToSendInitialDefaultValue() {
      return true;
   }

   protected abstract void sendDefaultValue(C callback);
}
