/*
 * Holds a document node's observable state: three values (name, enabled, bounds) and two child
 * references (owner, secondary). Each value setter runs the same path. It opens a ChangeRecorder
 * bracket if one exists, then goes through an __outer__ override point to an update method. That
 * method compares old and new, records the change, stores the new value, calls an onXChanged hook
 * and fires listeners, in that order. Listeners live in static per-attribute HashMaps keyed by
 * node, created lazily. Every wrapper, target and context accessor routes through getWrapper or
 * getContext.
 */
package com.drarovan.flt.document.core.master.device;

import java.util.HashMap;

import com.drarovan.ramona.core.DocumentNode;

import unnamed.Change;
import unnamed.ChangeListener;
import unnamed.ColorData;
import unnamed.ComponentRegistry;
import unnamed.Context;
import unnamed.ContextHolder;
import unnamed.EntityBase;
import unnamed.ListenerList;
import unnamed.OwnerBase;
import unnamed.OwnerEntity;
import unnamed.SecondaryBase;
import unnamed.SecondaryEntity;

public abstract class ObservableDeviceNode extends EntityBase implements DocumentNode {

  /**
   * Protected; instances get their state through initialize after construction.
   */
  protected ObservableDeviceNode() {
  }

  /**
   * Stores the starting values directly, bypassing the setters, so no change is recorded and no
   * hook or listener fires. The owner is required and is parented to this node under the owner
   * field. A null secondary is skipped and the field stays null.
   */
  protected final void initialize(
      java.lang.String __initialValue_Name,
      OwnerEntity __initialValue_Owner,
      SecondaryEntity __initialValue_Secondary,
      boolean __initialValue_Enabled) {
    this.name = __initialValue_Name;
    assert __initialValue_Owner != null;
    this.owner = __initialValue_Owner;
    this.owner.setParent(
      getContext().getOwnerField(), this);
    if ( __initialValue_Secondary != null ) {
      this.secondary = __initialValue_Secondary;
      this.secondary.setParent(
        getContext().getSecondaryField(), this);
    }
    this.enabled = __initialValue_Enabled;
  }

  /**
   * Requires the concrete class to be a NodeWrapper, since this is cast before being wrapped by
   * the device context; otherwise a ClassCastException is thrown.
   */
  public NodeWrapper getWrapper() {
    return (NodeWrapper) ComponentRegistry
      .getDeviceContext()
      .wrap((com.drarovan.ramona.core.Target) (NodeWrapper) this);
  }
  public DeviceContext getContext() {
    return ComponentRegistry.getDeviceContext();
  }
  /**
   * Builds a fresh address naming this node's name field. It opens the recorded change and is also
   * passed to listeners.
   */
  public com.drarovan.ramona.core.NameParam getNameParam() {
    assert isAlive();
    return new com.drarovan.ramona.core.NameParam(this, getContext().getNameField());
  }
  /**
   * The name.  Attribute Type: String. Java Type: String.
   */
  public java.lang.String getName() {
    assert isAlive();
    return this.name;
  }
  /**
   * The name.  Attribute Type: String. Java Type: String.
   */
  public final void setName(java.lang.String to) {
    assert isAlive();
    // When a recorder exists for this node, it brackets the whole update with the target address
    // and new value. Without one, the update still runs, just unbracketed.
    com.drarovan.ramona.core.ChangeRecorder recorder = com.drarovan.ramona.core.ChangeRecorder.forOwner(this);
    if (recorder != null) recorder.begin(getNameParam(), to);
    this.__outer__setName(to);
    if (recorder != null) recorder.end();
  }
  /**
   * Override point between the public setter and updateName, so subclasses can intercept the value
   * before it is stored.
   */
  protected void __outer__setName(java.lang.String to) {
    assert isAlive();
    this.updateName(to);
  }
  protected String name = "";
  protected void updateName(java.lang.String to) {
    assert isAlive();
    // With assertions disabled, a null would instead throw NullPointerException at the equals call
    // below.
    assert to != null;
    // Equal strings do nothing: no record, no hook, no event. For example, setting "a" twice fires
    // listeners only on the first call.
    if (!to.equals(this.name)) {
      this.recordStringChange(getContext().getNameField(), this, to);
      java.lang.String from = this.name;
      this.name = to;
      this.onNameChanged(from);
      if (nameListeners != null) {
        ListenerList l = (ListenerList) nameListeners.get(this);
        if (l != null) {
          l.fireValueChanged(this.getNameParam(), to, from);
        }
      }
    }
  }
  /**
   * Empty hook called after the name is stored and before listeners fire. It receives the old
   * value; the new one is readable through getName.
   */
  protected void onNameChanged(java.lang.String from) {
    assert isAlive();
  }
  /**
   * Shared by every instance: maps each node to its own ListenerList for name, created on the
   * first add.
   */
  private static HashMap nameListeners;// attribute tracker  
  public void addNameListener(ChangeListener listener) {
    assert listener != null;
    assert isAlive();
    if (nameListeners == null) nameListeners = new HashMap();
    ListenerList list = (ListenerList) nameListeners.get(this);
    if (list == null) {
        list = new ListenerList();
        nameListeners.put(this, list);
    }
    list.addListener(listener);
  }
  public void removeNameListener(ChangeListener listener) {
    assert isAlive();
    assert nameListeners != null;
    // With assertions disabled, removing a listener from a node that never had one is a silent
    // no-op.
    if (nameListeners == null) return;
    ListenerList list = (ListenerList) nameListeners.get(this);
    assert list != null;
    if (list == null) return;
    list.removeListener(listener);
    // Drops the node's entry once its last listener is gone, so nodes without listeners hold no
    // entry; the map itself stays allocated.
    if (list.getListenerCount() == 0) nameListeners.remove(this);
  }
  protected OwnerEntity owner;
  public OwnerEntity getOwner() {
    assert isAlive();
    return this.owner;
  }
  public com.drarovan.ramona.core.ReferenceAddress getOwnerParam() {
    assert isAlive();
    return new com.drarovan.ramona.core.ReferenceAddress(this, getContext().getOwnerField());
  }
  /**
   * Unlike the value setters, owner changes get no ChangeRecorder bracket; only
   * recordReferenceChange in the inner setter logs them.
   */
  public final void setOwnerBase(OwnerBase to) {
    assert isAlive();
    this.__outer__setOwner(to);
  }
  protected void __outer__setOwner(OwnerBase to) {
    assert isAlive();
    // The base-typed argument must be an OwnerEntity, otherwise the cast below throws
    // ClassCastException.
    assert to instanceof OwnerEntity;
    assert isAlive();
    this.__inner__setOwner((OwnerEntity) to);
  }
  protected void __inner__setOwner(OwnerEntity to) {
    assert to != null;
    assert to instanceof OwnerEntity;
    assert isAlive();
    // Comparison uses equals, so assigning an equal owner changes nothing.
    if (!to.equals(this.owner)) {
      this.recordReferenceChange(getContext().getOwnerField(), this, to, true);
      OwnerEntity from = this.owner;
      this.owner = to;
      if (to != null) {
        // The new owner is parented under the owner field and adopted as a child before the hook
        // and listeners run.
        to.setParent(getContext().getOwnerField(), this);
         adoptChild(to);
      }
      this.onOwnerChanged(from);
      if (ownerListeners != null) {
        ListenerList l = (ListenerList) ownerListeners.get(this);
        if (l != null) {
          l.fireValueChanged(new com.drarovan.ramona.core.ReferenceAddress(this, getContext().getOwnerField()), to, from);
        }
      }
      // The previous owner is detached only after the hook and listeners have run, so it is still
      // attached while they see it.
      if (from != null) {
        // detach the previous value from this node
        from.setParent((Change) null, (com.drarovan.ramona.core.SpecificTarget) null);
      }
    }
  }
  protected void onOwnerChanged(OwnerEntity from) {
    assert isAlive();
  }
  /**
   * Same per-node listener map scheme as for name, keyed by node.
   */
  private static HashMap ownerListeners;// attribute tracker  
  public void addOwnerListener(ChangeListener listener) {
    assert listener != null;
    assert isAlive();
    if (ownerListeners == null) ownerListeners = new HashMap();
    ListenerList list = (ListenerList) ownerListeners.get(this);
    if (list == null) {
        list = new ListenerList();
        ownerListeners.put(this, list);
    }
    list.addListener(listener);
  }
  public void removeOwnerListener(ChangeListener listener) {
    assert listener != null;
    assert isAlive();
    assert ownerListeners != null;
    if (ownerListeners == null) return;
    ListenerList list = (ListenerList) ownerListeners.get(this);
    assert list != null;
    if (list == null) return;
    list.removeListener(listener);
    if (list.getListenerCount() == 0) ownerListeners.remove(this);
  }
  /**
   * Optional child reference; unlike owner it may be null.
   */
  protected SecondaryEntity secondary;
  public SecondaryEntity getSecondary() {
    assert isAlive();
    return this.secondary;
  }
  public com.drarovan.ramona.core.ReferenceAddress getSecondaryParam() {
    assert isAlive();
    return new com.drarovan.ramona.core.ReferenceAddress(this, getContext().getSecondaryField());
  }
  public final void setSecondaryBase(SecondaryBase to) {
    assert isAlive();
    this.__outer__setSecondary(to);
  }
  protected void __outer__setSecondary(SecondaryBase to) {
    assert isAlive();
    // Null is allowed here, so clearing the secondary is a valid call.
    assert to == null || to instanceof SecondaryEntity;
    assert isAlive();
    this.__inner__setSecondary((SecondaryEntity) to);
  }
  protected void __inner__setSecondary(SecondaryEntity to) {
    assert to == null || to instanceof SecondaryEntity;
    assert isAlive();
    // Needs explicit null handling because the current value may be null. Null to a value counts
    // as a change, and so does a value to anything unequal, including null. Null to null does not.
    if ((this.secondary == null && to != null) || (this.secondary != null && !this.secondary.equals(to))) {
      this.recordReferenceChange(getContext().getSecondaryField(), this, to, true);
      SecondaryEntity from = this.secondary;
      this.secondary = to;
      // When clearing, nothing is adopted, but the previous value is still detached below.
      if (to != null) {
        to.setParent(getContext().getSecondaryField(), this);
         adoptChild(to);
      }
      this.onSecondaryChanged(from);
      if (secondaryListeners != null) {
        ListenerList l = (ListenerList) secondaryListeners.get(this);
        if (l != null) {
          l.fireValueChanged(new com.drarovan.ramona.core.ReferenceAddress(this, getContext().getSecondaryField()), to, from);
        }
      }
      if (from != null) {
        // detach the previous value from this node
        from.setParent((Change) null, (com.drarovan.ramona.core.SpecificTarget) null);
      }
    }
  }
  protected void onSecondaryChanged(SecondaryEntity from) {
    assert isAlive();
  }
  private static HashMap secondaryListeners;// attribute tracker  
  public void addSecondaryListener(ChangeListener listener) {
    assert listener != null;
    assert isAlive();
    if (secondaryListeners == null) secondaryListeners = new HashMap();
    ListenerList list = (ListenerList) secondaryListeners.get(this);
    if (list == null) {
        list = new ListenerList();
        secondaryListeners.put(this, list);
    }
    list.addListener(listener);
  }
  public void removeSecondaryListener(ChangeListener listener) {
    assert listener != null;
    assert isAlive();
    assert secondaryListeners != null;
    if (secondaryListeners == null) return;
    ListenerList list = (ListenerList) secondaryListeners.get(this);
    assert list != null;
    if (list == null) return;
    list.removeListener(listener);
    if (list.getListenerCount() == 0) secondaryListeners.remove(this);
  }
  /**
   * Starts true until initialize sets it.
   */
  protected boolean enabled = true;
  public com.drarovan.ramona.core.ParamAddress getEnabledParam() {
    assert isAlive();
    return new com.drarovan.ramona.core.ParamAddress(this, getContext().getEnabledField());
  }
  /**
   * The enabled flag.  Attribute Type: Bool.  Java Type: boolean.
   */
  public boolean getEnabled() {
    assert isAlive();
    return this.enabled;
  }
  /**
   * The enabled flag.  Attribute Type: Bool.  Java Type: boolean.
   */
  public final void setEnabled(boolean to) {
    assert isAlive();
    com.drarovan.ramona.core.ChangeRecorder recorder = com.drarovan.ramona.core.ChangeRecorder.forOwner(this);
    // The primitive is boxed because the recorder takes an object value.
    if (recorder != null) recorder.begin(getEnabledParam(), Boolean.valueOf(to));
    this.__outer__setEnabled(to);
    if (recorder != null) recorder.end();
  }
  protected void __outer__setEnabled(boolean to) {
    assert isAlive();
    this.updateEnabled(to);
  }
  protected void updateEnabled(boolean to) {
    assert isAlive();
    // Primitive comparison, so setting the current value is a no-op.
    if (to != this.enabled) {
      this.recordBooleanChange(getContext().getEnabledField(), this, to);
      boolean from = this.enabled;
      this.enabled = to;
      this.onEnabledChanged(from);
      if (enabledListeners != null) {
        ListenerList l = (ListenerList) enabledListeners.get(this);
        if (l != null) {
          l.fireValueChanged(this.getEnabledParam(), to, from);
        }
      }
    }
  }
  protected void onEnabledChanged(boolean from) {
    assert isAlive();
  }
  private static HashMap enabledListeners;// attribute tracker  
  public void addEnabledListener(ChangeListener listener) {
    assert listener != null;
    assert isAlive();
    if (enabledListeners == null) enabledListeners = new HashMap();
    ListenerList list = (ListenerList) enabledListeners.get(this);
    if (list == null) {
        list = new ListenerList();
        enabledListeners.put(this, list);
    }
    list.addListener(listener);
  }
  public void removeEnabledListener(ChangeListener listener) {
    assert isAlive();
    assert enabledListeners != null;
    if (enabledListeners == null) return;
    ListenerList list = (ListenerList) enabledListeners.get(this);
    assert list != null;
    if (list == null) return;
    list.removeListener(listener);
    if (list.getListenerCount() == 0) enabledListeners.remove(this);
  }
  /**
   * Starts from four zero components and is replaced as a whole by updateBounds.
   */
  protected ColorData bounds = new ColorData(0f, 0f, 0f, 0f);
  public com.drarovan.ramona.core.ColorDataParam getBoundsParam() {
    assert isAlive();
    return new com.drarovan.ramona.core.ColorDataParam(this, getContext().getBoundsField());
  }
  public ColorData getBounds() {
    assert isAlive();
    return this.bounds;
  }
  public final void setBounds(ColorData to) {
    assert isAlive();
    com.drarovan.ramona.core.ChangeRecorder recorder = com.drarovan.ramona.core.ChangeRecorder.forOwner(this);
    if (recorder != null) recorder.begin(getBoundsParam(), to);
    this.__outer__setBounds(to);
    if (recorder != null) recorder.end();
  }
  protected void __outer__setBounds(ColorData to) {
    assert isAlive();
    this.updateBounds(to);
  }
  protected void updateBounds(ColorData to) {
    assert isAlive();
    assert to != null;
    // Change detection uses isSameAs rather than equals or identity. A new ColorData that isSameAs
    // judges the same triggers nothing.
    if (!to.isSameAs(this.bounds)) {
      // Recorded through the generic value recorder, whereas name and enabled use the string and
      // boolean recorders.
      this.recordValueChange(getContext().getBoundsField(), this, to);
      ColorData from = this.bounds;
      this.bounds = to;
      this.onBoundsChanged(from);
      if (boundsListeners != null) {
        ListenerList l = (ListenerList) boundsListeners.get(this);
        if (l != null) {
          l.fireValueChanged(this.getBoundsParam(), to, from);
        }
      }
    }
  }
  protected void onBoundsChanged(ColorData from) {
    assert isAlive();
  }
  private static HashMap boundsListeners;// attribute tracker  
  public void addBoundsListener(ChangeListener listener) {
    assert listener != null;
    assert isAlive();
    if (boundsListeners == null) boundsListeners = new HashMap();
    ListenerList list = (ListenerList) boundsListeners.get(this);
    if (list == null) {
        list = new ListenerList();
        boundsListeners.put(this, list);
    }
    list.addListener(listener);
  }
  public void removeBoundsListener(ChangeListener listener) {
    assert isAlive();
    assert boundsListeners != null;
    if (boundsListeners == null) return;
    ListenerList list = (ListenerList) boundsListeners.get(this);
    assert list != null;
    if (list == null) return;
    list.removeListener(listener);
    if (list.getListenerCount() == 0) boundsListeners.remove(this);
  }
  
  /**
   * Returns the wrapper instead of a copy, so clone yields whatever getWrapper produces.
   */
  @Override
  public Object clone() { return getWrapper(); }
  
  /**
   * This and the other context accessors below all return the single device context from
   * getContext.
   */
  @Override
  public Context getBaseContext() { return getContext(); }
  
  @Override
  public Context getEntityContext() { return getContext(); }
  
  /**
   * This and the other target accessors below all delegate to getWrapper.
   */
  @Override
  public EntityBase getEntityWrapper() { return getWrapper(); }
  
  @Override
  public com.drarovan.ramona.core.Target getTarget() { return getWrapper(); }
  
  @Override
  public com.drarovan.ramona.core.SpecificTarget getSpecificTarget() { return getWrapper(); }
  
  @Override
  public ContextHolder getContextHolder() { return getContext(); }
  
}
