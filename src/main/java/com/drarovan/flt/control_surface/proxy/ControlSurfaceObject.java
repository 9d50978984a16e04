/*
 * Forms a tree of proxy objects linking a control surface script to the document model. Each node
 * except the root takes its host from its parent, registers itself with the host when created, and
 * may be limited to a driver phase. Work crosses threads through the host's driver session: exec
 * and execWithTime post events from the control surface thread whose runnables run on the document
 * thread, while queueCallback, runLater and runAtEndOfEvent schedule work from the document side.
 * Observers are collected during driver initialisation and later attached to or detached from
 * targets whose class they accept. Argument checks and deprecation notices are forwarded to the
 * host.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.flt.app.AppContext;
import com.drarovan.flt.prefs.PreferenceStore;
import com.drarovan.ramona.core.SpecificTarget;
import com.drarovan.ramona.core.SpecificTargetLookup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import unnamed.ApiException;
import unnamed.ClassObserver;
import unnamed.ControlSurfaceEvent;
import unnamed.DocumentBinding;
import unnamed.DriverSession;
import unnamed.ProxyObserver;
import unnamed.ScriptInputGrabber;
import unnamed.TimedControlSurfaceEvent;

/**
 * Base class for proxies of objects that interface to the control surface.
 * 
 * exec(Runnable execRunnable) callbacks are used to communicate between the control surface and
 * the document thread.
 */

public abstract class ControlSurfaceObject {
	/**
	 * Names the driver phase in which a child object may be constructed; the phase constructor
	 * checks it.
	 */
	public static enum AllowedCreationTime {
		INIT,
		DRIVER_SETUP,
		DOCUMENT_MODEL,
	}

	/**
	 * Only the root uses this constructor; it has no parent or key and is not reported to the host
	 * as created.
	 */
	ControlSurfaceObject(DrarovanStudioHost host) {
		assert host != null;
		assert (this instanceof RootControlSurfaceObject);

		mHost = host;
		mParent = null;
		mKey = null;
	}
	
	protected ControlSurfaceObject(ControlSurfaceObject parent) {
		// Plain child objects may only be created during driver initialisation.
		this(parent, AllowedCreationTime.INIT);
	}
	
	/**
	 * The boolean is only a marker that selects this overload; it must be true. The object
	 * registers with the host before any phase check runs.
	 */
	protected ControlSurfaceObject(ControlSurfaceObject parent, boolean dummy) {
		assert parent != null;
		assert parent.getHost() != null;
		assert dummy;
		mParent = parent;
		mHost = parent.getHost();
		mHost.controlSurfaceObjectCreated(this);
		mKey = null;
	}

	protected ControlSurfaceObject(ControlSurfaceObject parent, AllowedCreationTime allowedCreationTime) {
		// Registration with the host happens first, so an object is already reported as created
		// when a failing phase check runs.
		this(parent, true);
		assert allowedCreationTime != null;

		// DOCUMENT_MODEL has no case, so objects allowed at that time skip the phase check.
		switch(allowedCreationTime) {
		case DRIVER_SETUP:
			checkIsSettingUpDriver();
			break;
		case INIT:
			checkIsInitializingDriver();
			break;
		}
	}

	public DrarovanStudioHost getHost() {
		return mHost;	
	}

	/**
	 * Get the key or null, if there is none.
	 */
	public final String getKey() {
		return mKey;
	}
	
	public int getRequiredApiVersion() {
		return getHost().  getRequiredApiVersion();
	}

	/**
	 * Set the key of this object.
	 * @param key The key, must not be null, must not be empty
	 */
	public final void setKey(String key) {
		// The key can be set once, only during initialisation, and only to a non-empty string.
		assert mKey == null;
		assert key != null;
		assert !key.isEmpty();
		assert isInitializingDriver();

		mKey = key;	
	}

	/**
	 * The driver session.
	 */
	public DriverSession   getControlSurface() {
		return mHost.getControlSurface();
	}

	/**
	 * Get the control surface state.
	 */
	public DocumentBinding getControlSurfaceState() {
		assert isDocumentThread();
		return getControlSurface().getBinding();
	}
	
	public PreferenceStore getPreferences() {
		assert isDocumentThread();

		return getControlSurface().getPreferences();
	}

	/**
	 * Post an event that will invoke a callback on the document thread when ready.
	 */
	protected final void exec(Runnable execRunnable) {
		assert isControlSurfaceThread();
		assert execRunnable != null;
		
		postEvent(new ControlSurfaceEvent(this) {
			@Override
			protected void run() {
				execRunnable.run();
			}} );
	}
	
	/**
	 * Post a timed event that will invoke a callback on the document thread.
	 */
	protected final void execWithTime(Runnable execRunnable) {
		assert isControlSurfaceThread();
		assert execRunnable != null;
		
		postEvent(new TimedControlSurfaceEvent(this) {
			@Override
			protected void run() {
				execRunnable.run();
			}} );
	}
	
	/**
	 * Post an event that will be executed at the end of the current event.
	 */
	protected final void runAtEndOfEvent(Runnable runnable) {
		assert isDocumentThread();
		assert runnable != null;
		
		getControlSurface().runOnEventThread(runnable);
	}

	/**
	 * Post an event that will be executed at some time in the immediate future on the document thread.
	 */
	protected final void runLater(Runnable runnable) {
		assert isDocumentThread();
		assert runnable != null;
		
		getControlSurface().runOnAppThread(runnable);
	}

	/**
	 * Queue a callback to run on the control surface script thread as soon as possible */
	protected void queueCallback(Object obj, Runnable callback) {
		assert isDocumentThread();
		
		getControlSurface().invokeOnSurface(obj, callback);
	}
	
	/**
	 * Queue a callback to run on the control surface script thread as soon as possible */
	protected void queueCallback(Runnable callback) {
		assert isDocumentThread();
		
		getControlSurface().runOnSurface(callback);
	}
	
	/**
	 * Queue a callback to run on the control surface script thread as soon as possible */
	protected void queueCallbackFromNonDocumentThread(Runnable callback) {
		assert !isDocumentThread();
		
		getControlSurface().postToSurfaceThread(callback);
	}
	
	/**
     * Add a child control surface object
     */
	public void addChild(ControlSurfaceObject object) {
		assert isControlSurfaceThread();
		assert getControlSurface() != null;
		
		// The set is created lazily, so getChildren returns null until a child is added; adding
		// the same object twice keeps one entry.
		if (mChildren == null)
			mChildren = new HashSet(1);
		
		mChildren.add(object);
	}
	
	public Set getChildren() {
		return mChildren;
	}

	/**
     * Add an observer
     */
	protected void addObserver(ProxyObserver observer) {
		assert isControlSurfaceThread();
		assert !isDocumentThread();
		assert observer != null;

		// Observers can only be added while the driver initialises; observer.added is called after
		// the observer is stored.
		checkIsInitializingDriver();
		
		if (mObservers == null)
			mObservers = new ArrayList(1);
		
		mObservers.add(observer);
		observer.added(this);
	}

	protected final void checkIsSettingUpDriver() {
		getControlSurface().requireSetupPhase();
	}

	protected final void checkIsInitializingDriver() {
		getControlSurface().requireInitPhase();
	}

	protected final void deprecated(int removedIn, int removedInUpdate, String recommendation) {
		getHost().deprecated(removedIn, removedInUpdate, recommendation);
	}

	protected final void deprecatedFail(int removedIn, int removedInUpdate, String recommendation) {
		assert isControlSurfaceThread();
		getHost().deprecatedFail(removedIn, removedInUpdate, recommendation);
	}

	protected final void deprecated(int removedIn, int removedInUpdate) {
		assert isControlSurfaceThread();
		deprecated(removedIn, removedInUpdate, "");
	}

	protected final void newSince(int sinceMajor) {
		assert isControlSurfaceThread();
		getHost().newSince(sinceMajor);
	}
	
	protected final void notNull(Object obj, String name) {
		assert isControlSurfaceThread();
		getHost().notNull(obj, name);
	}

	protected final void notEmpty(String string, String name) {
		assert isControlSurfaceThread();
		getHost().notEmpty(string, name);
	}

	protected final void inRange(double value, double min, double max, String name) {
		assert isControlSurfaceThread();
		getHost().inRange(value, min, max, name);
	}

	protected final void inRange(int value, int min, int max, String name) {
		assert isControlSurfaceThread();
		getHost().inRange(value, min, max, name);
	}

	protected final void atLeast(double value, double min, String name) {
		assert isControlSurfaceThread();
		getHost().atLeast(value, min, name);
	}

	protected final void atLeast(int value, int min, String name) {
		assert isControlSurfaceThread();
		getHost().atLeast(value, min, name);
	}

	protected final void validIndex(Object[] array, int index) {
		assert isControlSurfaceThread();
		
		// For example, with three items index 3 throws "Invalid index 3: index must be >= 0 and <=
		// 2".
		if (index < 0 || index >= array.length)
			throw new ApiException("Invalid index " + index + ": index must be >= 0 and <= " + (array.length - 1));
	}
	
	protected final Object returnArrayItem(Object[] array, int index) {
		assert isControlSurfaceThread();
		assert array != null;
		
		// Scripts requiring API version 1 get null for an out-of-range index; for any other
		// version the array access itself throws.
		if (getRequiredApiVersion() == 1) {
			// legacy behavior: return null for index out of bounds
			if (index < 0 || index >= array.length)
				return null;
		}

		return array[index];
	}
	
	public List getObservers() {
		assert isDocumentThread();
		// An empty list is returned when no observer was ever added, so callers need no null
		// check.
		return mObservers == null ? Collections.emptyList() : mObservers;
	}

	public static ScriptInputGrabber getControlSurfaceScriptInputGrabber() {
		return CONTROL_SURFACE_SCRIPT_INPUT_GRABBER;
	}

	/**
	 * Set the controller script input grabber.
	 */
	public static void setControlSurfaceScriptInputGrabber(ScriptInputGrabber grabber) {
		assert AppContext.getInstance().isReady();
		// The grabber is static, so one instance is shared by every control surface object.
		CONTROL_SURFACE_SCRIPT_INPUT_GRABBER = grabber;
	}

	protected void postEvent(ControlSurfaceEvent event) {
		assert isControlSurfaceThread();
		assert event != null;
		
		mHost.getControlSurface().postEvent(event);
	}

	public boolean isDocumentThread() {
		return mHost.getControlSurface().isOnSurfaceThread();
	}
	
	public boolean isControlSurfaceThread() {
		return mHost.getControlSurface().isConnected();
	}
	
	public boolean isInitializingDriver() {
		assert isControlSurfaceThread();

		return getControlSurface().isInitializing();
	}
	
	protected void connectObservers(Object target) {
		assert target != null;
		// A target that is a SpecificTarget must, if it can be looked up at all, still be valid
		// when observers connect.
		assert !(target instanceof SpecificTarget) || SpecificTargetLookup.find((SpecificTarget)target) == null || SpecificTargetLookup.find((SpecificTarget)target).isValid();

		if (mObservers != null) {
			for (Object observerObj : mObservers) {
				if (observerObj instanceof ClassObserver) {
					final ClassObserver observer = (ClassObserver)observerObj;
					
					// Only class observers whose class is the target's class or a supertype of it
					// are connected; other observers are skipped.
					if (observer.getObjectClass().isAssignableFrom(target.getClass()))
						observer.connectTo(target);
				}
			}
		}
	}
	
	protected void disconnectObservers(Object target) {
		assert !(target instanceof SpecificTarget) || SpecificTargetLookup.find((SpecificTarget)target) == null || SpecificTargetLookup.find((SpecificTarget)target).isValid();

		if (mObservers != null) {
			for (Object observerObj : mObservers) {
				if (observerObj instanceof ClassObserver) {
					final ClassObserver observer = (ClassObserver)observerObj;
					
					if (observer.getObjectClass().isAssignableFrom(target.getClass()))
						observer.disconnectFrom(target);
				}
			}
		}
	}
	
	protected List mObservers;

	public ControlSurfaceObject getParent() {
		return mParent;
	}

	void changeParent(ControlSurfaceObject newParent) {
		mParent = newParent;
	}

	public Object getAncestorOfType(Class cls) {
		// The search starts at the parent, so the object itself is never returned even if it
		// matches; null means no ancestor matches.
		ControlSurfaceObject ancestor = mParent;
		
		while (ancestor != null) {
			if (cls.isAssignableFrom(ancestor.getClass()))
				return ancestor;

			ancestor = ancestor.getParent();
		}
		
		return null;
	}

	@Override
	public String toString() {
		StringBuilder str = new StringBuilder();
		ControlSurfaceObject obj = this;
		
		// Segments are prepended while walking to the root, giving root-first order. For a child
		// with key "k" under a root without a key, the result is
		// "RootControlSurfaceObject/Child(k)", where Child is the child's simple class name.
		while (obj != null) {
			final String name = obj.getName();
			
			if (str.length() > 0)
				str.insert(0, '/');

			if (obj.mKey != null && !obj.mKey.isEmpty()) {
				str.insert(0, ')');
				str.insert(0, obj.mKey);
				str.insert(0, '(');
			}
			
			str.insert(0, name);
			obj = obj.getParent();
		}
		
		return str.toString();
	}

	/**
	 * Like toString but without keys, so objects of the same classes at the same depth give equal
	 * paths.
	 */
	public String getPath() {
		StringBuilder str = new StringBuilder();
		ControlSurfaceObject obj = this;
		
		while (obj != null) {
			final String name = obj.getName();
			
			if (str.length() == 0)
				str.append(name);
			else {
				str.insert(0, '/');
				str.insert(0, name);
			}
			
			obj = obj.getParent();
		}
		
		return str.toString();
	}

	private String getName() {
		return getClass().getSimpleName();
	}
	
	protected Set mChildren;
	private ControlSurfaceObject mParent;
	private final DrarovanStudioHost mHost;
	private String mKey;
	private static ScriptInputGrabber CONTROL_SURFACE_SCRIPT_INPUT_GRABBER;
}
