/*
 * Abstract base for a model element that owns twenty-two child objects, two int fields, a name,
 * three boolean flags, an optional preset reference and six recorded actions. Subclasses supply
 * each child through a create method, the id table through getIds, the copy, and the bodies of the
 * actions. initialize and readFrom call the factories and attach each result to this owner under
 * its field id. The setters share one sequence: skip when unchanged, call recordChange, assign,
 * run a change hook, then notify listeners held per instance in static maps. Child setters also
 * attach the new child before the hook and detach the replaced one last. The public undoable and
 * action entry points wrap that sequence in a ChangeRecorder begin/end pair when one exists for
 * this owner.
 */
package unnamed;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.ramona.core.ActionRef;
import com.drarovan.ramona.core.BooleanFieldRef;
import com.drarovan.ramona.core.ChangeRecorder;
import com.drarovan.ramona.core.ModelElement;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.serial.DocumentReader;

import java.util.HashMap;
import java.util.List;

/**
 * The many get*Ids, copy* and get*At overrides near the end route the contracts of Base and
 * TargetBase to three points: getIds, copy and getSlot. A concrete subclass therefore supplies
 * getIds, copy, the twenty-two create factories and the six on-action methods, and inherits the
 * rest.
 */
public abstract class AbstractCompositeDevice extends Base implements TargetBase {
	protected AbstractCompositeDevice() {}
	protected final void prepare() {}
	// Creates every child object and attaches it to this owner under its field.
	@Override
	protected void initialize() {
		// The superclass setup runs first. All twenty-two factories are then called before the
		// first setOwner, so every child field is non-null by the time any attachment begins.
		super.initialize();
		sourceCap = createSourceCap();
		targetCap = createTargetCap();
		rootRef = createRootRef();
		clockRef = createClockRef();
		primaryCap = createPrimaryCap();
		secondaryCap = createSecondaryCap();
		inputCap = createInputCap();
		outputCap = createOutputCap();
		gainCap = createGainCap();
		panCap = createPanCap();
		ownerRef = createOwnerRef();
		parentRef = createParentRef();
		childRef = createChildRef();
		nameRef = createNameRef();
		colorRef = createColorRef();
		trackRef = createTrackRef();
		muteCap = createMuteCap();
		soloCap = createSoloCap();
		armCap = createArmCap();
		bypassCap = createBypassCap();
		monitorCap = createMonitorCap();
		routingRef = createRoutingRef();
		// Each child is attached under the field id from getIds. Its setter, view method and
		// readFrom use the same id, so the stored object stays linked to the slot it fills in this
		// owner.
		sourceCap.setOwner(getIds().sourceCapField(), this);
		targetCap.setOwner(getIds().targetCapField(), this);
		rootRef.setOwner(getIds().rootRefField(), this);
		clockRef.setOwner(getIds().clockRefField(), this);
		primaryCap.setOwner(getIds().primaryCapField(), this);
		secondaryCap.setOwner(getIds().secondaryCapField(), this);
		inputCap.setOwner(getIds().inputCapField(), this);
		outputCap.setOwner(getIds().outputCapField(), this);
		gainCap.setOwner(getIds().gainCapField(), this);
		panCap.setOwner(getIds().panCapField(), this);
		ownerRef.setOwner(getIds().ownerRefField(), this);
		parentRef.setOwner(getIds().parentRefField(), this);
		childRef.setOwner(getIds().childRefField(), this);
		nameRef.setOwner(getIds().nameRefField(), this);
		colorRef.setOwner(getIds().colorRefField(), this);
		trackRef.setOwner(getIds().trackRefField(), this);
		muteCap.setOwner(getIds().muteCapField(), this);
		soloCap.setOwner(getIds().soloCapField(), this);
		armCap.setOwner(getIds().armCapField(), this);
		bypassCap.setOwner(getIds().bypassCapField(), this);
		monitorCap.setOwner(getIds().monitorCapField(), this);
		routingRef.setOwner(getIds().routingRefField(), this);
	}
	/**
	 * Factories a subclass implements. Each is called once from initialize and again from readFrom
	 * when its field is still null after reading. Each must return a non-null object, because
	 * setOwner is called on the result straight away.
	 */
	protected abstract Cap createSourceCap();
	protected abstract Cap createTargetCap();
	protected abstract RootNode createRootRef();
	protected abstract ClockNode createClockRef();
	protected abstract Node createPrimaryCap();
	protected abstract Node createSecondaryCap();
	protected abstract Cap createInputCap();
	protected abstract Cap createOutputCap();
	protected abstract Cap createGainCap();
	protected abstract Cap createPanCap();
	protected abstract Port createOwnerRef();
	protected abstract Port createParentRef();
	protected abstract Port createChildRef();
	protected abstract Port createNameRef();
	protected abstract Port createColorRef();
	protected abstract Node createTrackRef();
	protected abstract Cap createMuteCap();
	protected abstract Cap createSoloCap();
	protected abstract Cap createArmCap();
	protected abstract Cap createBypassCap();
	protected abstract Cap createMonitorCap();
	protected abstract RoutingNode createRoutingRef();
	// Children missing from the document are created and attached afterwards.
	@Override
	public void readFrom(DocumentReader reader) throws InvalidDocumentException {
		// The superclass reads first, and only fields still null when it returns are filled here,
		// so a child already set keeps its identity. Example: if only gainCap is null after
		// super.readFrom, only createGainCap runs and only gainCap is attached.
		super.readFrom(reader);
		if (sourceCap == null) {
			sourceCap = createSourceCap();
			sourceCap.setOwner(getIds().sourceCapField(), this);
		}
		if (targetCap == null) {
			targetCap = createTargetCap();
			targetCap.setOwner(getIds().targetCapField(), this);
		}
		if (rootRef == null) {
			rootRef = createRootRef();
			rootRef.setOwner(getIds().rootRefField(), this);
		}
		if (clockRef == null) {
			clockRef = createClockRef();
			clockRef.setOwner(getIds().clockRefField(), this);
		}
		if (primaryCap == null) {
			primaryCap = createPrimaryCap();
			primaryCap.setOwner(getIds().primaryCapField(), this);
		}
		if (secondaryCap == null) {
			secondaryCap = createSecondaryCap();
			secondaryCap.setOwner(getIds().secondaryCapField(), this);
		}
		if (inputCap == null) {
			inputCap = createInputCap();
			inputCap.setOwner(getIds().inputCapField(), this);
		}
		if (outputCap == null) {
			outputCap = createOutputCap();
			outputCap.setOwner(getIds().outputCapField(), this);
		}
		if (gainCap == null) {
			gainCap = createGainCap();
			gainCap.setOwner(getIds().gainCapField(), this);
		}
		if (panCap == null) {
			panCap = createPanCap();
			panCap.setOwner(getIds().panCapField(), this);
		}
		if (ownerRef == null) {
			ownerRef = createOwnerRef();
			ownerRef.setOwner(getIds().ownerRefField(), this);
		}
		if (parentRef == null) {
			parentRef = createParentRef();
			parentRef.setOwner(getIds().parentRefField(), this);
		}
		if (childRef == null) {
			childRef = createChildRef();
			childRef.setOwner(getIds().childRefField(), this);
		}
		if (nameRef == null) {
			nameRef = createNameRef();
			nameRef.setOwner(getIds().nameRefField(), this);
		}
		if (colorRef == null) {
			colorRef = createColorRef();
			colorRef.setOwner(getIds().colorRefField(), this);
		}
		if (trackRef == null) {
			trackRef = createTrackRef();
			trackRef.setOwner(getIds().trackRefField(), this);
		}
		if (muteCap == null) {
			muteCap = createMuteCap();
			muteCap.setOwner(getIds().muteCapField(), this);
		}
		if (soloCap == null) {
			soloCap = createSoloCap();
			soloCap.setOwner(getIds().soloCapField(), this);
		}
		if (armCap == null) {
			armCap = createArmCap();
			armCap.setOwner(getIds().armCapField(), this);
		}
		if (bypassCap == null) {
			bypassCap = createBypassCap();
			bypassCap.setOwner(getIds().bypassCapField(), this);
		}
		if (monitorCap == null) {
			monitorCap = createMonitorCap();
			monitorCap.setOwner(getIds().monitorCapField(), this);
		}
		if (routingRef == null) {
			routingRef = createRoutingRef();
			routingRef.setOwner(getIds().routingRefField(), this);
		}
	}
	/**
	 * Every copy* override below and clone return this method's result, so a subclass defines
	 * copying in exactly one place.
	 */
	public abstract CompositeDevice copy();
	/**
	 * This base version throws, yet initialize, readFrom, every field and action ref and every
	 * setter call it. A concrete subclass must therefore override it to return the table of field
	 * and action ids before any of those run.
	 */
	public Ids getIds() {
		throw new IllegalStateException();
	}
	@Override
	public List getChildren() {
		return super.getChildren();
	}
	/**
	 * Calls super.getChildAt explicitly. This class's own getChildAt, getObjectAt and getElementAt
	 * all delegate here, so an unqualified call would recurse. A child that is not a DeviceSlot
	 * makes the cast throw ClassCastException.
	 */
	public DeviceSlot getSlot(int index) {
		return (DeviceSlot) super.getChildAt(index);
	}
	@Override
	public com.drarovan.ramona.core.IntFieldRef getPositionRef() {
		assert isAccessible();
		return new com.drarovan.ramona.core.IntFieldRef(this, getIds().positionField());
	}
	@Override
	public int getPosition() { assert isAccessible(); return position; }
	/**
	 * Public, final entry for an undoable edit of position. Subclasses react through
	 * onPositionChanged or override setPosition, which this method reaches through
	 * setPositionClamped.
	 */
	public final void setPositionUndoable
	(int value) {
		// The recorder brackets the change with begin and end so that one edit is recorded as one
		// unit. When ChangeRecorder.forOwner returns null, the value is still applied; it is just not
		// bracketed.
		assert isAccessible();  

		final ChangeRecorder rec = ChangeRecorder.forOwner(this);
		if (rec != null) {
			// begin is called before setPositionClamped and end after it, so the recordChange made
			// inside setPosition falls between the two calls.
			rec.begin(getPositionRef(), 
					Integer.valueOf(value));
		}
		setPositionClamped
		(value);

		if (rec != null) rec.end();
	}
	/**
	 * Protected path that setPositionUndoable uses to reach setPosition. A direct caller gets
	 * recordChange, the hook and listeners, but no begin/end bracket from a ChangeRecorder.
	 */
	protected void setPositionClamped(int value) {
		assert isAccessible();
		assert isAccessible();
		if (value < Integer.MIN_VALUE)
			value = Integer.MIN_VALUE;
		if (value > Integer.MAX_VALUE)
			value = Integer.MAX_VALUE;
		setPosition(value);
	}
	/**
	 * Returns at once when the value is unchanged, so setting the same position again records
	 * nothing, calls no hook and fires no listener. Example: with position 3, setPosition(3)
	 * returns; setPosition(5) records 5, stores it, calls onPositionChanged(3) and fires listeners
	 * with (5, 3).
	 */
	protected void setPosition(int value) {
		assert value >= Integer.MIN_VALUE;
		assert value <= Integer.MAX_VALUE;
		assert isAccessible();
		int v = value;
		if (v == this.position)
			return;
		// recordChange receives the new value while the field still holds the old one. The old
		// value is then captured for the hook and listeners before the write.
		recordChange(getIds().positionField(), this, v);
		final int oldValue = this.position;
		this.position = v;
		onPositionChanged
			(oldValue);
		// The static map stays null until some instance adds its first listener, and an instance
		// with no listeners has no entry, so both checks cover the common case of nobody
		// listening.
		if (positionListeners != null) {
			ListenerList list = (ListenerList) positionListeners.get(this);
			if (list != null)
				list.fireValueChanged(getPositionRef(), 
					value, oldValue);
		}
	}
	/**
	 * Hook for subclasses. It runs after the field holds the new value and before any listener
	 * fires, and it gets the previous value as its argument.
	 */
	protected void onPositionChanged(
	int oldValue) {
		assert isAccessible();
	}
	/**
	 * Shared by every instance and keyed by the owning object, with a ListenerList as each value.
	 * Lookups go through this object's equals and hashCode. An owner stays referenced from the map
	 * until its last listener is removed.
	 */
	private static HashMap positionListeners;
	/**
	 * Creates the shared map and this instance's list lazily on first use, then hands the listener
	 * to ListenerList.addListener.
	 */
	public void addPositionListener(ChangeListener listener) {
		assert listener != null;
		assert isAccessible();
		if (positionListeners == null)
			positionListeners = new HashMap();
		ListenerList list = (ListenerList) positionListeners.get(this);
		if (list == null) {
			list = new ListenerList();
			positionListeners.put(this, list);
		}
		list.addListener(listener);
	}
	/**
	 * With assertions off, a call made when there is no map or no list for this instance returns
	 * quietly; with assertions on, either case fails. The entry is removed once the count reaches
	 * zero, so the owner no longer sits in the static map.
	 */
	public void removePositionListener(ChangeListener listener) {
		assert isAccessible();
		assert positionListeners != null;
		if (positionListeners == null) return;
		ListenerList list = (ListenerList) positionListeners.get(this);
		assert list != null;
		if (list == null) return;
		list.removeListener(listener);
		if (list.getListenerCount() == 0) {
			positionListeners.remove(this);
		}
	}
	/**
	 * Starts at 0. Within this class only setPosition writes it.
	 */
	protected int position = 0;
	@Override
	public com.drarovan.ramona.core.IntFieldRef getSizeRef() {
		assert isAccessible();
		return new com.drarovan.ramona.core.IntFieldRef(this, getIds().sizeField());
	}
	@Override
	public int getSize() { assert isAccessible(); return size; }
	/**
	 * Same bracket as setPositionUndoable: begin with the size ref and the boxed new value, apply
	 * through setSizeClamped, then end. Without a recorder the value is still applied.
	 */
	public final void setSizeUndoable
	(int value) {
		assert isAccessible();  

		final ChangeRecorder rec = ChangeRecorder.forOwner(this);
		if (rec != null) {
			rec.begin(getSizeRef(), 
					Integer.valueOf(value));
		}
		setSizeClamped
		(value);

		if (rec != null) rec.end();
	}
	/**
	 * Forwards to setSize after the accessibility assertions; it opens no recorder bracket of its
	 * own.
	 */
	protected void setSizeClamped(int value) {
		assert isAccessible();
		assert isAccessible();
		if (value < Integer.MIN_VALUE)
			value = Integer.MIN_VALUE;
		if (value > Integer.MAX_VALUE)
			value = Integer.MAX_VALUE;
		setSize(value);
	}
	/**
	 * On a fresh object size is 0, so setSize(0) returns without recording. setSize(4) records 4,
	 * stores it, calls onSizeChanged(0) and fires size listeners with (4, 0).
	 */
	protected void setSize(int value) {
		assert value >= Integer.MIN_VALUE;
		assert value <= Integer.MAX_VALUE;
		assert isAccessible();
		int v = value;
		if (v == this.size)
			return;
		recordChange(getIds().sizeField(), this, v);
		final int oldValue = this.size;
		this.size = v;
		onSizeChanged
			(oldValue);
		if (sizeListeners != null) {
			ListenerList list = (ListenerList) sizeListeners.get(this);
			if (list != null)
				list.fireValueChanged(getSizeRef(), 
					value, oldValue);
		}
	}
	/**
	 * Subclass hook run after size holds its new value and before size listeners fire.
	 */
	protected void onSizeChanged(
	int oldValue) {
		assert isAccessible();
	}
	/**
	 * Separate from positionListeners: a listener added for position is never notified of size
	 * changes, and the reverse holds too.
	 */
	private static HashMap sizeListeners;
	public void addSizeListener(ChangeListener listener) {
		assert listener != null;
		assert isAccessible();
		if (sizeListeners == null)
			sizeListeners = new HashMap();
		ListenerList list = (ListenerList) sizeListeners.get(this);
		if (list == null) {
			list = new ListenerList();
			sizeListeners.put(this, list);
		}
		list.addListener(listener);
	}
	/**
	 * Same removal rules as removePositionListener: a missing map or list returns quietly without
	 * assertions, and an empty list drops this instance's entry.
	 */
	public void removeSizeListener(ChangeListener listener) {
		assert isAccessible();
		assert sizeListeners != null;
		if (sizeListeners == null) return;
		ListenerList list = (ListenerList) sizeListeners.get(this);
		assert list != null;
		if (list == null) return;
		list.removeListener(listener);
		if (list.getListenerCount() == 0) {
			sizeListeners.remove(this);
		}
	}
	/**
	 * Starts at 0. Within this class only setSize writes it.
	 */
	protected int size = 0;
	/**
	 * Returns the owned child directly. It is non-null once initialize or readFrom has run, since
	 * both fill it.
	 */
	public Cap getSourceCap() {
		assert isAccessible();
		return sourceCap;
	}
	/**
	 * Builds a new ref to the sourceCap field id. setSourceCap passes this ref to sourceCap
	 * listeners as the field that changed.
	 */
	public com.drarovan.ramona.core.ObjectFieldRef createOwnerView() {
		assert isAccessible();
		return new com.drarovan.ramona.core.ObjectFieldRef(this, getIds().sourceCapField());
	}
	/**
	 * Public entry taking the wider Link type. Unlike setName or setPositionUndoable it opens no
	 * ChangeRecorder bracket, so only the recordChange inside setSourceCap marks the edit. The
	 * same holds for every change* method in this class.
	 */
	public final void changeSourceCap(Link value) {
		assert isAccessible();
		setSourceCapGeneric(value);
	}
	/**
	 * Narrows Link to Cap. With assertions on, a wrong type fails here; with assertions off, the
	 * cast throws ClassCastException before anything is changed.
	 */
	protected void setSourceCapGeneric(Link value) {
		assert isAccessible();
		assert value instanceof Cap;
		assert isAccessible();
		setSourceCap((Cap) value);
	}
	/**
	 * Replacing a child runs in a fixed order. It records the change with the owned flag true,
	 * stores the new child, attaches it under this field and calls onChildAttached. It then runs
	 * the hook and notifies listeners. The old child's owner is cleared only after that, so the
	 * hook and listeners run while both children are still reachable through the value and
	 * oldValue arguments.
	 */
	protected void setSourceCap(Cap value) {
		assert value != null;
		assert value instanceof Cap;
		assert isAccessible();
		// Equality, not identity, decides whether anything happens. A different object that equals
		// the current child is not stored, and nothing is recorded, attached or fired.
		if (value.equals(sourceCap))
			return;
		recordChange(getIds().sourceCapField(), this, value, true);
		final Cap oldValue = sourceCap;
		sourceCap = value;
		if (value != null) {
			value.setOwner(getIds().sourceCapField(), this);
			onChildAttached(value);
		}
		// The hook runs after the new child is attached and before listeners, with the previous
		// child as its argument.
		onSourceCapChanged
			(oldValue);
		if (sourceCapListeners != null) {
			ListenerList list = (ListenerList) sourceCapListeners.get(this);
			if (list != null)
				list.fireValueChanged(createOwnerView(), value, oldValue);
		}
		if (oldValue != null) {
			// Detaches the replaced child by passing null for both field and owner. The casts pick
			// the setOwner overload that takes a Change and a ModelElement.
			oldValue.setOwner((Change) null, (ModelElement) null);
		}
	}
	protected void onSourceCapChanged(
	Cap oldValue) {
		assert isAccessible();
	}
	/**
	 * Holds listeners for the sourceCap field only. Each child field below has its own static map
	 * of the same shape.
	 */
	private static HashMap sourceCapListeners;
	public void addSourceCapListener(ChangeListener listener) {
		assert listener != null;
		assert isAccessible();
		if (sourceCapListeners == null)
			sourceCapListeners = new HashMap();
		ListenerList list = (ListenerList) sourceCapListeners.get(this);
		if (list == null) {
			list = new ListenerList();
			sourceCapListeners.put(this, list);
		}
		list.addListener(listener);
	}
	public void removeSourceCapListener(ChangeListener listener) {
		assert listener != null;
		assert isAccessible();
		assert sourceCapListeners != null;
		if (sourceCapListeners == null) return;
		ListenerList list = (ListenerList) sourceCapListeners.get(this);
		assert list != null;
		if (list == null) return;
		list.removeListener(listener);
		if (list.getListenerCount() == 0) {
			sourceCapListeners.remove(this);
		}
	}
	/**
	 * Filled by initialize, by readFrom when absent, or by setSourceCap; the setters never store
	 * null in it.
	 */
	protected Cap sourceCap;
	public Cap getTargetCap() {
		assert isAccessible();
		return targetCap;
	}
	/**
	 * Builds a ref to the targetCap field id; setTargetCap hands it to targetCap listeners.
	 */
	public com.drarovan.ramona.core.ObjectFieldRef createParentView() {
		assert isAccessible();
		return new com.drarovan.ramona.core.ObjectFieldRef(this, getIds().targetCapField());
	}
	public final void changeTargetCap(Link value) {
		assert isAccessible();
		setTargetCapGeneric(value);
	}
	protected void setTargetCapGeneric(Link value) {
		assert isAccessible();
		assert value instanceof Cap;
		assert isAccessible();
		setTargetCap((Cap) value);
	}
	/**
	 * Same sequence as setSourceCap for targetCap: equality short-circuit, owned recordChange,
	 * attach, hook, listeners, then detach of the previous child.
	 */
	protected void setTargetCap(Cap value) {
		assert value != null;
		assert value instanceof Cap;
		assert isAccessible();
		if (value.equals(targetCap))
			return;
		recordChange(getIds().targetCapField(), this, value, true);
		final Cap oldValue = targetCap;
		targetCap = value;
		if (value != null) {
			value.setOwner(getIds().targetCapField(), this);
			onChildAttached(value);
		}
		onTargetCapChanged
			(oldValue);
		if (targetCapListeners != null) {
			ListenerList list = (ListenerList) targetCapListeners.get(this);
			if (list != null)
				list.fireValueChanged(createParentView(), value, oldValue);
		}
		if (oldValue != null) {
			oldValue.setOwner((Change) null, (ModelElement) null);
		}
	}
	protected void onTargetCapChanged(
	Cap oldValue) {
		assert isAccessible();
	}
	private static HashMap targetCapListeners;
	public void addTargetCapListener(ChangeListener listener) {
		assert listener != null;
		assert isAccessible();
		if (targetCapListeners == null)
			targetCapListeners = new HashMap();
		ListenerList list = (ListenerList) targetCapListeners.get(this);
		if (list == null) {
			list = new ListenerList();
			targetCapListeners.put(this, list);
		}
		list.addListener(listener);
	}
	public void removeTargetCapListener(ChangeListener listener) {
		assert listener != null;
		assert isAccessible();
		assert targetCapListeners != null;
		if (targetCapListeners == null) return;
		ListenerList list = (ListenerList) targetCapListeners.get(this);
		assert list != null;
		if (list == null) return;
		list.removeListener(listener);
		if (list.getListenerCount() == 0) {
			targetCapListeners.remove(this);
		}
	}
	protected Cap targetCap;
	public RootNode getRootRef() {
		assert isAccessible();
		return rootRef;
	}
	/**
	 * Builds a ref to the rootRef field id; setRootRef passes it to rootRef listeners.
	 */
	public com.drarovan.ramona.core.ObjectFieldRef createNameView() {
		assert isAccessible();
		return new com.drarovan.ramona.core.ObjectFieldRef(this, getIds().rootRefField());
	}
	public final void changeRootRef(Root value) {
		assert isAccessible();
		setRootRefGeneric(value);
	}
	/**
	 * Narrows the Root parameter to RootNode. A Root that is not a RootNode fails the assertion,
	 * or the cast when assertions are off.
	 */
	protected void setRootRefGeneric(Root value) {
		assert isAccessible();
		assert value instanceof RootNode;
		assert isAccessible();
		setRootRef((RootNode) value);
	}
	/**
	 * Stores and attaches a RootNode in the same order as setSourceCap, with onRootRefChanged as
	 * the hook.
	 */
	protected void setRootRef(RootNode value) {
		assert value != null;
		assert value instanceof RootNode;
		assert isAccessible();
		if (value.equals(rootRef))
			return;
		recordChange(getIds().rootRefField(), this, value, true);
		final RootNode oldValue = rootRef;
		rootRef = value;
		if (value != null) {
			value.setOwner(getIds().rootRefField(), this);
			onChildAttached(value);
		}
		onRootRefChanged
			(oldValue);
		if (rootRefListeners != null) {
			ListenerList list = (ListenerList) rootRefListeners.get(this);
			if (list != null)
				list.fireValueChanged(createNameView(), value, oldValue);
		}
		if (oldValue != null) {
			oldValue.setOwner((Change) null, (ModelElement) null);
		}
	}
	protected void onRootRefChanged(
	RootNode oldValue) {
		assert isAccessible();
	}
	private static HashMap rootRefListeners;
	public void addRootRefListener(ChangeListener listener) {
		assert listener != null;
		assert isAccessible();
		if (rootRefListeners == null)
			rootRefListeners = new HashMap();
		ListenerList list = (ListenerList) rootRefListeners.get(this);
		if (list == null) {
			list = new ListenerList();
			rootRefListeners.put(this, list);
		}
		list.addListener(listener);
	}
	public void removeRootRefListener(ChangeListener listener) {
		assert listener != null;
		assert isAccessible();
		assert rootRefListeners != null;
		if (rootRefListeners == null) return;
		ListenerList list = (ListenerList) rootRefListeners.get(this);
		assert list != null;
		if (list == null) return;
		list.removeListener(listener);
		if (list.getListenerCount() == 0) {
			rootRefListeners.remove(this);
		}
	}
	protected RootNode rootRef;
	public ClockNode getClockRef() {
		assert isAccessible();
		return clockRef;
	}
	/**
	 * Builds a ref to the clockRef field id, used only as the field identifier when clockRef
	 * listeners fire.
	 */
	public com.drarovan.ramona.core.ObjectFieldRef createClockView() {
		assert isAccessible();
		return new com.drarovan.ramona.core.ObjectFieldRef(this, getIds().clockRefField());
	}
	public final void changeClockRef(Clock value) {
		assert isAccessible();
		setClockRefGeneric(value);
	}
	/**
	 * Narrows Clock to ClockNode; only a ClockNode can become the stored child.
	 */
	protected void setClockRefGeneric(Clock value) {
		assert isAccessible();
		assert value instanceof ClockNode;
		assert isAccessible();
		setClockRef((ClockNode) value);
	}
	/**
	 * Replaces the clock child. The new ClockNode is owned before onClockRefChanged runs, and the
	 * old one is released only after clockRef listeners have fired.
	 */
	protected void setClockRef(ClockNode value) {
		assert value != null;
		assert value instanceof ClockNode;
		assert isAccessible();
		if (value.equals(clockRef))
			return;
		recordChange(getIds().clockRefField(), this, value, true);
		final ClockNode oldValue = clockRef;
		clockRef = value;
		if (value != null) {
			value.setOwner(getIds().clockRefField(), this);
			onChildAttached(value);
		}
		onClockRefChanged
			(oldValue);
		if (clockRefListeners != null) {
			ListenerList list = (ListenerList) clockRefListeners.get(this);
			if (list != null)
				list.fireValueChanged(createClockView(), value, oldValue);
		}
		if (oldValue != null) {
			oldValue.setOwner((Change) null, (ModelElement) null);
		}
	}
	protected void onClockRefChanged(
	ClockNode oldValue) {
		assert isAccessible();
	}
	private static HashMap clockRefListeners;
	public void addClockRefListener(ChangeListener listener) {
		assert listener != null;
		assert isAccessible();
		if (clockRefListeners == null)
			clockRefListeners = new HashMap();
		ListenerList list = (ListenerList) clockRefListeners.get(this);
		if (list == null) {
			list = new ListenerList();
			clockRefListeners.put(this, list);
		}
		list.addListener(listener);
	}
	public void removeClockRefListener(ChangeListener listener) {
		assert listener != null;
		assert isAccessible();
		assert clockRefListeners != null;
		if (clockRefListeners == null) return;
		ListenerList list = (ListenerList) clockRefListeners.get(this);
		assert list != null;
		if (list == null) return;
		list.removeListener(listener);
		if (list.getListenerCount() == 0) {
			clockRefListeners.remove(this);
		}
	}
	protected ClockNode clockRef;
	public Node getPrimaryCap() {
		assert isAccessible();
		return primaryCap;
	}
	/**
	 * Builds a ref to the primaryCap field id for primaryCap listeners.
	 */
	public com.drarovan.ramona.core.ObjectFieldRef createPrimaryView() {
		assert isAccessible();
		return new com.drarovan.ramona.core.ObjectFieldRef(this, getIds().primaryCapField());
	}
	public final void changePrimaryCap(NodeBase value) {
		assert isAccessible();
		setPrimaryCapGeneric(value);
	}
	/**
	 * Takes a NodeBase and narrows it to Node. changeTrackRef and changeSecondaryCap use the same
	 * narrowing.
	 */
	protected void setPrimaryCapGeneric(NodeBase value) {
		assert isAccessible();
		assert value instanceof Node;
		assert isAccessible();
		setPrimaryCap((Node) value);
	}
	/**
	 * Replaces primaryCap with the owned-child sequence. An equal Node leaves the current child
	 * and its ownership untouched.
	 */
	protected void setPrimaryCap(Node value) {
		assert value != null;
		assert value instanceof Node;
		assert isAccessible();
		if (value.equals(primaryCap))
			return;
		recordChange(getIds().primaryCapField(), this, value, true);
		final Node oldValue = primaryCap;
		primaryCap = value;
		if (value != null) {
			value.setOwner(getIds().primaryCapField(), this);
			onChildAttached(value);
		}
		onPrimaryCapChanged
			(oldValue);
		if (primaryCapListeners != null) {
			ListenerList list = (ListenerList) primaryCapListeners.get(this);
			if (list != null)
				list.fireValueChanged(createPrimaryView(), value, oldValue);
		}
		if (oldValue != null) {
			oldValue.setOwner((Change) null, (ModelElement) null);
		}
	}
	protected void onPrimaryCapChanged(
	Node oldValue) {
		assert isAccessible();
	}
	private static HashMap primaryCapListeners;
	public void addPrimaryCapListener(ChangeListener listener) {
		assert listener != null;
		assert isAccessible();
		if (primaryCapListeners == null)
			primaryCapListeners = new HashMap();
		ListenerList list = (ListenerList) primaryCapListeners.get(this);
		if (list == null) {
			list = new ListenerList();
			primaryCapListeners.put(this, list);
		}
		list.addListener(listener);
	}
	public void removePrimaryCapListener(ChangeListener listener) {
		assert listener != null;
		assert isAccessible();
		assert primaryCapListeners != null;
		if (primaryCapListeners == null) return;
		ListenerList list = (ListenerList) primaryCapListeners.get(this);
		assert list != null;
		if (list == null) return;
		list.removeListener(listener);
		if (list.getListenerCount() == 0) {
			primaryCapListeners.remove(this);
		}
	}
	protected Node primaryCap;
	public Node getSecondaryCap() {
		assert isAccessible();
		return secondaryCap;
	}
	/**
	 * Builds a ref to the secondaryCap field id; setSecondaryCap hands it to secondaryCap
	 * listeners.
	 */
	public com.drarovan.ramona.core.ObjectFieldRef createSoloView() {
		assert isAccessible();
		return new com.drarovan.ramona.core.ObjectFieldRef(this, getIds().secondaryCapField());
	}
	public final void changeSecondaryCap(NodeBase value) {
		assert isAccessible();
		setSecondaryCapGeneric(value);
	}
	protected void setSecondaryCapGeneric(NodeBase value) {
		assert isAccessible();
		assert value instanceof Node;
		assert isAccessible();
		setSecondaryCap((Node) value);
	}
	/**
	 * Replaces secondaryCap in the same order as setPrimaryCap, with onSecondaryCapChanged as the
	 * hook.
	 */
	protected void setSecondaryCap(Node value) {
		assert value != null;
		assert value instanceof Node;
		assert isAccessible();
		if (value.equals(secondaryCap))
			return;
		recordChange(getIds().secondaryCapField(), this, value, true);
		final Node oldValue = secondaryCap;
		secondaryCap = value;
		if (value != null) {
			value.setOwner(getIds().secondaryCapField(), this);
			onChildAttached(value);
		}
		onSecondaryCapChanged
			(oldValue);
		if (secondaryCapListeners != null) {
			ListenerList list = (ListenerList) secondaryCapListeners.get(this);
			if (list != null)
				list.fireValueChanged(createSoloView(), value, oldValue);
		}
		if (oldValue != null) {
			oldValue.setOwner((Change) null, (ModelElement) null);
		}
	}
	protected void onSecondaryCapChanged(
	Node oldValue) {
		assert isAccessible();
	}
	private static HashMap secondaryCapListeners;
	public void addSecondaryCapListener(ChangeListener listener) {
		assert listener != null;
		assert isAccessible();
		if (secondaryCapListeners == null)
			secondaryCapListeners = new HashMap();
		ListenerList list = (ListenerList) secondaryCapListeners.get(this);
		if (list == null) {
			list = new ListenerList();
			secondaryCapListeners.put(this, list);
		}
		list.addListener(listener);
	}
	public void removeSecondaryCapListener(ChangeListener listener) {
		assert listener != null;
		assert isAccessible();
		assert secondaryCapListeners != null;
		if (secondaryCapListeners == null) return;
		ListenerList list = (ListenerList) secondaryCapListeners.get(this);
		assert list != null;
		if (list == null) return;
		list.removeListener(listener);
		if (list.getListenerCount() == 0) {
			secondaryCapListeners.remove(this);
		}
	}
	protected Node secondaryCap;
	public Cap getInputCap() {
		assert isAccessible();
		return inputCap;
	}
	/**
	 * Builds a ref to the inputCap field id, handed to inputCap listeners by setInputCap.
	 */
	public com.drarovan.ramona.core.ObjectFieldRef createInputView() {
		assert isAccessible();
		return new com.drarovan.ramona.core.ObjectFieldRef(this, getIds().inputCapField());
	}
	public final void changeInputCap(Link value) {
		assert isAccessible();
		setInputCapGeneric(value);
	}
	protected void setInputCapGeneric(Link value) {
		assert isAccessible();
		assert value instanceof Cap;
		assert isAccessible();
		setInputCap((Cap) value);
	}
	/**
	 * Owned-child replacement for inputCap. The Link passed to changeInputCap arrives here already
	 * cast to Cap.
	 */
	protected void setInputCap(Cap value) {
		assert value != null;
		assert value instanceof Cap;
		assert isAccessible();
		if (value.equals(inputCap))
			return;
		recordChange(getIds().inputCapField(), this, value, true);
		final Cap oldValue = inputCap;
		inputCap = value;
		if (value != null) {
			value.setOwner(getIds().inputCapField(), this);
			onChildAttached(value);
		}
		onInputCapChanged
			(oldValue);
		if (inputCapListeners != null) {
			ListenerList list = (ListenerList) inputCapListeners.get(this);
			if (list != null)
				list.fireValueChanged(createInputView(), value, oldValue);
		}
		if (oldValue != null) {
			oldValue.setOwner((Change) null, (ModelElement) null);
		}
	}
	protected void onInputCapChanged(
	Cap oldValue) {
		assert isAccessible();
	}
	private static HashMap inputCapListeners;
	public void addInputCapListener(ChangeListener listener) {
		assert listener != null;
		assert isAccessible();
		if (inputCapListeners == null)
			inputCapListeners = new HashMap();
		ListenerList list = (ListenerList) inputCapListeners.get(this);
		if (list == null) {
			list = new ListenerList();
			inputCapListeners.put(this, list);
		}
		list.addListener(listener);
	}
	public void removeInputCapListener(ChangeListener listener) {
		assert listener != null;
		assert isAccessible();
		assert inputCapListeners != null;
		if (inputCapListeners == null) return;
		ListenerList list = (ListenerList) inputCapListeners.get(this);
		assert list != null;
		if (list == null) return;
		list.removeListener(listener);
		if (list.getListenerCount() == 0) {
			inputCapListeners.remove(this);
		}
	}
	protected Cap inputCap;
	public Cap getOutputCap() {
		assert isAccessible();
		return outputCap;
	}
	/**
	 * Builds a ref to the outputCap field id for outputCap listeners.
	 */
	public com.drarovan.ramona.core.ObjectFieldRef createOutputView() {
		assert isAccessible();
		return new com.drarovan.ramona.core.ObjectFieldRef(this, getIds().outputCapField());
	}
	public final void changeOutputCap(Link value) {
		assert isAccessible();
		setOutputCapGeneric(value);
	}
	protected void setOutputCapGeneric(Link value) {
		assert isAccessible();
		assert value instanceof Cap;
		assert isAccessible();
		setOutputCap((Cap) value);
	}
	/**
	 * Replaces outputCap, attaching the new Cap before the hook and releasing the old one after
	 * listeners.
	 */
	protected void setOutputCap(Cap value) {
		assert value != null;
		assert value instanceof Cap;
		assert isAccessible();
		if (value.equals(outputCap))
			return;
		recordChange(getIds().outputCapField(), this, value, true);
		final Cap oldValue = outputCap;
		outputCap = value;
		if (value != null) {
			value.setOwner(getIds().outputCapField(), this);
			onChildAttached(value);
		}
		onOutputCapChanged
			(oldValue);
		if (outputCapListeners != null) {
			ListenerList list = (ListenerList) outputCapListeners.get(this);
			if (list != null)
				list.fireValueChanged(createOutputView(), value, oldValue);
		}
		if (oldValue != null) {
			oldValue.setOwner((Change) null, (ModelElement) null);
		}
	}
	protected void onOutputCapChanged(
	Cap oldValue) {
		assert isAccessible();
	}
	private static HashMap outputCapListeners;
	public void addOutputCapListener(ChangeListener listener) {
		assert listener != null;
		assert isAccessible();
		if (outputCapListeners == null)
			outputCapListeners = new HashMap();
		ListenerList list = (ListenerList) outputCapListeners.get(this);
		if (list == null) {
			list = new ListenerList();
			outputCapListeners.put(this, list);
		}
		list.addListener(listener);
	}
	public void removeOutputCapListener(ChangeListener listener) {
		assert listener != null;
		assert isAccessible();
		assert outputCapListeners != null;
		if (outputCapListeners == null) return;
		ListenerList list = (ListenerList) outputCapListeners.get(this);
		assert list != null;
		if (list == null) return;
		list.removeListener(listener);
		if (list.getListenerCount() == 0) {
			outputCapListeners.remove(this);
		}
	}
	protected Cap outputCap;
	public Cap getGainCap() {
		assert isAccessible();
		return gainCap;
	}
	/**
	 * Builds a ref to the gainCap field id, used when gainCap listeners fire.
	 */
	public com.drarovan.ramona.core.ObjectFieldRef createGainView() {
		assert isAccessible();
		return new com.drarovan.ramona.core.ObjectFieldRef(this, getIds().gainCapField());
	}
	public final void changeGainCap(Link value) {
		assert isAccessible();
		setGainCapGeneric(value);
	}
	protected void setGainCapGeneric(Link value) {
		assert isAccessible();
		assert value instanceof Cap;
		assert isAccessible();
		setGainCap((Cap) value);
	}
	/**
	 * Owned-child replacement for gainCap; onGainCapChanged sees the new Cap already stored and
	 * attached.
	 */
	protected void setGainCap(Cap value) {
		assert value != null;
		assert value instanceof Cap;
		assert isAccessible();
		if (value.equals(gainCap))
			return;
		recordChange(getIds().gainCapField(), this, value, true);
		final Cap oldValue = gainCap;
		gainCap = value;
		if (value != null) {
			value.setOwner(getIds().gainCapField(), this);
			onChildAttached(value);
		}
		onGainCapChanged
			(oldValue);
		if (gainCapListeners != null) {
			ListenerList list = (ListenerList) gainCapListeners.get(this);
			if (list != null)
				list.fireValueChanged(createGainView(), value, oldValue);
		}
		if (oldValue != null) {
			oldValue.setOwner((Change) null, (ModelElement) null);
		}
	}
	protected void onGainCapChanged(
	Cap oldValue) {
		assert isAccessible();
	}
	private static HashMap gainCapListeners;
	public void addGainCapListener(ChangeListener listener) {
		assert listener != null;
		assert isAccessible();
		if (gainCapListeners == null)
			gainCapListeners = new HashMap();
		ListenerList list = (ListenerList) gainCapListeners.get(this);
		if (list == null) {
			list = new ListenerList();
			gainCapListeners.put(this, list);
		}
		list.addListener(listener);
	}
	public void removeGainCapListener(ChangeListener listener) {
		assert listener != null;
		assert isAccessible();
		assert gainCapListeners != null;
		if (gainCapListeners == null) return;
		ListenerList list = (ListenerList) gainCapListeners.get(this);
		assert list != null;
		if (list == null) return;
		list.removeListener(listener);
		if (list.getListenerCount() == 0) {
			gainCapListeners.remove(this);
		}
	}
	protected Cap gainCap;
	public Cap getPanCap() {
		assert isAccessible();
		return panCap;
	}
	/**
	 * Builds a ref to the panCap field id for panCap listeners.
	 */
	public com.drarovan.ramona.core.ObjectFieldRef createPanView() {
		assert isAccessible();
		return new com.drarovan.ramona.core.ObjectFieldRef(this, getIds().panCapField());
	}
	public final void changePanCap(Link value) {
		assert isAccessible();
		setPanCapGeneric(value);
	}
	protected void setPanCapGeneric(Link value) {
		assert isAccessible();
		assert value instanceof Cap;
		assert isAccessible();
		setPanCap((Cap) value);
	}
	/**
	 * Replaces panCap with the same record, attach, hook, notify, detach order as the other Cap
	 * fields.
	 */
	protected void setPanCap(Cap value) {
		assert value != null;
		assert value instanceof Cap;
		assert isAccessible();
		if (value.equals(panCap))
			return;
		recordChange(getIds().panCapField(), this, value, true);
		final Cap oldValue = panCap;
		panCap = value;
		if (value != null) {
			value.setOwner(getIds().panCapField(), this);
			onChildAttached(value);
		}
		onPanCapChanged
			(oldValue);
		if (panCapListeners != null) {
			ListenerList list = (ListenerList) panCapListeners.get(this);
			if (list != null)
				list.fireValueChanged(createPanView(), value, oldValue);
		}
		if (oldValue != null) {
			oldValue.setOwner((Change) null, (ModelElement) null);
		}
	}
	protected void onPanCapChanged(
	Cap oldValue) {
		assert isAccessible();
	}
	private static HashMap panCapListeners;
	public void addPanCapListener(ChangeListener listener) {
		assert listener != null;
		assert isAccessible();
		if (panCapListeners == null)
			panCapListeners = new HashMap();
		ListenerList list = (ListenerList) panCapListeners.get(this);
		if (list == null) {
			list = new ListenerList();
			panCapListeners.put(this, list);
		}
		list.addListener(listener);
	}
	public void removePanCapListener(ChangeListener listener) {
		assert listener != null;
		assert isAccessible();
		assert panCapListeners != null;
		if (panCapListeners == null) return;
		ListenerList list = (ListenerList) panCapListeners.get(this);
		assert list != null;
		if (list == null) return;
		list.removeListener(listener);
		if (list.getListenerCount() == 0) {
			panCapListeners.remove(this);
		}
	}
	protected Cap panCap;
	public Port getOwnerRef() {
		assert isAccessible();
		return ownerRef;
	}
	/**
	 * Builds a ref to the ownerRef field id; setOwnerRef hands it to ownerRef listeners.
	 */
	public com.drarovan.ramona.core.ObjectFieldRef createChildView() {
		assert isAccessible();
		return new com.drarovan.ramona.core.ObjectFieldRef(this, getIds().ownerRefField());
	}
	public final void changeOwnerRef(Slot value) {
		assert isAccessible();
		setOwnerRefGeneric(value);
	}
	/**
	 * Narrows a Slot to a Port. The parentRef, childRef, nameRef and colorRef entry points narrow
	 * the same way.
	 */
	protected void setOwnerRefGeneric(Slot value) {
		assert isAccessible();
		assert value instanceof Port;
		assert isAccessible();
		setOwnerRef((Port) value);
	}
	/**
	 * Replaces the ownerRef Port. The new Port is attached under ownerRefField before
	 * onOwnerRefChanged, and the old Port loses its owner last.
	 */
	protected void setOwnerRef(Port value) {
		assert value != null;
		assert value instanceof Port;
		assert isAccessible();
		if (value.equals(ownerRef))
			return;
		recordChange(getIds().ownerRefField(), this, value, true);
		final Port oldValue = ownerRef;
		ownerRef = value;
		if (value != null) {
			value.setOwner(getIds().ownerRefField(), this);
			onChildAttached(value);
		}
		onOwnerRefChanged
			(oldValue);
		if (ownerRefListeners != null) {
			ListenerList list = (ListenerList) ownerRefListeners.get(this);
			if (list != null)
				list.fireValueChanged(createChildView(), value, oldValue);
		}
		if (oldValue != null) {
			oldValue.setOwner((Change) null, (ModelElement) null);
		}
	}
	protected void onOwnerRefChanged(
	Port oldValue) {
		assert isAccessible();
	}
	private static HashMap ownerRefListeners;
	public void addOwnerRefListener(ChangeListener listener) {
		assert listener != null;
		assert isAccessible();
		if (ownerRefListeners == null)
			ownerRefListeners = new HashMap();
		ListenerList list = (ListenerList) ownerRefListeners.get(this);
		if (list == null) {
			list = new ListenerList();
			ownerRefListeners.put(this, list);
		}
		list.addListener(listener);
	}
	public void removeOwnerRefListener(ChangeListener listener) {
		assert listener != null;
		assert isAccessible();
		assert ownerRefListeners != null;
		if (ownerRefListeners == null) return;
		ListenerList list = (ListenerList) ownerRefListeners.get(this);
		assert list != null;
		if (list == null) return;
		list.removeListener(listener);
		if (list.getListenerCount() == 0) {
			ownerRefListeners.remove(this);
		}
	}
	protected Port ownerRef;
	public Port getParentRef() {
		assert isAccessible();
		return parentRef;
	}
	/**
	 * Builds a ref to the parentRef field id, which setParentRef passes to parentRef listeners.
	 */
	public com.drarovan.ramona.core.ObjectFieldRef createMuteView() {
		assert isAccessible();
		return new com.drarovan.ramona.core.ObjectFieldRef(this, getIds().parentRefField());
	}
	public final void changeParentRef(Slot value) {
		assert isAccessible();
		setParentRefGeneric(value);
	}
	protected void setParentRefGeneric(Slot value) {
		assert isAccessible();
		assert value instanceof Port;
		assert isAccessible();
		setParentRef((Port) value);
	}
	/**
	 * Owned-child replacement for parentRef with onParentRefChanged as the hook.
	 */
	protected void setParentRef(Port value) {
		assert value != null;
		assert value instanceof Port;
		assert isAccessible();
		if (value.equals(parentRef))
			return;
		recordChange(getIds().parentRefField(), this, value, true);
		final Port oldValue = parentRef;
		parentRef = value;
		if (value != null) {
			value.setOwner(getIds().parentRefField(), this);
			onChildAttached(value);
		}
		onParentRefChanged
			(oldValue);
		if (parentRefListeners != null) {
			ListenerList list = (ListenerList) parentRefListeners.get(this);
			if (list != null)
				list.fireValueChanged(createMuteView(), value, oldValue);
		}
		if (oldValue != null) {
			oldValue.setOwner((Change) null, (ModelElement) null);
		}
	}
	protected void onParentRefChanged(
	Port oldValue) {
		assert isAccessible();
	}
	private static HashMap parentRefListeners;
	public void addParentRefListener(ChangeListener listener) {
		assert listener != null;
		assert isAccessible();
		if (parentRefListeners == null)
			parentRefListeners = new HashMap();
		ListenerList list = (ListenerList) parentRefListeners.get(this);
		if (list == null) {
			list = new ListenerList();
			parentRefListeners.put(this, list);
		}
		list.addListener(listener);
	}
	public void removeParentRefListener(ChangeListener listener) {
		assert listener != null;
		assert isAccessible();
		assert parentRefListeners != null;
		if (parentRefListeners == null) return;
		ListenerList list = (ListenerList) parentRefListeners.get(this);
		assert list != null;
		if (list == null) return;
		list.removeListener(listener);
		if (list.getListenerCount() == 0) {
			parentRefListeners.remove(this);
		}
	}
	protected Port parentRef;
	public Port getChildRef() {
		assert isAccessible();
		return childRef;
	}
	/**
	 * Builds a ref to the childRef field id for childRef listeners.
	 */
	public com.drarovan.ramona.core.ObjectFieldRef createChildRefView() {
		assert isAccessible();
		return new com.drarovan.ramona.core.ObjectFieldRef(this, getIds().childRefField());
	}
	public final void changeChildRef(Slot value) {
		assert isAccessible();
		setChildRefGeneric(value);
	}
	protected void setChildRefGeneric(Slot value) {
		assert isAccessible();
		assert value instanceof Port;
		assert isAccessible();
		setChildRef((Port) value);
	}
	/**
	 * Replaces childRef in the usual owned-child order; an equal Port is a no-op.
	 */
	protected void setChildRef(Port value) {
		assert value != null;
		assert value instanceof Port;
		assert isAccessible();
		if (value.equals(childRef))
			return;
		recordChange(getIds().childRefField(), this, value, true);
		final Port oldValue = childRef;
		childRef = value;
		if (value != null) {
			value.setOwner(getIds().childRefField(), this);
			onChildAttached(value);
		}
		onChildRefChanged
			(oldValue);
		if (childRefListeners != null) {
			ListenerList list = (ListenerList) childRefListeners.get(this);
			if (list != null)
				list.fireValueChanged(createChildRefView(), value, oldValue);
		}
		if (oldValue != null) {
			oldValue.setOwner((Change) null, (ModelElement) null);
		}
	}
	protected void onChildRefChanged(
	Port oldValue) {
		assert isAccessible();
	}
	private static HashMap childRefListeners;
	public void addChildRefListener(ChangeListener listener) {
		assert listener != null;
		assert isAccessible();
		if (childRefListeners == null)
			childRefListeners = new HashMap();
		ListenerList list = (ListenerList) childRefListeners.get(this);
		if (list == null) {
			list = new ListenerList();
			childRefListeners.put(this, list);
		}
		list.addListener(listener);
	}
	public void removeChildRefListener(ChangeListener listener) {
		assert listener != null;
		assert isAccessible();
		assert childRefListeners != null;
		if (childRefListeners == null) return;
		ListenerList list = (ListenerList) childRefListeners.get(this);
		assert list != null;
		if (list == null) return;
		list.removeListener(listener);
		if (list.getListenerCount() == 0) {
			childRefListeners.remove(this);
		}
	}
	protected Port childRef;
	/**
	 * Builds a ref to the name string field id. Both setName, for the recorder, and setNameValue,
	 * for listeners, use it.
	 */
	public com.drarovan.ramona.core.StringFieldRef createNameRefView() {
		assert isAccessible();
		return new com.drarovan.ramona.core.StringFieldRef(this, getIds().nameField());
	}
	public String getName() {
		assert isAccessible();
		return name;
	}
	/**
	 * Public, final entry for an undoable rename. begin receives the name ref and the new string
	 * before setNameGeneric runs, and end follows it; without a recorder the rename still happens.
	 */
	public final void setName(final String string) {
		assert isAccessible();  
		final ChangeRecorder rec = ChangeRecorder.forOwner(this);
		if (rec != null) {
			rec.begin(createNameRefView(), string);
		}
		setNameGeneric
		(string);

		if (rec != null) rec.end();
	}
	protected void setNameGeneric(String value) {
		assert isAccessible();
		setNameValue(value);
	}
	/**
	 * Unlike the child setters, this stores the string with no ownership step and nothing to
	 * detach. Example: with name "Bus", setNameValue("Bus") returns early; setNameValue("Lead")
	 * records, stores, calls onNameChanged("Bus") and fires ("Lead", "Bus").
	 */
	protected void setNameValue(String value) {
		assert isAccessible();
		final String v = value;
		assert v != null;
		// A null name fails the assertion. With assertions off, v.equals throws
		// NullPointerException before anything is recorded.
		if (v.equals(name))
			return;
		recordChange(getIds().nameField(), this, v);
		final String oldValue = this.name;
		this.name = v;
		onNameChanged
			(oldValue);
		if (nameListeners != null) {
			ListenerList list = (ListenerList) nameListeners.get(this);
			if (list != null)
				list.fireValueChanged(createNameRefView(), v, oldValue);
		}
	}
	/**
	 * Subclass hook run after the new name is stored and before name listeners fire.
	 */
	protected void onNameChanged(
	String oldValue) {
		assert isAccessible();
	}
	/**
	 * Listeners for the name string, kept apart from nameRefListeners, which serve the nameRef
	 * Port child.
	 */
	private static HashMap nameListeners;
	public void addNameListener(ChangeListener listener) {
		assert listener != null;
		assert isAccessible();
		if (nameListeners == null)
			nameListeners = new HashMap();
		ListenerList list = (ListenerList) nameListeners.get(this);
		if (list == null) {
			list = new ListenerList();
			nameListeners.put(this, list);
		}
		list.addListener(listener);
	}
	/**
	 * Same removal rules as the other listener maps; an empty list drops this instance's entry.
	 */
	public void removeNameListener(ChangeListener listener) {
		assert isAccessible();
		assert nameListeners != null;
		if (nameListeners == null) return;
		ListenerList list = (ListenerList) nameListeners.get(this);
		assert list != null;
		if (list == null) return;
		list.removeListener(listener);
		if (list.getListenerCount() == 0) {
			nameListeners.remove(this);
		}
	}
	protected String name = "";
	public Port getNameRef() {
		assert isAccessible();
		return nameRef;
	}
	/**
	 * Builds a ref to the nameRef field id; setNameRef hands it to nameRef listeners.
	 */
	public com.drarovan.ramona.core.ObjectFieldRef createNameValueView() {
		assert isAccessible();
		return new com.drarovan.ramona.core.ObjectFieldRef(this, getIds().nameRefField());
	}
	public final void changeNameRef(Slot value) {
		assert isAccessible();
		setNameRefGeneric(value);
	}
	protected void setNameRefGeneric(Slot value) {
		assert isAccessible();
		assert value instanceof Port;
		assert isAccessible();
		setNameRef((Port) value);
	}
	/**
	 * Replaces the nameRef Port child with the owned-child sequence. The name string field is not
	 * affected.
	 */
	protected void setNameRef(Port value) {
		assert value != null;
		assert value instanceof Port;
		assert isAccessible();
		if (value.equals(nameRef))
			return;
		recordChange(getIds().nameRefField(), this, value, true);
		final Port oldValue = nameRef;
		nameRef = value;
		if (value != null) {
			value.setOwner(getIds().nameRefField(), this);
			onChildAttached(value);
		}
		onNameRefChanged
			(oldValue);
		if (nameRefListeners != null) {
			ListenerList list = (ListenerList) nameRefListeners.get(this);
			if (list != null)
				list.fireValueChanged(createNameValueView(), value, oldValue);
		}
		if (oldValue != null) {
			oldValue.setOwner((Change) null, (ModelElement) null);
		}
	}
	protected void onNameRefChanged(
	Port oldValue) {
		assert isAccessible();
	}
	private static HashMap nameRefListeners;
	public void addNameRefListener(ChangeListener listener) {
		assert listener != null;
		assert isAccessible();
		if (nameRefListeners == null)
			nameRefListeners = new HashMap();
		ListenerList list = (ListenerList) nameRefListeners.get(this);
		if (list == null) {
			list = new ListenerList();
			nameRefListeners.put(this, list);
		}
		list.addListener(listener);
	}
	public void removeNameRefListener(ChangeListener listener) {
		assert listener != null;
		assert isAccessible();
		assert nameRefListeners != null;
		if (nameRefListeners == null) return;
		ListenerList list = (ListenerList) nameRefListeners.get(this);
		assert list != null;
		if (list == null) return;
		list.removeListener(listener);
		if (list.getListenerCount() == 0) {
			nameRefListeners.remove(this);
		}
	}
	protected Port nameRef;
	public Port getColorRef() {
		assert isAccessible();
		return colorRef;
	}
	/**
	 * Builds a ref to the colorRef field id for colorRef listeners.
	 */
	public com.drarovan.ramona.core.ObjectFieldRef createColorView() {
		assert isAccessible();
		return new com.drarovan.ramona.core.ObjectFieldRef(this, getIds().colorRefField());
	}
	public final void changeColorRef(Slot value) {
		assert isAccessible();
		setColorRefGeneric(value);
	}
	protected void setColorRefGeneric(Slot value) {
		assert isAccessible();
		assert value instanceof Port;
		assert isAccessible();
		setColorRef((Port) value);
	}
	/**
	 * Owned-child replacement for colorRef, with onColorRefChanged between attach and notify.
	 */
	protected void setColorRef(Port value) {
		assert value != null;
		assert value instanceof Port;
		assert isAccessible();
		if (value.equals(colorRef))
			return;
		recordChange(getIds().colorRefField(), this, value, true);
		final Port oldValue = colorRef;
		colorRef = value;
		if (value != null) {
			value.setOwner(getIds().colorRefField(), this);
			onChildAttached(value);
		}
		onColorRefChanged
			(oldValue);
		if (colorRefListeners != null) {
			ListenerList list = (ListenerList) colorRefListeners.get(this);
			if (list != null)
				list.fireValueChanged(createColorView(), value, oldValue);
		}
		if (oldValue != null) {
			oldValue.setOwner((Change) null, (ModelElement) null);
		}
	}
	protected void onColorRefChanged(
	Port oldValue) {
		assert isAccessible();
	}
	private static HashMap colorRefListeners;
	public void addColorRefListener(ChangeListener listener) {
		assert listener != null;
		assert isAccessible();
		if (colorRefListeners == null)
			colorRefListeners = new HashMap();
		ListenerList list = (ListenerList) colorRefListeners.get(this);
		if (list == null) {
			list = new ListenerList();
			colorRefListeners.put(this, list);
		}
		list.addListener(listener);
	}
	public void removeColorRefListener(ChangeListener listener) {
		assert listener != null;
		assert isAccessible();
		assert colorRefListeners != null;
		if (colorRefListeners == null) return;
		ListenerList list = (ListenerList) colorRefListeners.get(this);
		assert list != null;
		if (list == null) return;
		list.removeListener(listener);
		if (list.getListenerCount() == 0) {
			colorRefListeners.remove(this);
		}
	}
	protected Port colorRef;
	public Node getTrackRef() {
		assert isAccessible();
		return trackRef;
	}
	/**
	 * Builds a ref to the trackRef field id, used when trackRef listeners fire.
	 */
	public com.drarovan.ramona.core.ObjectFieldRef createTrackView() {
		assert isAccessible();
		return new com.drarovan.ramona.core.ObjectFieldRef(this, getIds().trackRefField());
	}
	public final void changeTrackRef(NodeBase value) {
		assert isAccessible();
		setTrackRefGeneric(value);
	}
	protected void setTrackRefGeneric(NodeBase value) {
		assert isAccessible();
		assert value instanceof Node;
		assert isAccessible();
		setTrackRef((Node) value);
	}
	/**
	 * Replaces the trackRef Node; the NodeBase from changeTrackRef arrives here cast to Node.
	 */
	protected void setTrackRef(Node value) {
		assert value != null;
		assert value instanceof Node;
		assert isAccessible();
		if (value.equals(trackRef))
			return;
		recordChange(getIds().trackRefField(), this, value, true);
		final Node oldValue = trackRef;
		trackRef = value;
		if (value != null) {
			value.setOwner(getIds().trackRefField(), this);
			onChildAttached(value);
		}
		onTrackRefChanged
			(oldValue);
		if (trackRefListeners != null) {
			ListenerList list = (ListenerList) trackRefListeners.get(this);
			if (list != null)
				list.fireValueChanged(createTrackView(), value, oldValue);
		}
		if (oldValue != null) {
			oldValue.setOwner((Change) null, (ModelElement) null);
		}
	}
	protected void onTrackRefChanged(
	Node oldValue) {
		assert isAccessible();
	}
	private static HashMap trackRefListeners;
	public void addTrackRefListener(ChangeListener listener) {
		assert listener != null;
		assert isAccessible();
		if (trackRefListeners == null)
			trackRefListeners = new HashMap();
		ListenerList list = (ListenerList) trackRefListeners.get(this);
		if (list == null) {
			list = new ListenerList();
			trackRefListeners.put(this, list);
		}
		list.addListener(listener);
	}
	public void removeTrackRefListener(ChangeListener listener) {
		assert listener != null;
		assert isAccessible();
		assert trackRefListeners != null;
		if (trackRefListeners == null) return;
		ListenerList list = (ListenerList) trackRefListeners.get(this);
		assert list != null;
		if (list == null) return;
		list.removeListener(listener);
		if (list.getListenerCount() == 0) {
			trackRefListeners.remove(this);
		}
	}
	protected Node trackRef;
	public Cap getMuteCap() {
		assert isAccessible();
		return muteCap;
	}
	/**
	 * Builds a ref to the muteCap field id; setMuteCap passes it to muteCap listeners.
	 */
	public com.drarovan.ramona.core.ObjectFieldRef createBypassView() {
		assert isAccessible();
		return new com.drarovan.ramona.core.ObjectFieldRef(this, getIds().muteCapField());
	}
	public final void changeMuteCap(Link value) {
		assert isAccessible();
		setMuteCapGeneric(value);
	}
	protected void setMuteCapGeneric(Link value) {
		assert isAccessible();
		assert value instanceof Cap;
		assert isAccessible();
		setMuteCap((Cap) value);
	}
	/**
	 * Owned-child replacement for muteCap; the old Cap is released only after muteCap listeners
	 * return.
	 */
	protected void setMuteCap(Cap value) {
		assert value != null;
		assert value instanceof Cap;
		assert isAccessible();
		if (value.equals(muteCap))
			return;
		recordChange(getIds().muteCapField(), this, value, true);
		final Cap oldValue = muteCap;
		muteCap = value;
		if (value != null) {
			value.setOwner(getIds().muteCapField(), this);
			onChildAttached(value);
		}
		onMuteCapChanged
			(oldValue);
		if (muteCapListeners != null) {
			ListenerList list = (ListenerList) muteCapListeners.get(this);
			if (list != null)
				list.fireValueChanged(createBypassView(), value, oldValue);
		}
		if (oldValue != null) {
			oldValue.setOwner((Change) null, (ModelElement) null);
		}
	}
	protected void onMuteCapChanged(
	Cap oldValue) {
		assert isAccessible();
	}
	private static HashMap muteCapListeners;
	public void addMuteCapListener(ChangeListener listener) {
		assert listener != null;
		assert isAccessible();
		if (muteCapListeners == null)
			muteCapListeners = new HashMap();
		ListenerList list = (ListenerList) muteCapListeners.get(this);
		if (list == null) {
			list = new ListenerList();
			muteCapListeners.put(this, list);
		}
		list.addListener(listener);
	}
	public void removeMuteCapListener(ChangeListener listener) {
		assert listener != null;
		assert isAccessible();
		assert muteCapListeners != null;
		if (muteCapListeners == null) return;
		ListenerList list = (ListenerList) muteCapListeners.get(this);
		assert list != null;
		if (list == null) return;
		list.removeListener(listener);
		if (list.getListenerCount() == 0) {
			muteCapListeners.remove(this);
		}
	}
	protected Cap muteCap;
	public Cap getSoloCap() {
		assert isAccessible();
		return soloCap;
	}
	/**
	 * Builds a ref to the soloCap field id for soloCap listeners.
	 */
	public com.drarovan.ramona.core.ObjectFieldRef createSoloRefView() {
		assert isAccessible();
		return new com.drarovan.ramona.core.ObjectFieldRef(this, getIds().soloCapField());
	}
	public final void changeSoloCap(Link value) {
		assert isAccessible();
		setSoloCapGeneric(value);
	}
	protected void setSoloCapGeneric(Link value) {
		assert isAccessible();
		assert value instanceof Cap;
		assert isAccessible();
		setSoloCap((Cap) value);
	}
	/**
	 * Replaces soloCap in the same order as the other Cap fields, with onSoloCapChanged as the
	 * hook.
	 */
	protected void setSoloCap(Cap value) {
		assert value != null;
		assert value instanceof Cap;
		assert isAccessible();
		if (value.equals(soloCap))
			return;
		recordChange(getIds().soloCapField(), this, value, true);
		final Cap oldValue = soloCap;
		soloCap = value;
		if (value != null) {
			value.setOwner(getIds().soloCapField(), this);
			onChildAttached(value);
		}
		onSoloCapChanged
			(oldValue);
		if (soloCapListeners != null) {
			ListenerList list = (ListenerList) soloCapListeners.get(this);
			if (list != null)
				list.fireValueChanged(createSoloRefView(), value, oldValue);
		}
		if (oldValue != null) {
			oldValue.setOwner((Change) null, (ModelElement) null);
		}
	}
	protected void onSoloCapChanged(
	Cap oldValue) {
		assert isAccessible();
	}
	private static HashMap soloCapListeners;
	public void addSoloCapListener(ChangeListener listener) {
		assert listener != null;
		assert isAccessible();
		if (soloCapListeners == null)
			soloCapListeners = new HashMap();
		ListenerList list = (ListenerList) soloCapListeners.get(this);
		if (list == null) {
			list = new ListenerList();
			soloCapListeners.put(this, list);
		}
		list.addListener(listener);
	}
	public void removeSoloCapListener(ChangeListener listener) {
		assert listener != null;
		assert isAccessible();
		assert soloCapListeners != null;
		if (soloCapListeners == null) return;
		ListenerList list = (ListenerList) soloCapListeners.get(this);
		assert list != null;
		if (list == null) return;
		list.removeListener(listener);
		if (list.getListenerCount() == 0) {
			soloCapListeners.remove(this);
		}
	}
	protected Cap soloCap;
	public Cap getArmCap() {
		assert isAccessible();
		return armCap;
	}
	/**
	 * Builds a ref to the armCap field id; setArmCap hands it to armCap listeners.
	 */
	public com.drarovan.ramona.core.ObjectFieldRef createRoutingView() {
		assert isAccessible();
		return new com.drarovan.ramona.core.ObjectFieldRef(this, getIds().armCapField());
	}
	public final void changeArmCap(Link value) {
		assert isAccessible();
		setArmCapGeneric(value);
	}
	protected void setArmCapGeneric(Link value) {
		assert isAccessible();
		assert value instanceof Cap;
		assert isAccessible();
		setArmCap((Cap) value);
	}
	/**
	 * Owned-child replacement for armCap; equal values skip recording and notification.
	 */
	protected void setArmCap(Cap value) {
		assert value != null;
		assert value instanceof Cap;
		assert isAccessible();
		if (value.equals(armCap))
			return;
		recordChange(getIds().armCapField(), this, value, true);
		final Cap oldValue = armCap;
		armCap = value;
		if (value != null) {
			value.setOwner(getIds().armCapField(), this);
			onChildAttached(value);
		}
		onArmCapChanged
			(oldValue);
		if (armCapListeners != null) {
			ListenerList list = (ListenerList) armCapListeners.get(this);
			if (list != null)
				list.fireValueChanged(createRoutingView(), value, oldValue);
		}
		if (oldValue != null) {
			oldValue.setOwner((Change) null, (ModelElement) null);
		}
	}
	protected void onArmCapChanged(
	Cap oldValue) {
		assert isAccessible();
	}
	private static HashMap armCapListeners;
	public void addArmCapListener(ChangeListener listener) {
		assert listener != null;
		assert isAccessible();
		if (armCapListeners == null)
			armCapListeners = new HashMap();
		ListenerList list = (ListenerList) armCapListeners.get(this);
		if (list == null) {
			list = new ListenerList();
			armCapListeners.put(this, list);
		}
		list.addListener(listener);
	}
	public void removeArmCapListener(ChangeListener listener) {
		assert listener != null;
		assert isAccessible();
		assert armCapListeners != null;
		if (armCapListeners == null) return;
		ListenerList list = (ListenerList) armCapListeners.get(this);
		assert list != null;
		if (list == null) return;
		list.removeListener(listener);
		if (list.getListenerCount() == 0) {
			armCapListeners.remove(this);
		}
	}
	protected Cap armCap;
	public Cap getBypassCap() {
		assert isAccessible();
		return bypassCap;
	}
	/**
	 * Builds a ref to the bypassCap field id for bypassCap listeners.
	 */
	public com.drarovan.ramona.core.ObjectFieldRef createBypassRefView() {
		assert isAccessible();
		return new com.drarovan.ramona.core.ObjectFieldRef(this, getIds().bypassCapField());
	}
	public final void changeBypassCap(Link value) {
		assert isAccessible();
		setBypassCapGeneric(value);
	}
	protected void setBypassCapGeneric(Link value) {
		assert isAccessible();
		assert value instanceof Cap;
		assert isAccessible();
		setBypassCap((Cap) value);
	}
	/**
	 * Replaces bypassCap with the owned-child sequence and onBypassCapChanged as the hook.
	 */
	protected void setBypassCap(Cap value) {
		assert value != null;
		assert value instanceof Cap;
		assert isAccessible();
		if (value.equals(bypassCap))
			return;
		recordChange(getIds().bypassCapField(), this, value, true);
		final Cap oldValue = bypassCap;
		bypassCap = value;
		if (value != null) {
			value.setOwner(getIds().bypassCapField(), this);
			onChildAttached(value);
		}
		onBypassCapChanged
			(oldValue);
		if (bypassCapListeners != null) {
			ListenerList list = (ListenerList) bypassCapListeners.get(this);
			if (list != null)
				list.fireValueChanged(createBypassRefView(), value, oldValue);
		}
		if (oldValue != null) {
			oldValue.setOwner((Change) null, (ModelElement) null);
		}
	}
	protected void onBypassCapChanged(
	Cap oldValue) {
		assert isAccessible();
	}
	private static HashMap bypassCapListeners;
	public void addBypassCapListener(ChangeListener listener) {
		assert listener != null;
		assert isAccessible();
		if (bypassCapListeners == null)
			bypassCapListeners = new HashMap();
		ListenerList list = (ListenerList) bypassCapListeners.get(this);
		if (list == null) {
			list = new ListenerList();
			bypassCapListeners.put(this, list);
		}
		list.addListener(listener);
	}
	public void removeBypassCapListener(ChangeListener listener) {
		assert listener != null;
		assert isAccessible();
		assert bypassCapListeners != null;
		if (bypassCapListeners == null) return;
		ListenerList list = (ListenerList) bypassCapListeners.get(this);
		assert list != null;
		if (list == null) return;
		list.removeListener(listener);
		if (list.getListenerCount() == 0) {
			bypassCapListeners.remove(this);
		}
	}
	protected Cap bypassCap;
	public Cap getMonitorCap() {
		assert isAccessible();
		return monitorCap;
	}
	/**
	 * Builds a ref to the monitorCap field id, used when monitorCap listeners fire.
	 */
	public com.drarovan.ramona.core.ObjectFieldRef createMonitorView() {
		assert isAccessible();
		return new com.drarovan.ramona.core.ObjectFieldRef(this, getIds().monitorCapField());
	}
	public final void changeMonitorCap(Link value) {
		assert isAccessible();
		setMonitorCapGeneric(value);
	}
	protected void setMonitorCapGeneric(Link value) {
		assert isAccessible();
		assert value instanceof Cap;
		assert isAccessible();
		setMonitorCap((Cap) value);
	}
	/**
	 * Owned-child replacement for monitorCap. Its hook is setMonitorCapGenericHook rather than an
	 * on*Changed method, so subclasses override that name to react.
	 */
	protected void setMonitorCap(Cap value) {
		assert value != null;
		assert value instanceof Cap;
		assert isAccessible();
		if (value.equals(monitorCap))
			return;
		recordChange(getIds().monitorCapField(), this, value, true);
		final Cap oldValue = monitorCap;
		monitorCap = value;
		if (value != null) {
			value.setOwner(getIds().monitorCapField(), this);
			onChildAttached(value);
		}
		setMonitorCapGenericHook
			(oldValue);
		if (monitorCapListeners != null) {
			ListenerList list = (ListenerList) monitorCapListeners.get(this);
			if (list != null)
				list.fireValueChanged(createMonitorView(), value, oldValue);
		}
		if (oldValue != null) {
			oldValue.setOwner((Change) null, (ModelElement) null);
		}
	}
	/**
	 * Runs after the new monitorCap is attached and before monitorCap listeners, with the previous
	 * Cap as argument.
	 */
	protected void setMonitorCapGenericHook(Cap oldValue) {
		assert isAccessible();
	}
	private static HashMap monitorCapListeners;
	public void addMonitorCapListener(ChangeListener listener) {
		assert listener != null;
		assert isAccessible();
		if (monitorCapListeners == null)
			monitorCapListeners = new HashMap();
		ListenerList list = (ListenerList) monitorCapListeners.get(this);
		if (list == null) {
			list = new ListenerList();
			monitorCapListeners.put(this, list);
		}
		list.addListener(listener);
	}
	public void removeMonitorCapListener(ChangeListener listener) {
		assert listener != null;
		assert isAccessible();
		assert monitorCapListeners != null;
		if (monitorCapListeners == null) return;
		ListenerList list = (ListenerList) monitorCapListeners.get(this);
		assert list != null;
		if (list == null) return;
		list.removeListener(listener);
		if (list.getListenerCount() == 0) {
			monitorCapListeners.remove(this);
		}
	}
	protected Cap monitorCap;
	public RoutingNode getRoutingRef() {
		assert isAccessible();
		return routingRef;
	}
	/**
	 * Builds a ref to the routingRef field id for routingRef listeners.
	 */
	public com.drarovan.ramona.core.ObjectFieldRef createRoutingRefView() {
		assert isAccessible();
		return new com.drarovan.ramona.core.ObjectFieldRef(this, getIds().routingRefField());
	}
	public final void changeRoutingRef(Routing value) {
		assert isAccessible();
		setRoutingRefGeneric(value);
	}
	/**
	 * Narrows Routing to RoutingNode; any other Routing fails the assertion or the cast.
	 */
	protected void setRoutingRefGeneric(Routing value) {
		assert isAccessible();
		assert value instanceof RoutingNode;
		assert isAccessible();
		setRoutingRef((RoutingNode) value);
	}
	/**
	 * Replaces the routing child with the owned-child sequence, releasing the old RoutingNode
	 * last.
	 */
	protected void setRoutingRef(RoutingNode value) {
		assert value != null;
		assert value instanceof RoutingNode;
		assert isAccessible();
		if (value.equals(routingRef))
			return;
		recordChange(getIds().routingRefField(), this, value, true);
		final RoutingNode oldValue = routingRef;
		routingRef = value;
		if (value != null) {
			value.setOwner(getIds().routingRefField(), this);
			onChildAttached(value);
		}
		onRoutingRefChanged
			(oldValue);
		if (routingRefListeners != null) {
			ListenerList list = (ListenerList) routingRefListeners.get(this);
			if (list != null)
				list.fireValueChanged(createRoutingRefView(), value, oldValue);
		}
		if (oldValue != null) {
			oldValue.setOwner((Change) null, (ModelElement) null);
		}
	}
	protected void onRoutingRefChanged(
	RoutingNode oldValue) {
		assert isAccessible();
	}
	private static HashMap routingRefListeners;
	public void addRoutingRefListener(ChangeListener listener) {
		assert listener != null;
		assert isAccessible();
		if (routingRefListeners == null)
			routingRefListeners = new HashMap();
		ListenerList list = (ListenerList) routingRefListeners.get(this);
		if (list == null) {
			list = new ListenerList();
			routingRefListeners.put(this, list);
		}
		list.addListener(listener);
	}
	public void removeRoutingRefListener(ChangeListener listener) {
		assert listener != null;
		assert isAccessible();
		assert routingRefListeners != null;
		if (routingRefListeners == null) return;
		ListenerList list = (ListenerList) routingRefListeners.get(this);
		assert list != null;
		if (list == null) return;
		list.removeListener(listener);
		if (list.getListenerCount() == 0) {
			routingRefListeners.remove(this);
		}
	}
	protected RoutingNode routingRef;
	/**
	 * Builds a new ref to the enabled field id for the recorder and enabled listeners.
	 */
	public BooleanFieldRef createEnabledRef() {
		assert isAccessible();
		return new BooleanFieldRef(this, getIds().enabledField());
	}
	public boolean isEnabled() {
		assert isAccessible();
		return enabled;
	}
	/**
	 * Protected, unlike the public setName. begin receives Boolean.TRUE or Boolean.FALSE as the
	 * boxed new value, and end closes the bracket after setEnabledInternal.
	 */
	protected void setEnabledUndoable(boolean value) {
		assert isAccessible();  
		final ChangeRecorder rec = ChangeRecorder.forOwner(this);
		if (rec != null) {
			rec.begin(createEnabledRef(), 
					value ? Boolean.TRUE : Boolean.FALSE);
		}
		setEnabledInternal
		(value);

		if (rec != null) rec.end();
	}
	protected void setEnabledInternal(boolean value) {
		assert isAccessible();
		setEnabledValue(value);
	}
	/**
	 * Example: with enabled false, setEnabledValue(false) returns early; setEnabledValue(true)
	 * records true, stores it, calls onEnabledChanged(false) and fires (true, false).
	 */
	protected void setEnabledValue(boolean value) {
		assert isAccessible();
		final boolean v = value;
		if (v == this.enabled)
			return;
		recordChange(getIds().enabledField(), this, v);
		final boolean oldValue = this.enabled;
		this.enabled = v;
		onEnabledChanged
			(oldValue);
		if (enabledListeners != null) {
			ListenerList list = (ListenerList) enabledListeners.get(this);
			if (list != null)
				list.fireValueChanged(createEnabledRef(), value, oldValue);
		}
	}
	/**
	 * Subclass hook run after enabled holds its new value and before listeners.
	 */
	protected void onEnabledChanged(
	boolean oldValue) {
		assert isAccessible();
	}
	/**
	 * Listeners for the enabled flag only, shared across instances and keyed by owner.
	 */
	private static HashMap enabledListeners;
	public void addEnabledListener(ChangeListener listener) {
		assert listener != null;
		assert isAccessible();
		if (enabledListeners == null)
			enabledListeners = new HashMap();
		ListenerList list = (ListenerList) enabledListeners.get(this);
		if (list == null) {
			list = new ListenerList();
			enabledListeners.put(this, list);
		}
		list.addListener(listener);
	}
	public void removeEnabledListener(ChangeListener listener) {
		assert isAccessible();
		assert enabledListeners != null;
		if (enabledListeners == null) return;
		ListenerList list = (ListenerList) enabledListeners.get(this);
		assert list != null;
		if (list == null) return;
		list.removeListener(listener);
		if (list.getListenerCount() == 0) {
			enabledListeners.remove(this);
		}
	}
	/**
	 * Starts false; the first effective change is therefore always to true.
	 */
	protected boolean enabled = false;
	/**
	 * Builds a new ref to the visible field id for the recorder and visible-flag listeners.
	 */
	public BooleanFieldRef createVisibleRef() {
		assert isAccessible();
		return new BooleanFieldRef(this, getIds().visibleField());
	}
	public boolean isVisible() {
		assert isAccessible();
		return visible;
	}
	/**
	 * Same bracket as setEnabledUndoable: begin with the boxed new value, apply through
	 * setVisibleInternal, then end.
	 */
	protected void setVisibleUndoable(boolean value) {
		assert isAccessible();  
		final ChangeRecorder rec = ChangeRecorder.forOwner(this);
		if (rec != null) {
			rec.begin(createVisibleRef(), 
					value ? Boolean.TRUE : Boolean.FALSE);
		}
		setVisibleInternal
		(value);

		if (rec != null) rec.end();
	}
	protected void setVisibleInternal(boolean value) {
		assert isAccessible();
		setVisibleValue(value);
	}
	/**
	 * Skips unchanged values. Otherwise it records, stores, calls onVisibleChanged with the old
	 * flag and fires the listeners in visibleFlagListeners.
	 */
	protected void setVisibleValue(boolean value) {
		assert isAccessible();
		final boolean v = value;
		if (v == this.visible)
			return;
		recordChange(getIds().visibleField(), this, v);
		final boolean oldValue = this.visible;
		this.visible = v;
		onVisibleChanged
			(oldValue);
		if (visibleFlagListeners != null) {
			ListenerList list = (ListenerList) visibleFlagListeners.get(this);
			if (list != null)
				list.fireValueChanged(createVisibleRef(), value, oldValue);
		}
	}
	protected void onVisibleChanged(
	boolean oldValue) {
		assert isAccessible();
	}
	/**
	 * Holds the listeners notified of visible changes; they are added through
	 * addVisibleFlagListener.
	 */
	private static HashMap visibleFlagListeners;
	public void addVisibleFlagListener(ChangeListener listener) {
		assert listener != null;
		assert isAccessible();
		if (visibleFlagListeners == null)
			visibleFlagListeners = new HashMap();
		ListenerList list = (ListenerList) visibleFlagListeners.get(this);
		if (list == null) {
			list = new ListenerList();
			visibleFlagListeners.put(this, list);
		}
		list.addListener(listener);
	}
	public void removeVisibleFlagListener(ChangeListener listener) {
		assert isAccessible();
		assert visibleFlagListeners != null;
		if (visibleFlagListeners == null) return;
		ListenerList list = (ListenerList) visibleFlagListeners.get(this);
		assert list != null;
		if (list == null) return;
		list.removeListener(listener);
		if (list.getListenerCount() == 0) {
			visibleFlagListeners.remove(this);
		}
	}
	protected boolean visible = false;
	/**
	 * Builds a new ref to the locked field id for the recorder and for the listeners notified in
	 * setLockedValue.
	 */
	public BooleanFieldRef createLockedRef() {
		assert isAccessible();
		return new BooleanFieldRef(this, getIds().lockedField());
	}
	public boolean isLocked() {
		assert isAccessible();
		return locked;
	}
	/**
	 * Same bracket as the other boolean flags, applying the change through setLockedInternal.
	 */
	protected void setLockedUndoable(boolean value) {
		assert isAccessible();  
		final ChangeRecorder rec = ChangeRecorder.forOwner(this);
		if (rec != null) {
			rec.begin(createLockedRef(), 
					value ? Boolean.TRUE : Boolean.FALSE);
		}
		setLockedInternal
		(value);

		if (rec != null) rec.end();
	}
	protected void setLockedInternal(boolean value) {
		assert isAccessible();
		setLockedValue(value);
	}
	protected void setLockedValue(boolean value) {
		assert isAccessible();
		final boolean v = value;
		if (v == this.locked)
			return;
		recordChange(getIds().lockedField(), this, v);
		final boolean oldValue = this.locked;
		this.locked = v;
		onLockedChanged
			(oldValue);
		// Locked changes are delivered to the listeners in visibleListeners, which are the ones
		// registered through addVisibleListener.
		if (visibleListeners != null) {
			ListenerList list = (ListenerList) visibleListeners.get(this);
			if (list != null)
				list.fireValueChanged(createLockedRef(), value, oldValue);
		}
	}
	protected void onLockedChanged(
	boolean oldValue) {
		assert isAccessible();
	}
	/**
	 * Filled by addVisibleListener and read only by setLockedValue for locked-flag notifications.
	 */
	private static HashMap visibleListeners;
	public void addVisibleListener(ChangeListener listener) {
		assert listener != null;
		assert isAccessible();
		if (visibleListeners == null)
			visibleListeners = new HashMap();
		ListenerList list = (ListenerList) visibleListeners.get(this);
		if (list == null) {
			list = new ListenerList();
			visibleListeners.put(this, list);
		}
		list.addListener(listener);
	}
	public void removeVisibleListener(ChangeListener listener) {
		assert isAccessible();
		assert visibleListeners != null;
		if (visibleListeners == null) return;
		ListenerList list = (ListenerList) visibleListeners.get(this);
		assert list != null;
		if (list == null) return;
		list.removeListener(listener);
		if (list.getListenerCount() == 0) {
			visibleListeners.remove(this);
		}
	}
	protected boolean locked = false;
	/**
	 * May return null: the preset is optional and no factory fills it during initialize or
	 * readFrom.
	 */
	public PresetNode getPresetRef() {
		assert isAccessible();
		return presetRef;
	}
	/**
	 * Builds a ref to the presetRef field id for presetRef listeners.
	 */
	public com.drarovan.ramona.core.ObjectFieldRef createPresetView() {
		assert isAccessible();
		return new com.drarovan.ramona.core.ObjectFieldRef(this, getIds().presetRefField());
	}
	public final void changePresetRef(Preset value) {
		assert isAccessible();
		setPresetRefGeneric(value);
	}
	/**
	 * Unlike the child entry points, null passes the assertion and the cast, so
	 * changePresetRef(null) clears the reference.
	 */
	protected void setPresetRefGeneric(Preset value) {
		assert isAccessible();
		assert value == null || value instanceof PresetNode;
		assert isAccessible();
		setPresetRef((PresetNode) value);
	}
	/**
	 * The preset is referenced, not owned. recordChange gets false as its last argument, and there
	 * is no setOwner, onChildAttached or detach step.
	 */
	protected void setPresetRef(PresetNode value) {
		assert value == null || value instanceof PresetNode;
		assert isAccessible();
		// Example: null to null does nothing; null to X changes; X to null changes because
		// X.equals(null) is false; X to an object equal to X does nothing.
		if (presetRef == null && value != null
			|| presetRef != null && !presetRef.equals(value)) {
			recordChange(getIds().presetRefField(), this, value, false);
			final PresetNode oldValue = presetRef;
			presetRef = value;
			onPresetRefChanged
				(oldValue);
			if (presetRefListeners != null) {
				ListenerList list = (ListenerList) presetRefListeners.get(this);
				if (list != null)
					list.fireValueChanged(createPresetView(), value, oldValue);
			}
		}
	}
	protected void onPresetRefChanged(
	PresetNode oldValue) {
		assert isAccessible();
	}
	private static HashMap presetRefListeners;
	public void addPresetRefListener(ChangeListener listener) {
		assert listener != null;
		assert isAccessible();
		if (presetRefListeners == null)
			presetRefListeners = new HashMap();
		ListenerList list = (ListenerList) presetRefListeners.get(this);
		if (list == null) {
			list = new ListenerList();
			presetRefListeners.put(this, list);
		}
		list.addListener(listener);
	}
	public void removePresetRefListener(ChangeListener listener) {
		assert listener != null;
		assert isAccessible();
		assert presetRefListeners != null;
		if (presetRefListeners == null) return;
		ListenerList list = (ListenerList) presetRefListeners.get(this);
		assert list != null;
		if (list == null) return;
		list.removeListener(listener);
		if (list.getListenerCount() == 0) {
			presetRefListeners.remove(this);
		}
	}
	/**
	 * Null until set through changePresetRef; the other children are never null after
	 * initialization.
	 */
	protected PresetNode presetRef;
	/**
	 * Builds an action ref for the start action id. Actions carry no value, so begin in
	 * startSession receives null.
	 */
	public ActionRef createStartEvent() {
		assert isAccessible();
		return new ActionRef(this, getIds().startAction());
	}
	/**
	 * Wraps onStart in a recorder bracket closed with endAction, not end as the field setters use.
	 * Without a recorder, onStart still runs.
	 */
	public final void startSession() {
		assert isAccessible();
		final ChangeRecorder rec = ChangeRecorder.forOwner(this);
		if (rec != null) {
			rec.begin(createStartEvent(), null);
		}
		onStart
			();

		if (rec != null) rec.endAction();
	}
	/**
	 * Action bodies a subclass must supply. The six session methods call them with these pairings:
	 * start and onStart, stop and onStop, flush and onReset, refresh and onClear, clear and
	 * onRefresh, reset and onFlush.
	 */
	protected abstract void onStart();
	public ActionRef createStopEvent() {
		assert isAccessible();
		return new ActionRef(this, getIds().stopAction());
	}
	/**
	 * Brackets onStop with the stop action ref and closes with endAction.
	 */
	public final void endSession() {
		assert isAccessible();
		final ChangeRecorder rec = ChangeRecorder.forOwner(this);
		if (rec != null) {
			rec.begin(createStopEvent(), null);
		}
		onStop
			();

		if (rec != null) rec.endAction();
	}
	protected abstract void onStop();
	public ActionRef createFlushEvent() {
		assert isAccessible();
		return new ActionRef(this, getIds().flushAction());
	}
	/**
	 * Begins with the flush action ref, then runs onReset inside the bracket.
	 */
	public final void pauseSession() {
		assert isAccessible();
		final ChangeRecorder rec = ChangeRecorder.forOwner(this);
		if (rec != null) {
			rec.begin(createFlushEvent(), null);
		}
		onReset
			();

		if (rec != null) rec.endAction();
	}
	protected abstract void onReset();
	public ActionRef createRefreshEvent() {
		assert isAccessible();
		return new ActionRef(this, getIds().refreshAction());
	}
	/**
	 * Begins with the refresh action ref, then runs onClear inside the bracket.
	 */
	public final void resumeSession() {
		assert isAccessible();
		final ChangeRecorder rec = ChangeRecorder.forOwner(this);
		if (rec != null) {
			rec.begin(createRefreshEvent(), null);
		}
		onClear
			();

		if (rec != null) rec.endAction();
	}
	protected abstract void onClear();
	public ActionRef createClearEvent() {
		assert isAccessible();
		return new ActionRef(this, getIds().clearAction());
	}
	/**
	 * Begins with the clear action ref, then runs onRefresh inside the bracket.
	 */
	public final void abortSession() {
		assert isAccessible();
		final ChangeRecorder rec = ChangeRecorder.forOwner(this);
		if (rec != null) {
			rec.begin(createClearEvent(), null);
		}
		onRefresh
			();

		if (rec != null) rec.endAction();
	}
	protected abstract void onRefresh();
	public ActionRef createResetEvent() {
		assert isAccessible();
		return new ActionRef(this, getIds().resetAction());
	}
	/**
	 * Begins with the reset action ref, then runs onFlush inside the bracket.
	 */
	public final void finishSession() {
		assert isAccessible();
		final ChangeRecorder rec = ChangeRecorder.forOwner(this);
		if (rec != null) {
			rec.begin(createResetEvent(), null);
		}
		onFlush
			();

		if (rec != null) rec.endAction();
	}
	protected abstract void onFlush();
	/**
	 * Each supertype asks for its own ids type, and every such request is answered with the one
	 * object from getIds, so the Ids type must fit each of these return types.
	 */
	@Override
	public BaseIds getBaseIds() {
		return getIds();
	}
	/**
	 * Like every copy* override below, this returns copy(), so all copy requests reach the
	 * subclass's single implementation.
	 */
	@Override
	public Base copyBase() {
		return copy();
	}
	@Override
	public ObjectIds getObjectIds() {
		return getIds();
	}
	/**
	 * getObjectAt, getChildAt and getElementAt all resolve to getSlot, so each index lookup yields
	 * the same DeviceSlot under a different declared type.
	 */
	@Override
	public ModelObject getObjectAt(int index) {
		return getSlot(index);
	}
	@Override
	public ModelObject copyObject() {
		return copy();
	}
	@Override
	public NodeIds getNodeIds() {
		return getIds();
	}
	@Override
	public ModelNode copyNode() {
		return copy();
	}
	@Override
	public ChildNode getChildAt(int index) {
		return getSlot(index);
	}
	@Override
	public ElementIds getElementIds() {
		return getIds();
	}
	@Override
	public Component copyComponent() {
		return copy();
	}
	@Override
	public ModelElement getElementAt(int index) {
		return getSlot(index);
	}
	@Override
	public EntityIds getEntityIds() {
		return getIds();
	}
	@Override
	public Entity copyEntity() {
		return copy();
	}
	@Override
	public ModelElement copyModelElement() {
		return copy();
	}
	@Override
	public TargetIds getTargetIds() {
		return getIds();
	}
	/**
	 * Returns copy() instead of calling Object.clone, so no field-by-field shallow copy is made
	 * here.
	 */
	@Override
	public Object clone() {
		return copy();
	}
	/**
	 * These accessors return the stored children under the wider types the supertypes declare.
	 * Each reads through its getter, so the isAccessible assertion still applies.
	 */
	@Override
	public Routing routingRef() {
		return getRoutingRef();
	}
	@Override
	public Link monitorCap() {
		return getMonitorCap();
	}
	@Override
	public Link bypassCap() {
		return getBypassCap();
	}
	@Override
	public Link armCap() {
		return getArmCap();
	}
	@Override
	public Link soloCap() {
		return getSoloCap();
	}
	@Override
	public Link muteCap() {
		return getMuteCap();
	}
	@Override
	public NodeBase trackRef() {
		return getTrackRef();
	}
	@Override
	public Slot colorRef() {
		return getColorRef();
	}
	@Override
	public Slot nameRef() {
		return getNameRef();
	}
	@Override
	public Slot childRef() {
		return getChildRef();
	}
	@Override
	public Slot parentRef() {
		return getParentRef();
	}
	@Override
	public Slot ownerRef() {
		return getOwnerRef();
	}
	@Override
	public Link panCap() {
		return getPanCap();
	}
	@Override
	public Link gainCap() {
		return getGainCap();
	}
	@Override
	public Link outputCap() {
		return getOutputCap();
	}
	@Override
	public Link inputCap() {
		return getInputCap();
	}
	@Override
	public NodeBase secondaryCap() {
		return getSecondaryCap();
	}
	@Override
	public NodeBase primaryCap() {
		return getPrimaryCap();
	}
	@Override
	public Clock clockRef() {
		return getClockRef();
	}
	@Override
	public Link targetCap() {
		return getTargetCap();
	}
	@Override
	public Link sourceCap() {
		return getSourceCap();
	}
}
