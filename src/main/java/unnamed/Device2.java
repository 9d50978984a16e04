/*
 * Holds an abstract device model made of a name, a colour, three flags, an optional target and
 * thirteen owned component slots. Each property has a getter, a builder for a field reference, a
 * setter chain and a change hook, plus a per-instance listener list kept in a static map. Setters
 * record the change, move the new value into the field, reparent owned components, fire the
 * listeners and only then detach the old component. Subclasses supply the component factories, the
 * peer, the action bodies and getParamIds, which every field reference, owner assignment and
 * recorded change depends on.
 */
package unnamed;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.ramona.core.ActionRef;
import com.drarovan.ramona.core.BooleanFieldRef;
import com.drarovan.ramona.core.ChangeRecorder;
import com.drarovan.ramona.core.ColorFieldRef;
import com.drarovan.ramona.core.ObjectFieldRef;
import com.drarovan.ramona.core.SpecificTarget;
import com.drarovan.ramona.core.StringFieldRef;
import com.drarovan.ramona.serial.DocumentReader;

import java.util.HashMap;
import java.util.List;

/**
 * Concrete subclasses must implement the thirteen factories, createPeer, doAction, doReset,
 * applyPosition, applyScale and applyValue, and must override getParamIds. Otherwise
 * initialization and every setter reach the throwing default below.
 */
public abstract class Device2 extends Base  implements Provider {

	protected Device2() {
	}

	/**
	 * Final and empty, so any call returns at once and subclasses cannot add checks here.
	 */
	protected final void checkConsistency() {
	}

	@Override
	protected void initialize() {
		// The base class is initialized before any slot is filled, so anything it sets up exists
		// before the factories run.
		super.initialize();
		// Every component is created before any owner is assigned. A factory therefore sees this
		// object with all of its slots still empty, and a factory that returns null fails at its
		// setOwner call further down.
		inputNode = createInputNode();
		outputCap = createOutputCap();
		levelCap = createLevelCap();
		gainCap = createGainCap();
		filterNode = createFilterNode();
		panCap = createPanCap();
		muteCap = createMuteCap();
		sendA = createSendA();
		sendB = createSendB();
		tuneCap = createTuneCap();
		lengthCap = createLengthCap();
		modNode = createModNode();
		outNode = createOutNode();
		// Each component is bound to this object under its own field id from getParamIds. That is
		// how a component knows which slot of which device holds it, and the slot setters keep
		// that binding when a component is replaced.
		inputNode.setOwner( getParamIds().inputNodeField(), this );
		outputCap.setOwner( getParamIds().outputCapField(), this );
		levelCap.setOwner( getParamIds().levelCapField(), this );
		gainCap.setOwner( getParamIds().gainCapField(), this );
		filterNode.setOwner( getParamIds().filterNodeField(), this );
		panCap.setOwner( getParamIds().panCapField(), this );
		muteCap.setOwner( getParamIds().muteCapField(), this );
		sendA.setOwner( getParamIds().sendAField(), this );
		sendB.setOwner( getParamIds().sendBField(), this );
		tuneCap.setOwner( getParamIds().tuneCapField(), this );
		lengthCap.setOwner( getParamIds().lengthCapField(), this );
		modNode.setOwner( getParamIds().modNodeField(), this );
		outNode.setOwner( getParamIds().outNodeField(), this );
	}

	/**
	 * Factory for each owned slot. initialize and readFrom call setOwner on the result
	 * immediately, so each factory must return a new non-null instance.
	 */
	protected abstract Node createInputNode();
	protected abstract Cap createOutputCap();
	protected abstract Cap createLevelCap();
	protected abstract Cap createGainCap();
	protected abstract Node createFilterNode();
	protected abstract Cap createPanCap();
	protected abstract Cap createMuteCap();
	protected abstract Send3 createSendA();
	protected abstract Send3 createSendB();
	protected abstract Cap createTuneCap();
	protected abstract Cap createLengthCap();
	protected abstract Port createModNode();
	protected abstract Port createOutNode();

	@Override
	public void readFrom(DocumentReader _reader) throws InvalidDocumentException {
		// The superclass restores whatever the document holds first. The checks below then fill
		// only the slots still null after reading, so a document that lacks a component still
		// yields a device with all thirteen slots owned.
		super.readFrom(_reader);
		// This null test and the twelve after it keep a component restored from the document. A
		// fresh default replaces nothing; it is created and owned only where the slot is empty.
		if (inputNode == null) {
			inputNode = createInputNode();
			inputNode.setOwner( getParamIds().inputNodeField(), this );
		}
		if (outputCap == null) {
			outputCap = createOutputCap();
			outputCap.setOwner( getParamIds().outputCapField(), this );
		}
		if (levelCap == null) {
			levelCap = createLevelCap();
			levelCap.setOwner( getParamIds().levelCapField(), this );
		}
		if (gainCap == null) {
			gainCap = createGainCap();
			gainCap.setOwner( getParamIds().gainCapField(), this );
		}
		if (filterNode == null) {
			filterNode = createFilterNode();
			filterNode.setOwner( getParamIds().filterNodeField(), this );
		}
		if (panCap == null) {
			panCap = createPanCap();
			panCap.setOwner( getParamIds().panCapField(), this );
		}
		if (muteCap == null) {
			muteCap = createMuteCap();
			muteCap.setOwner( getParamIds().muteCapField(), this );
		}
		if (sendA == null) {
			sendA = createSendA();
			sendA.setOwner( getParamIds().sendAField(), this );
		}
		if (sendB == null) {
			sendB = createSendB();
			sendB.setOwner( getParamIds().sendBField(), this );
		}
		if (tuneCap == null) {
			tuneCap = createTuneCap();
			tuneCap.setOwner( getParamIds().tuneCapField(), this );
		}
		if (lengthCap == null) {
			lengthCap = createLengthCap();
			lengthCap.setOwner( getParamIds().lengthCapField(), this );
		}
		if (modNode == null) {
			modNode = createModNode();
			modNode.setOwner( getParamIds().modNodeField(), this );
		}
		if (outNode == null) {
			outNode = createOutNode();
			outNode.setOwner( getParamIds().outNodeField(), this );
		}
	}

	/**
	 * Returns the copy that clone hands out.
	 */
	@Override
	public abstract Peer createPeer();

	@Override
	public ParamIds getParamIds() {
		// Always throws here. initialize, readFrom, every ...Ref method and every store or apply
		// step call this for their field ids, so all of them fail on an instance whose class does
		// not override it.
		throw new IllegalStateException();
	}

	@Override
	public List getChildren() {
		return super.getChildren();
	}

	@Override
	public Child getChildAt(int _itemindex) {
		// Narrows the superclass result with a cast. An item at that index that is not a Child
		// throws ClassCastException.
		return (Child) super.getChildAt(_itemindex);
	}

	/**
	 * The target has no field initializer and is never created in initialize or readFrom, so this
	 * returns null until a target is applied.
	 */
	public Target getTarget() {
		assert isAccessible();
		return target;
	}

	@Override
	public ObjectFieldRef targetRef() {
		assert isAccessible();
		// Builds a new reference object on each call, pairing this device with the target field
		// id. Two calls give two distinct objects for the same field.
		return new ObjectFieldRef(this, getParamIds().targetField());
	}

	/**
	 * Unlike the component setters this one is not final. The chain runs setTarget, then
	 * checkTarget, then applyTarget, and only applyTarget changes state.
	 */
	protected void setTarget(TargetBase _targetbase) {
		assert isAccessible();
		checkTarget( _targetbase );
	}

	protected void checkTarget(TargetBase _targetbase) {
		assert isAccessible();
		// Null passes this check, so the target slot can be cleared by passing null, which the
		// component slots do not allow.
		assert (_targetbase == null) || (_targetbase instanceof Target);
		assert isAccessible();
		applyTarget( (Target) _targetbase );
	}

	protected void applyTarget(Target _target) {
		assert (_target == null) || (_target instanceof Target);
		assert isAccessible();
		// A change is needed when the slot goes from null to a target, or when the current target
		// is not equal to the new one (including a new null). For example, null to null skips
		// everything, while target T to null records, fires and detaches T.
		if ( ( ( target == null ) && ( _target != null ) ) || ( ( target != null ) && ( !target.equals( _target ) ) ) )
		{
			// The change is recorded while the field still holds the old value, before the
			// assignment below.
			recordChange( getParamIds().targetField(), this, _target, true );
			Target _old = target;
			target = _target;
			if ( target != null ) {
				// The new target is reparented under the target field id and reported through
				// onChildAttached before the change hook and listeners run, so they see it already
				// attached.
				target.setOwner( getParamIds().targetField(), this );
				 onChildAttached( target );
			}
			// Subclass hook: the field already holds the new value and the argument is the
			// previous one, which may be null.
			onTargetChanged( _old );
			if (targetListeners != null) {
				// Listeners are looked up by this instance in the shared map. Devices that never
				// registered a listener have no entry and fire nothing.
				ListenerList _listener = (ListenerList) targetListeners.get(this);
				if (_listener != null)
					_listener.fireValueChanged( new ObjectFieldRef(this, getParamIds().targetField() ), target, _old);
			}
			// The old target loses its owner only after the listeners have run. A listener given
			// the old value still finds it attached to this device.
			if (_old != null) {
				_old.setOwner( (Change) null, (SpecificTarget) null );
			}
		}
	}

	/**
	 * No-op hook called after each target change, for subclasses to override.
	 */
	protected void onTargetChanged(Target _oldvalue) {
		assert isAccessible();
	}

	// Listeners live in shared static maps keyed by the owning instance.
	private static HashMap targetListeners;

	/**
	 * The shared map and this device's list are created on first use. Each device gets its own
	 * ListenerList, stored under the device as the key.
	 */
	public void addTargetListener(ChangeListener _listener) {
		assert _listener != null;
		assert isAccessible();
		if ( targetListeners == null )
			targetListeners = new HashMap();
		ListenerList list = (ListenerList) targetListeners.get(this);
		if (list == null) {
			list = new ListenerList();
			targetListeners.put(this, list);
		}
		list.addListener(_listener);
	}
	
	/**
	 * When the last listener goes, the device's entry is removed from the static map, so the map
	 * keeps no list for devices without listeners. Removing from a device that never registered
	 * trips the assertions, or returns silently when assertions are off.
	 */
	public void removeTargetListener(ChangeListener _listener) {
		assert _listener != null;
		assert isAccessible();
		assert targetListeners != null;
		if ( targetListeners == null )
			return;
		ListenerList list = (ListenerList) targetListeners.get(this);
		assert list != null;
		if (list == null)
			return;
		list.removeListener(_listener);
		if (list.getListenerCount() == 0)
			targetListeners.remove(this);
	}

	@Override
	public StringFieldRef nameRef() {
		assert isAccessible();
		return new StringFieldRef(this, getParamIds().nameField());
	}

	/**
	 * Starts as the empty string from the field initializer, never null.
	 */
	public String getName() {
		assert isAccessible();
		return name;
	}

	/**
	 * Any ChangeRecorder for this owner is bracketed around the update with begin and end. When
	 * forOwner returns null, the update runs with no bracketing.
	 */
	public final void setName(String _string) {
		assert isAccessible();
		ChangeRecorder _changerecorder = ChangeRecorder.forOwner(this);
		if ( _changerecorder != null )
			_changerecorder.begin( nameRef(), _string );
		// The update runs through updateName and then storeName. Subclasses can intercept either
		// step, while this final entry point keeps the recorder bracketing.
		updateName( _string );
		if ( _changerecorder != null )
			_changerecorder.end();
	}

	protected void updateName(String _string) {
		assert isAccessible();
		 storeName( _string );
	}

	protected void storeName(String _string) {
		assert isAccessible();
		// Null is rejected because the comparison below calls equals on the new string.
		assert _string != null;
		// Compared with equals, so setting the same text again does nothing. For example,
		// setName("") on a new device records and fires nothing, because name already starts as
		// "".
		if ( !_string.equals( name ) )
		{
			// Recorded before the assignment, like every other field here. The plain-value form of
			// recordChange is used, without the trailing flag the component slots pass.
			recordChange( getParamIds().nameField(), this, _string );
			String _old = name;
			name = _string;
			// The hook runs before the listeners. A hook that changes the name again re-enters
			// storeName, and the listeners then get this call's values afterwards.
			onNameChanged( _old );
			if (nameListeners != null) {
				ListenerList _listener = (ListenerList) nameListeners.get(this);
				if (_listener != null)
					_listener.fireValueChanged( nameRef(), _string, _old );
			}
		}
	}

	protected void onNameChanged(String _oldvalue) {
		assert isAccessible();
	}

	private static HashMap nameListeners;

	public void addNameListener(ChangeListener _listener) {
		assert _listener != null;
		assert isAccessible();
		if ( nameListeners == null )
			nameListeners = new HashMap();
		ListenerList list = (ListenerList) nameListeners.get(this);
		if (list == null) {
			list = new ListenerList();
			nameListeners.put(this, list);
		}
		list.addListener(_listener);
	}
	
	/**
	 * Unlike the target version, this one does not assert a non-null listener. Otherwise it
	 * follows the same removal and cleanup.
	 */
	public void removeNameListener(ChangeListener _listener) {
		assert isAccessible();
		assert nameListeners != null;
		if ( nameListeners == null )
			return;
		ListenerList list = (ListenerList) nameListeners.get(this);
		assert list != null;
		if (list == null)
			return;
		list.removeListener(_listener);
		if (list.getListenerCount() == 0)
			nameListeners.remove(this);
	}

	public ColorFieldRef colorRef() {
		assert isAccessible();
		return new ColorFieldRef(this, getParamIds().colorField());
	}

	/**
	 * Never null in normal use: the field starts with a new ColorData instance, and storeColor
	 * rejects null.
	 */
	@Override
	public ColorData getColor() {
		assert isAccessible();
		return color;
	}

	@Override
	public final void setColor(ColorData _colordata) {
		assert isAccessible();
		ChangeRecorder _changerecorder = ChangeRecorder.forOwner(this);
		if ( _changerecorder != null )
			_changerecorder.begin( colorRef(), _colordata );
		updateColor( _colordata );
		if ( _changerecorder != null )
			_changerecorder.end();
	}

	protected void updateColor(ColorData _colordata) {
		assert isAccessible();
		 storeColor( _colordata );
	}

	protected void storeColor(ColorData _colordata) {
		assert isAccessible();
		assert _colordata != null;
		// Colours are compared with isSameAs rather than equals. Setting an equal but distinct
		// colour object therefore keeps the existing instance and fires nothing.
		if ( !_colordata.isSameAs( color ) )
		{
			// Reached only when isSameAs reports a difference. The colour instance passed in is
			// stored as the field value, and that same object goes to the recorder and the
			// listeners.
			recordChange( getParamIds().colorField(), this, _colordata );
			ColorData _old = color;
			color = _colordata;
			// The previous colour object goes to the hook and to the listeners as the old value.
			onColorChanged( _old );
			if (colorListeners != null) {
				ListenerList _listener = (ListenerList) colorListeners.get(this);
				if (_listener != null)
					_listener.fireValueChanged( colorRef(), _colordata, _old );
			}
		}
	}

	protected void onColorChanged(ColorData _oldvalue) {
		assert isAccessible();
	}

	private static HashMap colorListeners;

	@Override
	public void addColorListener(ChangeListener _listener) {
		assert _listener != null;
		assert isAccessible();
		if ( colorListeners == null )
			colorListeners = new HashMap();
		ListenerList list = (ListenerList) colorListeners.get(this);
		if (list == null) {
			list = new ListenerList();
			colorListeners.put(this, list);
		}
		list.addListener(_listener);
	}
	
	@Override
	public void removeColorListener(ChangeListener _listener) {
		assert isAccessible();
		assert colorListeners != null;
		if ( colorListeners == null )
			return;
		ListenerList list = (ListenerList) colorListeners.get(this);
		assert list != null;
		if (list == null)
			return;
		list.removeListener(_listener);
		if (list.getListenerCount() == 0)
			colorListeners.remove(this);
	}

	/**
	 * Each call builds a new boolean field reference under the active field id.
	 */
	public BooleanFieldRef activeRef() {
		assert isAccessible();
		return new BooleanFieldRef(this, getParamIds().activeField());
	}

	public boolean isActive() {
		assert isAccessible();
		return active;
	}

	/**
	 * The flag is boxed for the recorder, because begin takes an Object value.
	 */
	public final void setActive(boolean _active) {
		assert isAccessible();
		ChangeRecorder _changerecorder = ChangeRecorder.forOwner(this);
		if ( _changerecorder != null )
			_changerecorder.begin( activeRef(), Boolean.valueOf( _active ) );
		applyActive( _active );
		if ( _changerecorder != null )
			_changerecorder.end();
	}

	protected void applyActive(boolean _active) {
		assert isAccessible();
		storeActive( _active );
	}

	/**
	 * Only a real flip does anything. With active false, storeActive(false) returns at once, while
	 * storeActive(true) records true, sets the field, calls onActiveChanged(false) and fires with
	 * new true and old false.
	 */
	protected void storeActive(boolean _active) {
		assert isAccessible();
		if ( _active != active )
		{
			recordChange( getParamIds().activeField(), this, _active );
			boolean _old = active;
			active = _active;
			onActiveChanged( _old );
			if (activeListeners != null) {
				ListenerList _listener = (ListenerList) activeListeners.get(this);
				if (_listener != null)
					_listener.fireValueChanged( activeRef(), _active, _old );
			}
		}
	}

	/**
	 * Receives the value from before the change. A false-to-true change passes false.
	 */
	protected void onActiveChanged(boolean _turnedon) {
		assert isAccessible();
	}

	private static HashMap activeListeners;

	public void addActiveListener(ChangeListener _listener) {
		assert _listener != null;
		assert isAccessible();
		if ( activeListeners == null )
			activeListeners = new HashMap();
		ListenerList list = (ListenerList) activeListeners.get(this);
		if (list == null) {
			list = new ListenerList();
			activeListeners.put(this, list);
		}
		list.addListener(_listener);
	}
	
	public void removeActiveListener(ChangeListener _listener) {
		assert isAccessible();
		assert activeListeners != null;
		if ( activeListeners == null )
			return;
		ListenerList list = (ListenerList) activeListeners.get(this);
		assert list != null;
		if (list == null)
			return;
		list.removeListener(_listener);
		if (list.getListenerCount() == 0)
			activeListeners.remove(this);
	}

	/**
	 * Non-null after initialize or readFrom, because both create and own an input node whenever
	 * the slot is empty.
	 */
	@Override
	public Node getInputNode() {
		assert isAccessible();
		return inputNode;
	}

	/**
	 * Builds the field reference for the input node slot.
	 */
	public ObjectFieldRef getInputView() {
		assert isAccessible();
		return new ObjectFieldRef(this, getParamIds().inputNodeField());
	}

	/**
	 * Accepts the broader NodeBase and narrows it to Node in checkInputNode. A value of another
	 * NodeBase type fails the assertion, or throws ClassCastException at the cast when assertions
	 * are off.
	 */
	public final void setInputNode(NodeBase _nodebase) {
		assert isAccessible();
		checkInputNode( _nodebase );
	}

	protected void checkInputNode(NodeBase _nodebase) {
		assert isAccessible();
		assert _nodebase instanceof Node;
		assert isAccessible();
		applyInputNode( (Node) _nodebase );
	}

	/**
	 * The new node must be non-null, because the change test calls equals on it. The slot can be
	 * replaced but never cleared.
	 */
	protected void applyInputNode(Node _inputnode) {
		assert _inputnode != null;
		assert _inputnode instanceof Node;
		assert isAccessible();
		// Equality decides whether anything happens. Passing a node equal to the current one
		// leaves ownership, the hook and the listeners untouched.
		if ( !_inputnode.equals( inputNode ) )
		{
			recordChange( getParamIds().inputNodeField(), this, _inputnode, true );
			Node _old = inputNode;
			inputNode = _inputnode;
			if ( inputNode != null ) {
				// The new node takes this device and the input node field id as its owner before
				// the hook and listeners run.
				inputNode.setOwner( getParamIds().inputNodeField(), this );
				 onChildAttached( inputNode );
			}
			onInputNodeChanged( _old );
			if (inputNodeListeners != null) {
				ListenerList _listener = (ListenerList) inputNodeListeners.get(this);
				if (_listener != null)
					_listener.fireValueChanged( new ObjectFieldRef(this, getParamIds().inputNodeField() ), inputNode, _old);
			}
			// Detaching last matters when the old node is read by the hook or the listeners. If it
			// ran earlier, they would see a node with no owner.
			if (_old != null) {
				_old.setOwner( (Change) null, (SpecificTarget) null );
			}
		}
	}

	protected void onInputNodeChanged(Node _oldvalue) {
		assert isAccessible();
	}

	private static HashMap inputNodeListeners;

	public void addInputNodeListener(ChangeListener _listener) {
		assert _listener != null;
		assert isAccessible();
		if ( inputNodeListeners == null )
			inputNodeListeners = new HashMap();
		ListenerList list = (ListenerList) inputNodeListeners.get(this);
		if (list == null) {
			list = new ListenerList();
			inputNodeListeners.put(this, list);
		}
		list.addListener(_listener);
	}
	
	public void removeInputNodeListener(ChangeListener _listener) {
		assert _listener != null;
		assert isAccessible();
		assert inputNodeListeners != null;
		if ( inputNodeListeners == null )
			return;
		ListenerList list = (ListenerList) inputNodeListeners.get(this);
		assert list != null;
		if (list == null)
			return;
		list.removeListener(_listener);
		if (list.getListenerCount() == 0)
			inputNodeListeners.remove(this);
	}

	@Override
	public Cap getOutputCap() {
		assert isAccessible();
		return outputCap;
	}

	public ObjectFieldRef outputCapRef() {
		assert isAccessible();
		return new ObjectFieldRef(this, getParamIds().outputCapField());
	}

	/**
	 * Takes a Link and narrows it to Cap. The same shape repeats for the level, gain, pan, mute,
	 * tune and length slots.
	 */
	public final void setOutputCap(Link _link) {
		assert isAccessible();
		checkOutputCap( _link );
	}

	protected void checkOutputCap(Link _link) {
		assert isAccessible();
		assert _link instanceof Cap;
		assert isAccessible();
		applyOutputCap( (Cap) _link );
	}

	/**
	 * Example: when applyOutputCap(c2) replaces c1 with an unequal c2, the change is recorded,
	 * outputCap becomes c2, c2 is owned and attached, onOutputCapChanged(c1) runs, the listeners
	 * get (c2, c1), and c1 is detached last.
	 */
	protected void applyOutputCap(Cap _outputcap) {
		assert _outputcap != null;
		assert _outputcap instanceof Cap;
		assert isAccessible();
		if ( !_outputcap.equals( outputCap ) )
		{
			recordChange( getParamIds().outputCapField(), this, _outputcap, true );
			Cap _old = outputCap;
			outputCap = _outputcap;
			if ( outputCap != null ) {
				outputCap.setOwner( getParamIds().outputCapField(), this );
				 onChildAttached( outputCap );
			}
			onOutputCapChanged( _old );
			if (outputCapListeners != null) {
				ListenerList _listener = (ListenerList) outputCapListeners.get(this);
				if (_listener != null)
					_listener.fireValueChanged( new ObjectFieldRef(this, getParamIds().outputCapField() ), outputCap, _old);
			}
			if (_old != null) {
				_old.setOwner( (Change) null, (SpecificTarget) null );
			}
		}
	}

	protected void onOutputCapChanged(Cap _oldvalue) {
		assert isAccessible();
	}

	private static HashMap outputCapListeners;

	public void addOutputCapListener(ChangeListener _listener) {
		assert _listener != null;
		assert isAccessible();
		if ( outputCapListeners == null )
			outputCapListeners = new HashMap();
		ListenerList list = (ListenerList) outputCapListeners.get(this);
		if (list == null) {
			list = new ListenerList();
			outputCapListeners.put(this, list);
		}
		list.addListener(_listener);
	}
	
	/**
	 * When the removal empties this device's list, the entry is dropped, and a later add creates a
	 * new list.
	 */
	public void removeOutputCapListener(ChangeListener _listener) {
		assert _listener != null;
		assert isAccessible();
		assert outputCapListeners != null;
		if ( outputCapListeners == null )
			return;
		ListenerList list = (ListenerList) outputCapListeners.get(this);
		assert list != null;
		if (list == null)
			return;
		list.removeListener(_listener);
		if (list.getListenerCount() == 0)
			outputCapListeners.remove(this);
	}

	@Override
	public Cap getLevelCap() {
		assert isAccessible();
		return levelCap;
	}

	public ObjectFieldRef levelCapRef() {
		assert isAccessible();
		return new ObjectFieldRef(this, getParamIds().levelCapField());
	}

	public final void setLevelCap(Link _link) {
		assert isAccessible();
		checkLevelCap( _link );
	}

	protected void checkLevelCap(Link _link) {
		assert isAccessible();
		assert _link instanceof Cap;
		assert isAccessible();
		applyLevelCap( (Cap) _link );
	}

	/**
	 * Same replace sequence as the output slot, using the level cap field id for the owner
	 * binding, the record and the listener reference.
	 */
	protected void applyLevelCap(Cap _levelcap) {
		assert _levelcap != null;
		assert _levelcap instanceof Cap;
		assert isAccessible();
		if ( !_levelcap.equals( levelCap ) )
		{
			recordChange( getParamIds().levelCapField(), this, _levelcap, true );
			Cap _old = levelCap;
			levelCap = _levelcap;
			if ( levelCap != null ) {
				levelCap.setOwner( getParamIds().levelCapField(), this );
				 onChildAttached( levelCap );
			}
			onLevelCapChanged( _old );
			if (levelCapListeners != null) {
				ListenerList _listener = (ListenerList) levelCapListeners.get(this);
				if (_listener != null)
					_listener.fireValueChanged( new ObjectFieldRef(this, getParamIds().levelCapField() ), levelCap, _old);
			}
			if (_old != null) {
				_old.setOwner( (Change) null, (SpecificTarget) null );
			}
		}
	}

	protected void onLevelCapChanged(Cap _oldvalue) {
		assert isAccessible();
	}

	private static HashMap levelCapListeners;

	/**
	 * Registers on this device only. Other devices' level cap listeners live in separate lists in
	 * the same static map.
	 */
	public void addLevelCapListener(ChangeListener _listener) {
		assert _listener != null;
		assert isAccessible();
		if ( levelCapListeners == null )
			levelCapListeners = new HashMap();
		ListenerList list = (ListenerList) levelCapListeners.get(this);
		if (list == null) {
			list = new ListenerList();
			levelCapListeners.put(this, list);
		}
		list.addListener(_listener);
	}
	
	public void removeLevelCapListener(ChangeListener _listener) {
		assert _listener != null;
		assert isAccessible();
		assert levelCapListeners != null;
		if ( levelCapListeners == null )
			return;
		ListenerList list = (ListenerList) levelCapListeners.get(this);
		assert list != null;
		if (list == null)
			return;
		list.removeListener(_listener);
		if (list.getListenerCount() == 0)
			levelCapListeners.remove(this);
	}

	@Override
	public Cap getGainCap() {
		assert isAccessible();
		return gainCap;
	}

	public ObjectFieldRef gainCapRef() {
		assert isAccessible();
		return new ObjectFieldRef(this, getParamIds().gainCapField());
	}

	public final void setGainCap(Link _link) {
		assert isAccessible();
		checkGainCap( _link );
	}

	protected void checkGainCap(Link _link) {
		assert isAccessible();
		assert _link instanceof Cap;
		assert isAccessible();
		applyGainCap( (Cap) _link );
	}

	/**
	 * Requires a non-null Cap unequal to the current one for any effect. An equal Cap leaves the
	 * old instance in place and fires nothing.
	 */
	protected void applyGainCap(Cap _gaincap) {
		assert _gaincap != null;
		assert _gaincap instanceof Cap;
		assert isAccessible();
		if ( !_gaincap.equals( gainCap ) )
		{
			recordChange( getParamIds().gainCapField(), this, _gaincap, true );
			Cap _old = gainCap;
			gainCap = _gaincap;
			if ( gainCap != null ) {
				gainCap.setOwner( getParamIds().gainCapField(), this );
				 onChildAttached( gainCap );
			}
			onGainCapChanged( _old );
			if (gainCapListeners != null) {
				ListenerList _listener = (ListenerList) gainCapListeners.get(this);
				if (_listener != null)
					_listener.fireValueChanged( new ObjectFieldRef(this, getParamIds().gainCapField() ), gainCap, _old);
			}
			if (_old != null) {
				_old.setOwner( (Change) null, (SpecificTarget) null );
			}
		}
	}

	protected void onGainCapChanged(Cap _oldvalue) {
		assert isAccessible();
	}

	private static HashMap gainCapListeners;

	public void addGainCapListener(ChangeListener _listener) {
		assert _listener != null;
		assert isAccessible();
		if ( gainCapListeners == null )
			gainCapListeners = new HashMap();
		ListenerList list = (ListenerList) gainCapListeners.get(this);
		if (list == null) {
			list = new ListenerList();
			gainCapListeners.put(this, list);
		}
		list.addListener(_listener);
	}
	
	public void removeGainCapListener(ChangeListener _listener) {
		assert _listener != null;
		assert isAccessible();
		assert gainCapListeners != null;
		if ( gainCapListeners == null )
			return;
		ListenerList list = (ListenerList) gainCapListeners.get(this);
		assert list != null;
		if (list == null)
			return;
		list.removeListener(_listener);
		if (list.getListenerCount() == 0)
			gainCapListeners.remove(this);
	}

	@Override
	public Node getFilterNode() {
		assert isAccessible();
		return filterNode;
	}

	public ObjectFieldRef filterNodeRef() {
		assert isAccessible();
		return new ObjectFieldRef(this, getParamIds().filterNodeField());
	}

	/**
	 * Like setInputNode, this takes a NodeBase and narrows it to Node before applying.
	 */
	public final void setFilterNode(NodeBase _nodebase) {
		assert isAccessible();
		checkFilterNode( _nodebase );
	}

	protected void checkFilterNode(NodeBase _nodebase) {
		assert isAccessible();
		assert _nodebase instanceof Node;
		assert isAccessible();
		applyFilterNode( (Node) _nodebase );
	}

	/**
	 * The filter node is swapped under the same ordering: record, assign, own and attach, hook,
	 * listeners, then detach the old node.
	 */
	protected void applyFilterNode(Node _filternode) {
		assert _filternode != null;
		assert _filternode instanceof Node;
		assert isAccessible();
		if ( !_filternode.equals( filterNode ) )
		{
			recordChange( getParamIds().filterNodeField(), this, _filternode, true );
			Node _old = filterNode;
			filterNode = _filternode;
			if ( filterNode != null ) {
				filterNode.setOwner( getParamIds().filterNodeField(), this );
				 onChildAttached( filterNode );
			}
			onFilterNodeChanged( _old );
			if (filterNodeListeners != null) {
				ListenerList _listener = (ListenerList) filterNodeListeners.get(this);
				if (_listener != null)
					_listener.fireValueChanged( new ObjectFieldRef(this, getParamIds().filterNodeField() ), filterNode, _old);
			}
			if (_old != null) {
				_old.setOwner( (Change) null, (SpecificTarget) null );
			}
		}
	}

	protected void onFilterNodeChanged(Node _oldvalue) {
		assert isAccessible();
	}

	private static HashMap filterNodeListeners;

	public void addFilterNodeListener(ChangeListener _listener) {
		assert _listener != null;
		assert isAccessible();
		if ( filterNodeListeners == null )
			filterNodeListeners = new HashMap();
		ListenerList list = (ListenerList) filterNodeListeners.get(this);
		if (list == null) {
			list = new ListenerList();
			filterNodeListeners.put(this, list);
		}
		list.addListener(_listener);
	}
	
	public void removeFilterNodeListener(ChangeListener _listener) {
		assert _listener != null;
		assert isAccessible();
		assert filterNodeListeners != null;
		if ( filterNodeListeners == null )
			return;
		ListenerList list = (ListenerList) filterNodeListeners.get(this);
		assert list != null;
		if (list == null)
			return;
		list.removeListener(_listener);
		if (list.getListenerCount() == 0)
			filterNodeListeners.remove(this);
	}

	@Override
	public Cap getPanCap() {
		assert isAccessible();
		return panCap;
	}

	public ObjectFieldRef panCapRef() {
		assert isAccessible();
		return new ObjectFieldRef(this, getParamIds().panCapField());
	}

	public final void setPanCap(Link _link) {
		assert isAccessible();
		checkPanCap( _link );
	}

	protected void checkPanCap(Link _link) {
		assert isAccessible();
		assert _link instanceof Cap;
		assert isAccessible();
		applyPanCap( (Cap) _link );
	}

	/**
	 * The pan slot follows the Cap pattern. A subclass that overrides this method must keep the
	 * detach of the old cap at the end, or the old cap stays owned by this device.
	 */
	protected void applyPanCap(Cap _pancap) {
		assert _pancap != null;
		assert _pancap instanceof Cap;
		assert isAccessible();
		if ( !_pancap.equals( panCap ) )
		{
			recordChange( getParamIds().panCapField(), this, _pancap, true );
			Cap _old = panCap;
			panCap = _pancap;
			if ( panCap != null ) {
				panCap.setOwner( getParamIds().panCapField(), this );
				 onChildAttached( panCap );
			}
			onPanCapChanged( _old );
			if (panCapListeners != null) {
				ListenerList _listener = (ListenerList) panCapListeners.get(this);
				if (_listener != null)
					_listener.fireValueChanged( new ObjectFieldRef(this, getParamIds().panCapField() ), panCap, _old);
			}
			if (_old != null) {
				_old.setOwner( (Change) null, (SpecificTarget) null );
			}
		}
	}

	protected void onPanCapChanged(Cap _oldvalue) {
		assert isAccessible();
	}

	private static HashMap panCapListeners;

	public void addPanCapListener(ChangeListener _listener) {
		assert _listener != null;
		assert isAccessible();
		if ( panCapListeners == null )
			panCapListeners = new HashMap();
		ListenerList list = (ListenerList) panCapListeners.get(this);
		if (list == null) {
			list = new ListenerList();
			panCapListeners.put(this, list);
		}
		list.addListener(_listener);
	}
	
	public void removePanCapListener(ChangeListener _listener) {
		assert _listener != null;
		assert isAccessible();
		assert panCapListeners != null;
		if ( panCapListeners == null )
			return;
		ListenerList list = (ListenerList) panCapListeners.get(this);
		assert list != null;
		if (list == null)
			return;
		list.removeListener(_listener);
		if (list.getListenerCount() == 0)
			panCapListeners.remove(this);
	}

	@Override
	public Cap getMuteCap() {
		assert isAccessible();
		return muteCap;
	}

	public ObjectFieldRef muteCapRef() {
		assert isAccessible();
		return new ObjectFieldRef(this, getParamIds().muteCapField());
	}

	public final void setMuteCap(Link _link) {
		assert isAccessible();
		checkMuteCap( _link );
	}

	protected void checkMuteCap(Link _link) {
		assert isAccessible();
		assert _link instanceof Cap;
		assert isAccessible();
		applyMuteCap( (Cap) _link );
	}

	/**
	 * The mute cap is an owned component slot, separate from the boolean muted flag below.
	 * Replacing one does not touch the other.
	 */
	protected void applyMuteCap(Cap _mutecap) {
		assert _mutecap != null;
		assert _mutecap instanceof Cap;
		assert isAccessible();
		if ( !_mutecap.equals( muteCap ) )
		{
			recordChange( getParamIds().muteCapField(), this, _mutecap, true );
			Cap _old = muteCap;
			muteCap = _mutecap;
			if ( muteCap != null ) {
				muteCap.setOwner( getParamIds().muteCapField(), this );
				 onChildAttached( muteCap );
			}
			onMuteCapChanged( _old );
			if (muteCapListeners != null) {
				ListenerList _listener = (ListenerList) muteCapListeners.get(this);
				if (_listener != null)
					_listener.fireValueChanged( new ObjectFieldRef(this, getParamIds().muteCapField() ), muteCap, _old);
			}
			if (_old != null) {
				_old.setOwner( (Change) null, (SpecificTarget) null );
			}
		}
	}

	protected void onMuteCapChanged(Cap _oldvalue) {
		assert isAccessible();
	}

	private static HashMap muteCapListeners;

	public void addMuteCapListener(ChangeListener _listener) {
		assert _listener != null;
		assert isAccessible();
		if ( muteCapListeners == null )
			muteCapListeners = new HashMap();
		ListenerList list = (ListenerList) muteCapListeners.get(this);
		if (list == null) {
			list = new ListenerList();
			muteCapListeners.put(this, list);
		}
		list.addListener(_listener);
	}
	
	public void removeMuteCapListener(ChangeListener _listener) {
		assert _listener != null;
		assert isAccessible();
		assert muteCapListeners != null;
		if ( muteCapListeners == null )
			return;
		ListenerList list = (ListenerList) muteCapListeners.get(this);
		assert list != null;
		if (list == null)
			return;
		list.removeListener(_listener);
		if (list.getListenerCount() == 0)
			muteCapListeners.remove(this);
	}

	public BooleanFieldRef mutedRef() {
		assert isAccessible();
		return new BooleanFieldRef(this, getParamIds().mutedField());
	}

	public boolean isMuted() {
		assert isAccessible();
		return muted;
	}

	/**
	 * The path is checkMuted, then applyMuted, inside the recorder bracket. The boolean is boxed
	 * for begin.
	 */
	public final void setMuted(boolean _muted) {
		assert isAccessible();
		ChangeRecorder _changerecorder = ChangeRecorder.forOwner(this);
		if ( _changerecorder != null )
			_changerecorder.begin( mutedRef(), Boolean.valueOf( _muted ) );
		checkMuted( _muted );
		if ( _changerecorder != null )
			_changerecorder.end();
	}

	protected void checkMuted(boolean _muted) {
		assert isAccessible();
		applyMuted( _muted );
	}

	protected void applyMuted(boolean _muted) {
		assert isAccessible();
		// Example: with muted false, setMuted(true) records true, sets the field, calls
		// onMutedChanged(false) and fires (true, false). A second setMuted(true) changes nothing.
		if ( _muted != muted )
		{
			recordChange( getParamIds().mutedField(), this, _muted );
			boolean _old = muted;
			muted = _muted;
			onMutedChanged( _old );
			if (mutedListeners != null) {
				ListenerList _listener = (ListenerList) mutedListeners.get(this);
				if (_listener != null)
					_listener.fireValueChanged( mutedRef(), _muted, _old );
			}
		}
	}

	/**
	 * The argument is the old flag value.
	 */
	protected void onMutedChanged(boolean _turnedon) {
		assert isAccessible();
	}

	private static HashMap mutedListeners;

	public void addMutedListener(ChangeListener _listener) {
		assert _listener != null;
		assert isAccessible();
		if ( mutedListeners == null )
			mutedListeners = new HashMap();
		ListenerList list = (ListenerList) mutedListeners.get(this);
		if (list == null) {
			list = new ListenerList();
			mutedListeners.put(this, list);
		}
		list.addListener(_listener);
	}
	
	public void removeMutedListener(ChangeListener _listener) {
		assert isAccessible();
		assert mutedListeners != null;
		if ( mutedListeners == null )
			return;
		ListenerList list = (ListenerList) mutedListeners.get(this);
		assert list != null;
		if (list == null)
			return;
		list.removeListener(_listener);
		if (list.getListenerCount() == 0)
			mutedListeners.remove(this);
	}

	public BooleanFieldRef armedRef() {
		assert isAccessible();
		return new BooleanFieldRef(this, getParamIds().armedField());
	}

	public boolean isArmed() {
		assert isAccessible();
		return armed;
	}

	/**
	 * Same recorder bracketing and check-then-apply path as setMuted, for the armed flag.
	 */
	public final void setArmed(boolean _armed) {
		assert isAccessible();
		ChangeRecorder _changerecorder = ChangeRecorder.forOwner(this);
		if ( _changerecorder != null )
			_changerecorder.begin( armedRef(), Boolean.valueOf( _armed ) );
		checkArmed( _armed );
		if ( _changerecorder != null )
			_changerecorder.end();
	}

	protected void checkArmed(boolean _armed) {
		assert isAccessible();
		applyArmed( _armed );
	}

	/**
	 * Only a real flip records, assigns, runs the hook and fires. Equal values return without
	 * effect.
	 */
	protected void applyArmed(boolean _armed) {
		assert isAccessible();
		if ( _armed != armed )
		{
			recordChange( getParamIds().armedField(), this, _armed );
			boolean _old = armed;
			armed = _armed;
			onArmedChanged( _old );
			if (armedListeners != null) {
				ListenerList _listener = (ListenerList) armedListeners.get(this);
				if (_listener != null)
					_listener.fireValueChanged( armedRef(), _armed, _old );
			}
		}
	}

	protected void onArmedChanged(boolean _turnedon) {
		assert isAccessible();
	}

	private static HashMap armedListeners;

	public void addArmedListener(ChangeListener _listener) {
		assert _listener != null;
		assert isAccessible();
		if ( armedListeners == null )
			armedListeners = new HashMap();
		ListenerList list = (ListenerList) armedListeners.get(this);
		if (list == null) {
			list = new ListenerList();
			armedListeners.put(this, list);
		}
		list.addListener(_listener);
	}
	
	public void removeArmedListener(ChangeListener _listener) {
		assert isAccessible();
		assert armedListeners != null;
		if ( armedListeners == null )
			return;
		ListenerList list = (ListenerList) armedListeners.get(this);
		assert list != null;
		if (list == null)
			return;
		list.removeListener(_listener);
		if (list.getListenerCount() == 0)
			armedListeners.remove(this);
	}

	@Override
	public Send3 getSendA() {
		assert isAccessible();
		return sendA;
	}

	public ObjectFieldRef sendARef() {
		assert isAccessible();
		return new ObjectFieldRef(this, getParamIds().sendAField());
	}

	/**
	 * Accepts a SendBase and narrows it to Send3 before applying.
	 */
	public final void setSendA(SendBase _sendbase) {
		assert isAccessible();
		checkSendA( _sendbase );
	}

	protected void checkSendA(SendBase _sendbase) {
		assert isAccessible();
		assert _sendbase instanceof Send3;
		assert isAccessible();
		applySendA( (Send3) _sendbase );
	}

	/**
	 * Send slots follow the component pattern. The new send must be non-null, and the old one is
	 * detached only after the listeners have run.
	 */
	protected void applySendA(Send3 _senda) {
		assert _senda != null;
		assert _senda instanceof Send3;
		assert isAccessible();
		if ( !_senda.equals( sendA ) )
		{
			recordChange( getParamIds().sendAField(), this, _senda, true );
			Send3 _old = sendA;
			sendA = _senda;
			if ( sendA != null ) {
				sendA.setOwner( getParamIds().sendAField(), this );
				 onChildAttached( sendA );
			}
			onSendAChanged( _old );
			if (sendAListeners != null) {
				ListenerList _listener = (ListenerList) sendAListeners.get(this);
				if (_listener != null)
					_listener.fireValueChanged( new ObjectFieldRef(this, getParamIds().sendAField() ), sendA, _old);
			}
			if (_old != null) {
				_old.setOwner( (Change) null, (SpecificTarget) null );
			}
		}
	}

	protected void onSendAChanged(Send3 _oldvalue) {
		assert isAccessible();
	}

	private static HashMap sendAListeners;

	public void addSendAListener(ChangeListener _listener) {
		assert _listener != null;
		assert isAccessible();
		if ( sendAListeners == null )
			sendAListeners = new HashMap();
		ListenerList list = (ListenerList) sendAListeners.get(this);
		if (list == null) {
			list = new ListenerList();
			sendAListeners.put(this, list);
		}
		list.addListener(_listener);
	}
	
	public void removeSendAListener(ChangeListener _listener) {
		assert _listener != null;
		assert isAccessible();
		assert sendAListeners != null;
		if ( sendAListeners == null )
			return;
		ListenerList list = (ListenerList) sendAListeners.get(this);
		assert list != null;
		if (list == null)
			return;
		list.removeListener(_listener);
		if (list.getListenerCount() == 0)
			sendAListeners.remove(this);
	}

	@Override
	public Send3 getSendB() {
		assert isAccessible();
		return sendB;
	}

	public ObjectFieldRef sendBRef() {
		assert isAccessible();
		return new ObjectFieldRef(this, getParamIds().sendBField());
	}

	public final void setSendB(SendBase _sendbase) {
		assert isAccessible();
		checkSendB( _sendbase );
	}

	protected void checkSendB(SendBase _sendbase) {
		assert isAccessible();
		assert _sendbase instanceof Send3;
		assert isAccessible();
		applySendB( (Send3) _sendbase );
	}

	/**
	 * The second send is replaced independently of the first. Each send has its own field id, hook
	 * and static listener map.
	 */
	protected void applySendB(Send3 _sendb) {
		assert _sendb != null;
		assert _sendb instanceof Send3;
		assert isAccessible();
		if ( !_sendb.equals( sendB ) )
		{
			recordChange( getParamIds().sendBField(), this, _sendb, true );
			Send3 _old = sendB;
			sendB = _sendb;
			if ( sendB != null ) {
				sendB.setOwner( getParamIds().sendBField(), this );
				 onChildAttached( sendB );
			}
			onSendBChanged( _old );
			if (sendBListeners != null) {
				ListenerList _listener = (ListenerList) sendBListeners.get(this);
				if (_listener != null)
					_listener.fireValueChanged( new ObjectFieldRef(this, getParamIds().sendBField() ), sendB, _old);
			}
			if (_old != null) {
				_old.setOwner( (Change) null, (SpecificTarget) null );
			}
		}
	}

	protected void onSendBChanged(Send3 _oldvalue) {
		assert isAccessible();
	}

	private static HashMap sendBListeners;

	public void addSendBListener(ChangeListener _listener) {
		assert _listener != null;
		assert isAccessible();
		if ( sendBListeners == null )
			sendBListeners = new HashMap();
		ListenerList list = (ListenerList) sendBListeners.get(this);
		if (list == null) {
			list = new ListenerList();
			sendBListeners.put(this, list);
		}
		list.addListener(_listener);
	}
	
	public void removeSendBListener(ChangeListener _listener) {
		assert _listener != null;
		assert isAccessible();
		assert sendBListeners != null;
		if ( sendBListeners == null )
			return;
		ListenerList list = (ListenerList) sendBListeners.get(this);
		assert list != null;
		if (list == null)
			return;
		list.removeListener(_listener);
		if (list.getListenerCount() == 0)
			sendBListeners.remove(this);
	}

	@Override
	public Cap getTuneCap() {
		assert isAccessible();
		return tuneCap;
	}

	public ObjectFieldRef tuneCapRef() {
		assert isAccessible();
		return new ObjectFieldRef(this, getParamIds().tuneCapField());
	}

	public final void setTuneCap(Link _link) {
		assert isAccessible();
		checkTuneCap( _link );
	}

	protected void checkTuneCap(Link _link) {
		assert isAccessible();
		assert _link instanceof Cap;
		assert isAccessible();
		applyTuneCap( (Cap) _link );
	}

	/**
	 * The tune cap swap records, owns, attaches, notifies and detaches in that order.
	 */
	protected void applyTuneCap(Cap _tunecap) {
		assert _tunecap != null;
		assert _tunecap instanceof Cap;
		assert isAccessible();
		if ( !_tunecap.equals( tuneCap ) )
		{
			recordChange( getParamIds().tuneCapField(), this, _tunecap, true );
			Cap _old = tuneCap;
			tuneCap = _tunecap;
			if ( tuneCap != null ) {
				tuneCap.setOwner( getParamIds().tuneCapField(), this );
				 onChildAttached( tuneCap );
			}
			onTuneCapChanged( _old );
			if (tuneCapListeners != null) {
				ListenerList _listener = (ListenerList) tuneCapListeners.get(this);
				if (_listener != null)
					_listener.fireValueChanged( new ObjectFieldRef(this, getParamIds().tuneCapField() ), tuneCap, _old);
			}
			if (_old != null) {
				_old.setOwner( (Change) null, (SpecificTarget) null );
			}
		}
	}

	protected void onTuneCapChanged(Cap _oldvalue) {
		assert isAccessible();
	}

	private static HashMap tuneCapListeners;

	public void addTuneCapListener(ChangeListener _listener) {
		assert _listener != null;
		assert isAccessible();
		if ( tuneCapListeners == null )
			tuneCapListeners = new HashMap();
		ListenerList list = (ListenerList) tuneCapListeners.get(this);
		if (list == null) {
			list = new ListenerList();
			tuneCapListeners.put(this, list);
		}
		list.addListener(_listener);
	}
	
	public void removeTuneCapListener(ChangeListener _listener) {
		assert _listener != null;
		assert isAccessible();
		assert tuneCapListeners != null;
		if ( tuneCapListeners == null )
			return;
		ListenerList list = (ListenerList) tuneCapListeners.get(this);
		assert list != null;
		if (list == null)
			return;
		list.removeListener(_listener);
		if (list.getListenerCount() == 0)
			tuneCapListeners.remove(this);
	}

	@Override
	public Cap getLengthCap() {
		assert isAccessible();
		return lengthCap;
	}

	public ObjectFieldRef lengthCapRef() {
		assert isAccessible();
		return new ObjectFieldRef(this, getParamIds().lengthCapField());
	}

	public final void setLengthCap(Link _link) {
		assert isAccessible();
		checkLengthCap( _link );
	}

	protected void checkLengthCap(Link _link) {
		assert isAccessible();
		assert _link instanceof Cap;
		assert isAccessible();
		applyLengthCap( (Cap) _link );
	}

	/**
	 * The length cap swap follows the same ordering as the other Cap slots.
	 */
	protected void applyLengthCap(Cap _lengthcap) {
		assert _lengthcap != null;
		assert _lengthcap instanceof Cap;
		assert isAccessible();
		if ( !_lengthcap.equals( lengthCap ) )
		{
			recordChange( getParamIds().lengthCapField(), this, _lengthcap, true );
			Cap _old = lengthCap;
			lengthCap = _lengthcap;
			if ( lengthCap != null ) {
				lengthCap.setOwner( getParamIds().lengthCapField(), this );
				 onChildAttached( lengthCap );
			}
			onLengthCapChanged( _old );
			if (lengthCapListeners != null) {
				ListenerList _listener = (ListenerList) lengthCapListeners.get(this);
				if (_listener != null)
					_listener.fireValueChanged( new ObjectFieldRef(this, getParamIds().lengthCapField() ), lengthCap, _old);
			}
			if (_old != null) {
				_old.setOwner( (Change) null, (SpecificTarget) null );
			}
		}
	}

	protected void onLengthCapChanged(Cap _oldvalue) {
		assert isAccessible();
	}

	private static HashMap lengthCapListeners;

	public void addLengthCapListener(ChangeListener _listener) {
		assert _listener != null;
		assert isAccessible();
		if ( lengthCapListeners == null )
			lengthCapListeners = new HashMap();
		ListenerList list = (ListenerList) lengthCapListeners.get(this);
		if (list == null) {
			list = new ListenerList();
			lengthCapListeners.put(this, list);
		}
		list.addListener(_listener);
	}
	
	public void removeLengthCapListener(ChangeListener _listener) {
		assert _listener != null;
		assert isAccessible();
		assert lengthCapListeners != null;
		if ( lengthCapListeners == null )
			return;
		ListenerList list = (ListenerList) lengthCapListeners.get(this);
		assert list != null;
		if (list == null)
			return;
		list.removeListener(_listener);
		if (list.getListenerCount() == 0)
			lengthCapListeners.remove(this);
	}

	@Override
	public Port getModNode() {
		assert isAccessible();
		return modNode;
	}

	public ObjectFieldRef modNodeRef() {
		assert isAccessible();
		return new ObjectFieldRef(this, getParamIds().modNodeField());
	}

	/**
	 * Here the chain runs setModNode, then applyModNode, then setModNodeImpl. The Slot to Port
	 * narrowing happens in applyModNode, one step earlier than the check-named step of the other
	 * slots.
	 */
	public final void setModNode(Slot _slot) {
		assert isAccessible();
		applyModNode( _slot );
	}

	protected void applyModNode(Slot _slot) {
		assert isAccessible();
		assert _slot instanceof Port;
		assert isAccessible();
		setModNodeImpl( (Port) _slot );
	}

	/**
	 * Overriding this method, not applyModNode, changes how the mod port is stored. applyModNode
	 * only asserts the type and casts.
	 */
	protected void setModNodeImpl(Port _modnode) {
		assert _modnode != null;
		assert _modnode instanceof Port;
		assert isAccessible();
		if ( !_modnode.equals( modNode ) )
		{
			recordChange( getParamIds().modNodeField(), this, _modnode, true );
			Port _old = modNode;
			modNode = _modnode;
			if ( modNode != null ) {
				modNode.setOwner( getParamIds().modNodeField(), this );
				 onChildAttached( modNode );
			}
			onModNodeChanged( _old );
			if (modNodeListeners != null) {
				ListenerList _listener = (ListenerList) modNodeListeners.get(this);
				if (_listener != null)
					_listener.fireValueChanged( new ObjectFieldRef(this, getParamIds().modNodeField() ), modNode, _old);
			}
			if (_old != null) {
				_old.setOwner( (Change) null, (SpecificTarget) null );
			}
		}
	}

	protected void onModNodeChanged(Port _oldvalue) {
		assert isAccessible();
	}

	private static HashMap modNodeListeners;

	public void addModNodeListener(ChangeListener _listener) {
		assert _listener != null;
		assert isAccessible();
		if ( modNodeListeners == null )
			modNodeListeners = new HashMap();
		ListenerList list = (ListenerList) modNodeListeners.get(this);
		if (list == null) {
			list = new ListenerList();
			modNodeListeners.put(this, list);
		}
		list.addListener(_listener);
	}
	
	public void removeModNodeListener(ChangeListener _listener) {
		assert _listener != null;
		assert isAccessible();
		assert modNodeListeners != null;
		if ( modNodeListeners == null )
			return;
		ListenerList list = (ListenerList) modNodeListeners.get(this);
		assert list != null;
		if (list == null)
			return;
		list.removeListener(_listener);
		if (list.getListenerCount() == 0)
			modNodeListeners.remove(this);
	}

	@Override
	public Port getOutNode() {
		assert isAccessible();
		return outNode;
	}

	public ObjectFieldRef outNodeRef() {
		assert isAccessible();
		return new ObjectFieldRef(this, getParamIds().outNodeField());
	}

	/**
	 * Takes a Slot and narrows it to Port in checkOutNode, then applies.
	 */
	public final void setOutNode(Slot _slot) {
		assert isAccessible();
		checkOutNode( _slot );
	}

	protected void checkOutNode(Slot _slot) {
		assert isAccessible();
		assert _slot instanceof Port;
		assert isAccessible();
		applyOutNode( (Port) _slot );
	}

	/**
	 * The out port is replaced with the same record, own, hook, notify and detach sequence as the
	 * mod port.
	 */
	protected void applyOutNode(Port _outnode) {
		assert _outnode != null;
		assert _outnode instanceof Port;
		assert isAccessible();
		if ( !_outnode.equals( outNode ) )
		{
			recordChange( getParamIds().outNodeField(), this, _outnode, true );
			Port _old = outNode;
			outNode = _outnode;
			if ( outNode != null ) {
				outNode.setOwner( getParamIds().outNodeField(), this );
				 onChildAttached( outNode );
			}
			onOutNodeChanged( _old );
			if (outNodeListeners != null) {
				ListenerList _listener = (ListenerList) outNodeListeners.get(this);
				if (_listener != null)
					_listener.fireValueChanged( new ObjectFieldRef(this, getParamIds().outNodeField() ), outNode, _old);
			}
			if (_old != null) {
				_old.setOwner( (Change) null, (SpecificTarget) null );
			}
		}
	}

	protected void onOutNodeChanged(Port _oldvalue) {
		assert isAccessible();
	}

	private static HashMap outNodeListeners;

	public void addOutNodeListener(ChangeListener _listener) {
		assert _listener != null;
		assert isAccessible();
		if ( outNodeListeners == null )
			outNodeListeners = new HashMap();
		ListenerList list = (ListenerList) outNodeListeners.get(this);
		if (list == null) {
			list = new ListenerList();
			outNodeListeners.put(this, list);
		}
		list.addListener(_listener);
	}
	
	public void removeOutNodeListener(ChangeListener _listener) {
		assert _listener != null;
		assert isAccessible();
		assert outNodeListeners != null;
		if ( outNodeListeners == null )
			return;
		ListenerList list = (ListenerList) outNodeListeners.get(this);
		assert list != null;
		if (list == null)
			return;
		list.removeListener(_listener);
		if (list.getListenerCount() == 0)
			outNodeListeners.remove(this);
	}

	public ActionRef actionRef() {
		assert isAccessible();
		return new ActionRef(this, getParamIds().actionField());
	}

	/**
	 * Actions close the recorder bracket with endAction instead of end. The begin call passes null
	 * because this action takes no arguments.
	 */
	public final void runAction() {
		assert isAccessible();
		ChangeRecorder _recorder = ChangeRecorder.forOwner(this);
		if ( _recorder != null )
			_recorder.begin( actionRef(), null );
		doAction();
		if ( _recorder != null )
			_recorder.endAction();
	}

	/**
	 * Body of the action, run inside the recorder bracket when a recorder exists.
	 */
	protected abstract void doAction();

	public ActionRef resetRef() {
		assert isAccessible();
		return new ActionRef(this, getParamIds().resetField());
	}

	/**
	 * Same bracket as runAction, under the reset field id.
	 */
	public final void runReset() {
		assert isAccessible();
		ChangeRecorder _recorder = ChangeRecorder.forOwner(this);
		if ( _recorder != null )
			_recorder.begin( resetRef(), null );
		doReset();
		if ( _recorder != null )
			_recorder.endAction();
	}

	protected abstract void doReset();

	public ActionRef positionRef() {
		assert isAccessible();
		return new ActionRef(this, getParamIds().positionField());
	}

	/**
	 * The arguments are boxed into an array in call order. For example, setPosition(2.5, -1.0,
	 * true) hands the recorder {2.5, -1.0, true} before applyPosition runs.
	 */
	public final void setPosition(double _x, double _y, boolean _flag) {
		assert isAccessible();
		ChangeRecorder _recorder = ChangeRecorder.forOwner(this);
		if ( _recorder != null )
			_recorder.begin( positionRef(), new Object[] { Double.valueOf( _x ), Double.valueOf( _y ), Boolean.valueOf( _flag ) } );
		applyPosition( _x, _y, _flag );
		if ( _recorder != null )
			_recorder.endAction();
	}

	/**
	 * Performs the position change. No change test or listener firing happens in this class for
	 * actions.
	 */
	protected abstract void applyPosition(double _x, double _y, boolean _flag);

	public ActionRef scaleRef() {
		assert isAccessible();
		return new ActionRef(this, getParamIds().scaleField());
	}

	/**
	 * Records the scale arguments as a three-element array in the order x, y, flag, then delegates
	 * to applyScale.
	 */
	public final void setScale(double _x, double _y, boolean _flag) {
		assert isAccessible();
		ChangeRecorder _recorder = ChangeRecorder.forOwner(this);
		if ( _recorder != null )
			_recorder.begin( scaleRef(), new Object[] { Double.valueOf( _x ), Double.valueOf( _y ), Boolean.valueOf( _flag ) } );
		applyScale( _x, _y, _flag );
		if ( _recorder != null )
			_recorder.endAction();
	}

	protected abstract void applyScale(double _x, double _y, boolean _flag);

	public ActionRef valueRef() {
		assert isAccessible();
		return new ActionRef(this, getParamIds().valueField());
	}

	/**
	 * The single argument is still wrapped in a one-element array, so the recorder gets the same
	 * array form as the other argument-taking actions.
	 */
	public final void setValue(double _value) {
		assert isAccessible();
		ChangeRecorder _recorder = ChangeRecorder.forOwner(this);
		if ( _recorder != null )
			_recorder.begin( valueRef(), new Object[] { Double.valueOf( _value ) } );
		applyValue( _value );
		if ( _recorder != null )
			_recorder.endAction();
	}

	protected abstract void applyValue(double _value);

	@Override
	public Object clone() {
		// super.clone is not called, so which fields the copy shares or duplicates depends
		// entirely on createPeer.
		return createPeer();
	}

	/**
	 * Stays null until applyTarget sets it. It is the only object slot that may legitimately be
	 * null.
	 */
	protected Target target;
	/**
	 * The empty-string default means the first setName("") is a no-op.
	 */
	protected String name = "";
	protected ColorData color = new ColorData(0.0F, 0.0F, 0.0F, 1.0F);
	/**
	 * All three flags start false, so the first set to false on a new device neither records nor
	 * fires.
	 */
	protected boolean active = false;
	/**
	 * The component slots have no initializer. initialize fills them, and readFrom fills any still
	 * empty.
	 */
	protected Node inputNode;
	protected Cap outputCap;
	protected Cap levelCap;
	protected Cap gainCap;
	protected Node filterNode;
	protected Cap panCap;
	protected Cap muteCap;
	protected boolean muted = false;
	protected boolean armed = false;
	protected Send3 sendA;
	protected Send3 sendB;
	protected Cap tuneCap;
	protected Cap lengthCap;
	protected Port modNode;
	protected Port outNode;

}
