/*
 * Base for proxies that wrap another ControlSurfaceProxy: the constructor makes the wrapper the
 * delegate's parent, target lookups try the delegate first and then this object's own, and
 * existence is always reported by the delegate.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.controller.api.BooleanValue;
import com.drarovan.extension.controller.api.ObjectProxy;

public abstract class DelegatingControlSurfaceObjectProxy<T> extends ControlSurfaceProxy<T> implements ObjectProxy {

   protected final ObjectProxy mDelegate;

   protected DelegatingControlSurfaceObjectProxy(ControlSurfaceObject parent, ObjectProxy delegate) {
      super(parent);
      assert delegate != null;
      assert delegate instanceof ControlSurfaceProxy;
      assert delegate instanceof ObjectProxy;
      this.mDelegate = delegate;
      ((ControlSurfaceProxy) this.mDelegate).changeParent(this);
   }

   @Override
   public Object getTargetOfType(Class type) {
      assert isDocumentThread();
      Object t = this.getDelegateProxy().getTargetOfType(type);
      // A non-null delegate result wins; only when the delegate has no target of that type is the
      // inherited lookup used.
      return t != null ? t : super.getTargetOfType(type);
   }

   @Override
   public ControlSurfaceProxy getDeepestProxy() {
      return getDelegateProxy().getDeepestProxy();
   }

   public ControlSurfaceProxy getDelegateProxy() {
      return (ControlSurfaceProxy) mDelegate;
   }

   protected void setDelegateTarget(Object target) {
      getDelegateProxy().setTarget(target);
   }

   @Override
   public final BooleanValue exists() {
      return mDelegate.exists();
   }

}
