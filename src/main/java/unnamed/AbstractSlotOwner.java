/*
 * Holds five child slots (three SlotNodes, one LinkNode and one Node) and binds each to this owner
 * under a key taken from the current ComponentRegistry context. initialize builds the slots with
 * the abstract factory methods, and readFrom builds any slot that is still null after the
 * superclass has read. Every slot is replaced through the same chain: a final public setter calls
 * a protected apply method, which casts and calls the typed setter. That setter records the
 * change, swaps the field, binds and attaches the new slot, runs a hook, notifies listeners and
 * then unbinds the old slot. Listeners for each slot live in a static map shared by all owners and
 * keyed by the owner instance.
 */
package unnamed;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.ramona.core.PropertyPath;
import com.drarovan.ramona.core.SpecificTarget;
import com.drarovan.ramona.core.Target;
import com.drarovan.ramona.serial.DocumentReader;

import java.util.HashMap;

public abstract class AbstractSlotOwner extends Peer implements SlotHolder {

   // Listener lists live in shared static maps keyed by owner and are created on first use.
   private static HashMap primaryListeners;
   /**
    * Non-null once initialize or readFrom has run, since both call the factory for it; the other
    * four slot fields follow the same rule.
    */
   protected SlotNode primarySlot;

   private static HashMap secondaryListeners;
   protected SlotNode secondarySlot;

   private static HashMap tertiaryListeners;
   protected SlotNode tertiarySlot;

   private static HashMap modulatorListeners;
   protected LinkNode modulatorSlot;

   private static HashMap envelopeListeners;
   protected Node envelopeSlot;

   /**
    * No slot is built here; all five stay null until initialize or readFrom runs.
    */
   protected AbstractSlotOwner() {}

   /**
    * All five slots are created before any is bound. Each factory result gets setOwner with no
    * null check, so a factory returning null fails here with a NullPointerException.
    */
   @Override
   protected void initialize() {
      super.initialize();
      this.primarySlot = createPrimarySlot();
      this.secondarySlot = createSecondarySlot();
      this.tertiarySlot = createTertiarySlot();
      this.modulatorSlot = createModulatorSlot();
      this.envelopeSlot = createEnvelopeSlot();
      // Each key comes from getContext, so a slot is bound under the same key that recordChange,
      // the path getters and the listener notifications later use for that property.
      this.primarySlot.setOwner(this.getContext().getPrimaryKey(), this);
      this.secondarySlot.setOwner(this.getContext().getSecondaryKey(), this);
      this.tertiarySlot.setOwner(this.getContext().getTertiaryKey(), this);
      this.modulatorSlot.setOwner(this.getContext().getModulatorKey(), this);
      this.envelopeSlot.setOwner(this.getContext().getEnvelopeKey(), this);
   }

   protected final void lockSlots() {}

   /**
    * Called from initialize and, for a slot left null, from readFrom; the result is bound at once,
    * so it must not be null.
    */
   protected abstract SlotNode createPrimarySlot();

   protected abstract SlotNode createSecondarySlot();

   protected abstract SlotNode createTertiarySlot();

   protected abstract LinkNode createModulatorSlot();

   protected abstract Node createEnvelopeSlot();

   @Override
   public void readFrom(DocumentReader reader) throws InvalidDocumentException {
      // The superclass reads first. Only slots still null afterwards get a default from their
      // factory, so a slot already present is kept and is not bound again.
      super.readFrom(reader);
      if (this.primarySlot == null) {
         this.primarySlot = createPrimarySlot();
         this.primarySlot.setOwner(this.getContext().getPrimaryKey(), this);
      }
      if (this.secondarySlot == null) {
         this.secondarySlot = createSecondarySlot();
         this.secondarySlot.setOwner(this.getContext().getSecondaryKey(), this);
      }
      if (this.tertiarySlot == null) {
         this.tertiarySlot = createTertiarySlot();
         this.tertiarySlot.setOwner(this.getContext().getTertiaryKey(), this);
      }
      if (this.modulatorSlot == null) {
         this.modulatorSlot = createModulatorSlot();
         this.modulatorSlot.setOwner(this.getContext().getModulatorKey(), this);
      }
      if (this.envelopeSlot == null) {
         this.envelopeSlot = createEnvelopeSlot();
         this.envelopeSlot.setOwner(this.getContext().getEnvelopeKey(), this);
      }
   }

   @Override
   public Peer getPeerView() {
      return this.getOwnerView();
   }

   @Override
   public Target getTargetView() {
      return this.getOwnerView();
   }

   public OwnerView getOwnerView() {
      // The double cast requires the concrete subclass to implement OwnerView, otherwise it throws
      // ClassCastException. The view is looked up in whichever registry is current at call time.
      return (OwnerView) ComponentRegistry.getCurrent().viewOf((Target) (OwnerView) this);
   }

   /**
    * Looked up on every call, so every key and context this class returns comes from the registry
    * current at that moment.
    */
   public OwnerContext getContext() {
      return ComponentRegistry.getCurrent();
   }

   public SlotNode getPrimarySlot() {
      assert isAccessible();

      return this.primarySlot;
   }

   public PropertyPath getPrimaryPath() {
      assert isAccessible();

      // Builds a new path on each call, pairing this owner with the primary key; the typed setter
      // sends an equal pairing to listeners.
      return new PropertyPath(this, this.getContext().getPrimaryKey());
   }

   /**
    * Final, so the public entry cannot be overridden; subclasses change behaviour by overriding
    * applyPrimarySlot.
    */
   public final void setPrimarySlot(Slot newSlot) {
      assert isAccessible();

      this.applyPrimarySlot(newSlot);
   }

   protected void applyPrimarySlot(Slot newSlot) {
      assert isAccessible();
      assert newSlot instanceof SlotNode;

      assert isAccessible();

      // The cast to SlotNode makes Java choose the protected overload. Without it the call would
      // resolve to the final setPrimarySlot(Slot) and recurse back into this method. With
      // assertions off, a slot of another type throws ClassCastException here.
      this.setPrimarySlot((SlotNode) newSlot);
   }

   protected void setPrimarySlot(SlotNode newSlot) {
      assert newSlot != null;
      assert newSlot instanceof SlotNode;
      assert isAccessible();

      // An equal slot is a no-op: no change is recorded, no hook runs and no listener fires. A
      // null argument, with assertions off, throws NullPointerException on this call.
      if (!newSlot.equals(this.primarySlot)) {
         // Recorded before the field changes, so primarySlot still holds the old slot while
         // recordChange runs.
         this.recordChange(this.getContext().getPrimaryKey(), this, newSlot, true);

         // The previous slot is kept for the hook and the listeners, and it is unbound only at the
         // end.
         SlotNode oldSlot = this.primarySlot;
         this.primarySlot = newSlot;
         if (this.primarySlot != null) {
            this.primarySlot.setOwner(this.getContext().getPrimaryKey(), this);
            // Binding comes first, so the new slot is already owned by this object when
            // onChildAttached runs.
            this.onChildAttached(this.primarySlot);
         }

         // The subclass hook runs before listeners are told, so a listener sees any state the hook
         // has already updated.
         this.onPrimarySlotReplaced(oldSlot);

         ListenerList listeners;
         if (primaryListeners != null) {
            // Only this owner's list is fetched from the shared map. If nothing has ever
            // registered for this slot, the map is still null and nothing is fired.
            listeners = (ListenerList) primaryListeners.get(this);
            if (listeners != null) {
               listeners.fireValueChanged(new PropertyPath(this, this.getContext().getPrimaryKey()), newSlot, oldSlot);
            }
         }

         // The old slot is unbound only after listeners have been notified, so it keeps its owner
         // binding while they run.
         if (oldSlot != null) {
            oldSlot.setOwner((Change) null, (SpecificTarget) null);
         }
      }

   }

   /**
    * Empty hook, called with the replaced slot after the new one is bound and attached; subclasses
    * override it to react.
    */
   protected void onPrimarySlotReplaced(SlotNode oldSlot) {
      assert isAccessible();
   }

   /**
    * Creates the shared map and this owner's list on first use. The list, and with it a reference
    * to this owner, stays in the static map until the last listener is removed.
    */
   public void addPrimaryListener(ChangeListener listener) {
      assert listener != null;
      assert isAccessible();

      if (primaryListeners == null) {
         primaryListeners = new HashMap();
      }

      ListenerList listeners = (ListenerList) primaryListeners.get(this);
      if (listeners == null) {
         listeners = new ListenerList();
         primaryListeners.put(this, listeners);
      }

      listeners.addListener(listener);
   }

   public void removePrimaryListener(ChangeListener listener) {
      assert listener != null;
      assert isAccessible();
      // The assertions catch removal from an owner that never registered a listener; with
      // assertions off the same call is silently ignored.
      assert primaryListeners != null;

      if (primaryListeners != null) {
         ListenerList listeners = (ListenerList) primaryListeners.get(this);
         assert listeners != null;
         if (listeners != null) {
            listeners.removeListener(listener);
            // Dropping the emptied list removes this owner's key from the static map, though the
            // map itself is kept even when empty.
            if (listeners.getListenerCount() == 0) {
               primaryListeners.remove(this);
            }
         }
      }

   }

   /**
    * The secondary, tertiary, modulator and envelope members below repeat the primary pattern,
    * each with its own key, field, hook and listener map.
    */
   public SlotNode getSecondarySlot() {
      assert isAccessible();

      return this.secondarySlot;
   }

   public PropertyPath getSecondaryPath() {
      assert isAccessible();

      return new PropertyPath(this, this.getContext().getSecondaryKey());
   }

   public final void setSecondarySlot(Slot newSlot) {
      assert isAccessible();

      this.applySecondarySlot(newSlot);
   }

   protected void applySecondarySlot(Slot newSlot) {
      assert isAccessible();
      assert newSlot instanceof SlotNode;

      assert isAccessible();

      // The cast to SlotNode again selects the protected overload rather than the final one, which
      // would recurse.
      this.setSecondarySlot((SlotNode) newSlot);
   }

   protected void setSecondarySlot(SlotNode newSlot) {
      assert newSlot != null;
      assert newSlot instanceof SlotNode;
      assert isAccessible();

      // An equal slot is ignored. Otherwise the change is recorded, the field swapped, the new
      // slot bound and attached, the hook run, secondaryListeners notified and the old slot
      // unbound, in that order.
      if (!newSlot.equals(this.secondarySlot)) {
         this.recordChange(this.getContext().getSecondaryKey(), this, newSlot, true);

         SlotNode oldSlot = this.secondarySlot;
         this.secondarySlot = newSlot;
         if (this.secondarySlot != null) {
            this.secondarySlot.setOwner(this.getContext().getSecondaryKey(), this);
            this.onChildAttached(this.secondarySlot);
         }

         this.onSecondarySlotReplaced(oldSlot);

         ListenerList listeners;
         if (secondaryListeners != null) {
            listeners = (ListenerList) secondaryListeners.get(this);
            if (listeners != null) {
               listeners.fireValueChanged(new PropertyPath(this, this.getContext().getSecondaryKey()), newSlot, oldSlot);
            }
         }

         if (oldSlot != null) {
            oldSlot.setOwner((Change) null, (SpecificTarget) null);
         }
      }

   }

   protected void onSecondarySlotReplaced(SlotNode oldSlot) {
      assert isAccessible();
   }

   public void addSecondaryListener(ChangeListener listener) {
      assert listener != null;
      assert isAccessible();

      if (secondaryListeners == null) {
         secondaryListeners = new HashMap();
      }

      // Entries are keyed by this owner, so each owner keeps its own list inside the map shared by
      // all instances.
      ListenerList listeners = (ListenerList) secondaryListeners.get(this);
      if (listeners == null) {
         listeners = new ListenerList();
         secondaryListeners.put(this, listeners);
      }

      listeners.addListener(listener);
   }

   public void removeSecondaryListener(ChangeListener listener) {
      assert listener != null;
      assert isAccessible();
      assert secondaryListeners != null;

      if (secondaryListeners != null) {
         ListenerList listeners = (ListenerList) secondaryListeners.get(this);
         assert listeners != null;
         if (listeners != null) {
            listeners.removeListener(listener);
            // An empty list is removed so the static map stops holding this owner.
            if (listeners.getListenerCount() == 0) {
               secondaryListeners.remove(this);
            }
         }
      }

   }

   public SlotNode getTertiarySlot() {
      assert isAccessible();

      return this.tertiarySlot;
   }

   public PropertyPath getTertiaryPath() {
      assert isAccessible();

      return new PropertyPath(this, this.getContext().getTertiaryKey());
   }

   public final void setTertiarySlot(Slot newSlot) {
      assert isAccessible();

      this.applyTertiarySlot(newSlot);
   }

   protected void applyTertiarySlot(Slot newSlot) {
      assert isAccessible();
      assert newSlot instanceof SlotNode;

      assert isAccessible();

      // Same overload selection as for the primary slot: the cast routes to the protected typed
      // setter.
      this.setTertiarySlot((SlotNode) newSlot);
   }

   protected void setTertiarySlot(SlotNode newSlot) {
      assert newSlot != null;
      assert newSlot instanceof SlotNode;
      assert isAccessible();

      // An equal slot returns without recording, hooking or notifying.
      if (!newSlot.equals(this.tertiarySlot)) {
         this.recordChange(this.getContext().getTertiaryKey(), this, newSlot, true);

         SlotNode oldSlot = this.tertiarySlot;
         this.tertiarySlot = newSlot;
         if (this.tertiarySlot != null) {
            this.tertiarySlot.setOwner(this.getContext().getTertiaryKey(), this);
            this.onChildAttached(this.tertiarySlot);
         }

         this.onTertiarySlotReplaced(oldSlot);

         ListenerList listeners;
         if (tertiaryListeners != null) {
            listeners = (ListenerList) tertiaryListeners.get(this);
            if (listeners != null) {
               listeners.fireValueChanged(new PropertyPath(this, this.getContext().getTertiaryKey()), newSlot, oldSlot);
            }
         }

         // Unbinding happens after tertiaryListeners have seen the old slot.
         if (oldSlot != null) {
            oldSlot.setOwner((Change) null, (SpecificTarget) null);
         }
      }

   }

   protected void onTertiarySlotReplaced(SlotNode oldSlot) {
      assert isAccessible();
   }

   public void addTertiaryListener(ChangeListener listener) {
      assert listener != null;
      assert isAccessible();

      if (tertiaryListeners == null) {
         tertiaryListeners = new HashMap();
      }

      ListenerList listeners = (ListenerList) tertiaryListeners.get(this);
      if (listeners == null) {
         listeners = new ListenerList();
         tertiaryListeners.put(this, listeners);
      }

      listeners.addListener(listener);
   }

   public void removeTertiaryListener(ChangeListener listener) {
      assert listener != null;
      assert isAccessible();
      assert tertiaryListeners != null;

      if (tertiaryListeners != null) {
         ListenerList listeners = (ListenerList) tertiaryListeners.get(this);
         assert listeners != null;
         if (listeners != null) {
            listeners.removeListener(listener);
            if (listeners.getListenerCount() == 0) {
               tertiaryListeners.remove(this);
            }
         }
      }

   }

   public LinkNode getModulatorSlot() {
      assert isAccessible();

      return this.modulatorSlot;
   }

   public PropertyPath getModulatorPath() {
      assert isAccessible();

      return new PropertyPath(this, this.getContext().getModulatorKey());
   }

   /**
    * Accepts any Link, but applyModulatorSlot casts it to LinkNode, so other Link types fail
    * there.
    */
   public final void setModulatorSlot(Link newSlot) {
      assert isAccessible();

      this.applyModulatorSlot(newSlot);
   }

   protected void applyModulatorSlot(Link newSlot) {
      assert isAccessible();
      assert newSlot instanceof LinkNode;

      assert isAccessible();

      this.setModulatorSlot((LinkNode) newSlot);
   }

   protected void setModulatorSlot(LinkNode newSlot) {
      assert newSlot != null;
      assert newSlot instanceof LinkNode;
      assert isAccessible();

      // An equal link is ignored; otherwise the same record, swap, bind, hook, notify and unbind
      // sequence runs.
      if (!newSlot.equals(this.modulatorSlot)) {
         this.recordChange(this.getContext().getModulatorKey(), this, newSlot, true);

         LinkNode oldSlot = this.modulatorSlot;
         this.modulatorSlot = newSlot;
         if (this.modulatorSlot != null) {
            this.modulatorSlot.setOwner(this.getContext().getModulatorKey(), this);
            this.onChildAttached(this.modulatorSlot);
         }

         this.onModulatorSlotReplaced(oldSlot);

         ListenerList listeners;
         if (modulatorListeners != null) {
            listeners = (ListenerList) modulatorListeners.get(this);
            if (listeners != null) {
               // Listeners receive the modulator path, the new link and the previous one.
               listeners.fireValueChanged(new PropertyPath(this, this.getContext().getModulatorKey()), newSlot, oldSlot);
            }
         }

         if (oldSlot != null) {
            oldSlot.setOwner((Change) null, (SpecificTarget) null);
         }
      }

   }

   protected void onModulatorSlotReplaced(LinkNode oldSlot) {
      assert isAccessible();
   }

   public void addModulatorListener(ChangeListener listener) {
      assert listener != null;
      assert isAccessible();

      if (modulatorListeners == null) {
         modulatorListeners = new HashMap();
      }

      ListenerList listeners = (ListenerList) modulatorListeners.get(this);
      if (listeners == null) {
         listeners = new ListenerList();
         modulatorListeners.put(this, listeners);
      }

      listeners.addListener(listener);
   }

   public void removeModulatorListener(ChangeListener listener) {
      assert listener != null;
      assert isAccessible();
      assert modulatorListeners != null;

      if (modulatorListeners != null) {
         ListenerList listeners = (ListenerList) modulatorListeners.get(this);
         assert listeners != null;
         if (listeners != null) {
            listeners.removeListener(listener);
            if (listeners.getListenerCount() == 0) {
               modulatorListeners.remove(this);
            }
         }
      }

   }

   public Node getEnvelopeSlot() {
      assert isAccessible();

      return this.envelopeSlot;
   }

   public PropertyPath getEnvelopePath() {
      assert isAccessible();

      return new PropertyPath(this, this.getContext().getEnvelopeKey());
   }

   /**
    * Takes a NodeBase, the widest of the five parameter types; applyEnvelopeSlot narrows it to
    * Node.
    */
   public final void setEnvelopeSlot(NodeBase newSlot) {
      assert isAccessible();

      this.applyEnvelopeSlot(newSlot);
   }

   protected void applyEnvelopeSlot(NodeBase newSlot) {
      assert isAccessible();
      assert newSlot instanceof Node;

      assert isAccessible();

      // The cast to Node selects the protected overload, not this final method.
      this.setEnvelopeSlot((Node) newSlot);
   }

   protected void setEnvelopeSlot(Node newSlot) {
      assert newSlot != null;
      assert newSlot instanceof Node;
      assert isAccessible();

      // An equal node is ignored; otherwise the envelope key drives recordChange, setOwner and the
      // listener path.
      if (!newSlot.equals(this.envelopeSlot)) {
         this.recordChange(this.getContext().getEnvelopeKey(), this, newSlot, true);

         Node oldSlot = this.envelopeSlot;
         this.envelopeSlot = newSlot;
         if (this.envelopeSlot != null) {
            this.envelopeSlot.setOwner(this.getContext().getEnvelopeKey(), this);
            this.onChildAttached(this.envelopeSlot);
         }

         this.onEnvelopeSlotReplaced(oldSlot);

         ListenerList listeners;
         if (envelopeListeners != null) {
            listeners = (ListenerList) envelopeListeners.get(this);
            if (listeners != null) {
               listeners.fireValueChanged(new PropertyPath(this, this.getContext().getEnvelopeKey()), newSlot, oldSlot);
            }
         }

         if (oldSlot != null) {
            oldSlot.setOwner((Change) null, (SpecificTarget) null);
         }
      }

   }

   protected void onEnvelopeSlotReplaced(Node oldSlot) {
      assert isAccessible();
   }

   public void addEnvelopeListener(ChangeListener listener) {
      assert listener != null;
      assert isAccessible();

      if (envelopeListeners == null) {
         envelopeListeners = new HashMap();
      }

      ListenerList listeners = (ListenerList) envelopeListeners.get(this);
      if (listeners == null) {
         listeners = new ListenerList();
         envelopeListeners.put(this, listeners);
      }

      listeners.addListener(listener);
   }

   public void removeEnvelopeListener(ChangeListener listener) {
      assert listener != null;
      assert isAccessible();
      assert envelopeListeners != null;

      if (envelopeListeners != null) {
         ListenerList listeners = (ListenerList) envelopeListeners.get(this);
         assert listeners != null;
         if (listeners != null) {
            listeners.removeListener(listener);
            if (listeners.getListenerCount() == 0) {
               envelopeListeners.remove(this);
            }
         }
      }

   }

   /**
    * Each context getter below returns the same registry object from getContext, and each view
    * getter returns getOwnerView.
    */
   @Override
   public PeerContext getPeerContext() {
      return this.getContext();
   }

   @Override
   public TargetContext getTargetContext() {
      return this.getContext();
   }

   @Override
   public ElementContext getElementContext() {
      return this.getContext();
   }

   @Override
   public Element getElementView() {
      return this.getOwnerView();
   }

   @Override
   public EntityContext getEntityContext() {
      return this.getContext();
   }

   @Override
   public Entity getEntityView() {
      return this.getOwnerView();
   }

   @Override
   public ItemContext getItemContext() {
      return this.getContext();
   }

   @Override
   public Item getItemView() {
      return this.getOwnerView();
   }

   @Override
   public ModelContext getModelContext() {
      return this.getContext();
   }

   @Override
   public Model getModelView() {
      return this.getOwnerView();
   }

   @Override
   public SpecificTarget getSpecificTargetView() {
      return this.getOwnerView();
   }

   @Override
   public SpecificTargetContext getSpecificTargetContext() {
      return this.getContext();
   }

   /**
    * Returns the registry's view of this owner; no copy of the slots is made here.
    */
   @Override
   public Object clone() {
      return this.getOwnerView();
   }

   /**
    * These accessors return the slot fields through the asserting getters, so they also require
    * isAccessible().
    */
   @Override
   public NodeBase getEnvelope() {
      return this.getEnvelopeSlot();
   }

   @Override
   public Link getModulator() {
      return this.getModulatorSlot();
   }

   @Override
   public Slot getTertiary() {
      return this.getTertiarySlot();
   }

   @Override
   public Slot getSecondary() {
      return this.getSecondarySlot();
   }

}
