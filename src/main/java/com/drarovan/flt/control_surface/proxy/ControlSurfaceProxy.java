package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.controller.api.BooleanValue;
import com.drarovan.extension.controller.api.ObjectProxy;
import com.drarovan.extension.controller.api.Subscribable;

import unnamed.AtomUtil;

/**
 * Base class for proxies exchanged with the control surface.
 */

public abstract class ControlSurfaceProxy<T> extends ControlSurfaceObject implements Subscribable {
	protected ControlSurfaceProxy(ControlSurfaceObject parent) {
		this(parent, true);
	}
	
	/**
	 * Both subscription flags start equal; they diverge only while a change posted by
	 * setIsSubscribed is pending.
	 */
	protected ControlSurfaceProxy(ControlSurfaceObject parent, boolean startSubscribed) {
		super(parent);
		mIsSubscribed = startSubscribed;
		mIsSubscribedOnDocumentThread = startSubscribed;
	}
	
	public Object getTargetOfType(Class cls) {
		assert isDocumentThread();
		assert cls != null;
		
		// Matches on the declared target type, not the runtime class of the current target.
		if (cls.isAssignableFrom(getTargetType()))
			return getTarget();
		else
			return null;
	}
	
	/**
	 * Get the deepest target. This methods skips over delegating
	 * proxy objects and returns their deepest target.
	 */
	public final Object getDeepestTarget() {
		final ControlSurfaceProxy proxy = getDeepestProxy();
		assert proxy != null;
		assert !(proxy instanceof DelegatingControlSurfaceObjectProxy);
		return proxy.getTarget();
	}

	/**
	 * Get the deepest proxy. This methods skips over delegating
	 * proxy objects and returns their deepest proxy.
	 */
	public ControlSurfaceProxy getDeepestProxy() {
		return this;
	}

	public abstract Class getTargetType();

	/**
	 * Subscribe to getting updates on the target.
	 */
	@Override
	public final void subscribe() {
		assert isControlSurfaceThread();
		setIsSubscribed(true);
	}

	/**
	 * Unsubscribe from getting updates on the target.
	 */
	@Override
	public final void unsubscribe() {
		assert isControlSurfaceThread();
		setIsSubscribed(false);
	}
	
	/**
	 * Get the target being proxied
	 */
	public final T getTarget() {
		assert isDocumentThread();
		return mTarget;
	}

	/**
	 * Set the target being proxied
	 */
	public void setTarget(T target) {
		assert isDocumentThread();
		assert isTargetValid(target);

		// Setting an equal target does nothing, so no disconnect and reconnect or change
		// notification occurs.
		if (AtomUtil.areEqual(target, mTarget))
			return;

		// Disconnect before replacing the target so notifications never stay attached to the old
		// one.
		if (mTarget != null && mIsSubscribedOnDocumentThread) {
			if (isInterested())
				disconnectFromTarget(mTarget);
		}

		mTarget = target;
		// Called between disconnect and connect, so subclasses see the new target before it is
		// connected.
		targetChanged();

		if (mTarget != null && mIsSubscribedOnDocumentThread) {
			if (isInterested())
				connectToTarget(mTarget);
		}
	}
	
	public final void clearTarget() {
		setTarget(null);
	}
	
	/**
	 * Test whether the target is valid
	 */
	protected boolean isTargetValid(Object target) {
		// The base rule accepts any target, including null, as long as it is on the document
		// thread.
		return isDocumentThread();
	}

	/**
	 * Called when the target changed
	 */
	protected void targetChanged() {
		assert isDocumentThread();
		assert isTargetValid(mTarget);
		
		getHost().targetChanged(this, mTarget);
	}
	
	/**
	 * Create a boolean value that indicates whether this ControlSurfaceProxy is the same as another.
	 */
	public final BooleanValue createEqualsValue(ObjectProxy other) {
		return getHost().createAreProxiesEqualValue(this, (ControlSurfaceProxy)other);
	}	

	/**
	 * Is the control surface subscribed to changes of this proxy?
	 * @return True if subscribed, otherwise false
	 */	
	@Override
	public final boolean isSubscribed() {
		assert isControlSurfaceThread();
		return mIsSubscribed;
	}
	
	/**
	 * Set or reset subscription status.
	 */
	@Override
	public final void setIsSubscribed(boolean value) {
		assert isControlSurfaceThread();

		// Only a real change posts an event, so repeated calls do not queue duplicate work.
		if (value != mIsSubscribed) {
			mIsSubscribed = value;
			exec( () -> doSetIsSubscribed(value));
		}

		assert mIsSubscribed == value;
	}

	private void doSetIsSubscribed(boolean value) {
		assert isDocumentThread();

		// The document-side flag is separate so connection state follows the order in which events
		// arrive.
		if (value != mIsSubscribedOnDocumentThread) {
			mIsSubscribedOnDocumentThread = value;
			
			if (mTarget != null) {
				if (isInterested()) {
					if (value)
						connectToTarget(mTarget);
					else
						disconnectFromTarget(mTarget);		
				}
			}
		}
	}

	/**
	 * Is the document thread subscribed to changes of the target?
	 * @returns True if subscribed, otherwise false
	 */
	public final boolean isActiveOnDocumentThread() {
		assert isDocumentThread();
		return mIsSubscribedOnDocumentThread;
	}
	
	/**
	 * Connect to control surface change notifications, if any exist.
	 */
	protected abstract void connectToTarget(T target);

	/**
	 * Disconnect from control surface change notifications, if any exist.
	 */
	protected abstract void disconnectFromTarget(T target);
	
	protected boolean isInterested() {
		return true;
	}
	
	private T mTarget;
	private boolean mIsSubscribedOnDocumentThread;
	private boolean mIsSubscribed;
}
