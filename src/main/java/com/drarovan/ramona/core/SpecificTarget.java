package com.drarovan.ramona.core;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.flt.app.AppContext;
import com.drarovan.ramona.serial.DocumentReader;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.Change;

/**
 * A specific object of the document model, valid until it leaves the document. It is made new
 * (init) or read from a document (readFrom), and may be owned by another object under one of that
 * object's fields; it holds the objects it owns by field, in the order it took them.
 */
public abstract class SpecificTarget implements Target {
   final TargetState state = new TargetState();
   private boolean bound;
   /**
    * Package-private so ChangeRecorder.forOwner can walk up through it to the document.
    */
   SpecificTarget owner;
   private Change ownerField;
   /**
    * Made only when the first child is put; null means there are no children.
    */
   private Map<Change, Object> children;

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
      // With no application context, every thread counts as the document thread.
      return app == null || app.isMainThread();
   }

   /** Makes the object new; subclasses make their parts after calling this. */
   protected void init() {
      this.bound = true;
   }

   /** Reads the object's fields back from a document. */
   public void readFrom(final DocumentReader reader) throws InvalidDocumentException {
      reader.read(this);
      // Set only after the read succeeds. A failed read leaves the object unbound, so
      // onChildAttached would make it new.
      this.bound = true;
   }

   /** Whether the object was made or read. */
   public boolean isBound() {
      return this.bound;
   }


   /** Puts the object under the given field of its owner; a null owner lets it go. */
   public void setOwner(final Change field, final SpecificTarget owner) {
      // Leaves the old owner first. That owner drops the child only if its field still holds this
      // object.
      if (this.owner != null)
         this.owner.removeChild(this.ownerField, this);
      this.owner = owner;
      this.ownerField = field;
      if (owner != null)
         owner.putChild(field, this);
   }

   /** Holds the child under the field, in place of the one held there before. */
   public void putChild(final Change field, final Object child) {
      assert field != null && child != null;
      if (this.children == null)
         this.children = new LinkedHashMap<>();
      // Replacing a child keeps the field's first place in the order.
      this.children.put(field, child);
   }

   private void removeChild(final Change field, final Object child) {
      // Compared by identity, so a different object now held under the field stays.
      if (this.children != null && this.children.get(field) == child)
         this.children.remove(field);
   }

   /** The child held under the field, or null. */
   public Object getChild(final Change field) {
      return this.children == null ? null : this.children.get(field);
   }

   /** The children, in the order they were taken. */
   public List getChildren() {
      // A new list on every call; changing it does not change the children.
      return this.children == null ? new ArrayList() : new ArrayList(this.children.values());
   }

   public Object getChildAt(final int index) {
      // An index outside the children throws IndexOutOfBoundsException.
      return getChildren().get(index);
   }

   /**
    * Records the change of the owner's field to the value, before the field is changed, with the
    * recorder of the owner when one records it.
    */
   protected void recordChange(final Change field, final SpecificTarget owner, final Object value) {
      // Must run before the field changes, since the recorder reads the old value from the field
      // itself.
      final ChangeRecorder recorder = ChangeRecorder.forOwner(owner);
      if (recorder != null)
         recorder.record(field, owner, value);
   }

   /** The same; an owned value is an object the owner takes in under the field. */
   protected void recordChange(final Change field, final SpecificTarget owner, final Object value,
      final boolean owned) {
      // The owned flag makes no difference to how the change is recorded.
      recordChange(field, owner, value);
   }

   /** A child taken in from outside joins the document: one neither made nor read is made. */
   protected void onChildAttached(final SpecificTarget child) {
      // An object that was already made or read is left as it is.
      if (!child.isBound())
         child.init();
   }
}
