package com.drarovan.ramona.core;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import com.drarovan.flt.document.core.iface.Document;

import unnamed.AttributeDescriptor;
import unnamed.DocumentTreeNode;

/**
 * Records the changes made to the objects of a document while an edit is open on it, one step at a
 * time: the change of a field (begin, then end), an action (begin with no value, then endAction) or
 * a command with its arguments (beginCommand, then endCommand). Each field an object is about to
 * change is recorded with the value it holds then; closing the edit makes its changes one undo step
 * of the document. A change made while no edit records its object is applied all the same, only
 * not recorded.
 */
public class ChangeRecorder {
   private static final Map<Document, ChangeRecorder> OPEN = new IdentityHashMap<>();

   private final Document document;
   private final List<Object[]> steps = new ArrayList<>();
   private final List<Object[]> changes = new ArrayList<>();
   private Object[] openStep;

   private ChangeRecorder(final Document document) {
      this.document = document;
   }

   /** Opens an edit of the document; its objects' changes are recorded until it is closed. */
   public static ChangeRecorder open(final Document document) {
      assert !OPEN.containsKey(document);
      final ChangeRecorder recorder = new ChangeRecorder(document);
      OPEN.put(document, recorder);
      return recorder;
   }

   /** Closes the edit: the changes recorded, if any, become one undo step of the document. */
   public void close() {
      assert this.openStep == null && OPEN.get(this.document) == this;
      OPEN.remove(this.document);
      if (this.changes.isEmpty())
         return;
      final List<Object[]> made = new ArrayList<>(this.changes);
      this.document.getChangeHistory().record(() -> {
         for (int i = made.size() - 1; i >= 0; --i)
            ((AttributeDescriptor) made.get(i)[0]).set(made.get(i)[1], made.get(i)[2]);
      }, () -> {
         for (final Object[] change : made)
            ((AttributeDescriptor) change[0]).set(change[1], change[3]);
      });
   }

   /** The recorder of the edit open on the owner's document, or null. */
   public static ChangeRecorder forOwner(final Object owner) {
      assert owner != null;
      return owner instanceof DocumentTreeNode ? OPEN.get(((DocumentTreeNode) owner).getDocument()) : null;
   }

   /** Records that the field of the owner is about to take the value. */
   public void record(final AttributeDescriptor field, final Object owner, final Object newValue) {
      this.changes.add(new Object[] { field, owner, field.get(owner), newValue });
   }

   /** Begins the change of a field, or an action when the value is null. */
   public void begin(final Object field, final Object newValue) {
      open(new Object[] { field, newValue });
   }

   /** Begins a command; the arguments are null when it takes none. */
   public void beginCommand(final CommandHandle command, final Object[] arguments) {
      open(new Object[] { command, arguments });
   }

   /** Records the change of a field made within the step open. */
   public void record(final Object field, final Object newValue) {
      assert this.openStep != null;
      this.steps.add(new Object[] { field, newValue });
   }

   public void end() {
      finishStep();
   }

   public void endAction() {
      finishStep();
   }

   public void endCommand() {
      finishStep();
   }

   private void open(final Object[] step) {
      assert this.openStep == null;
      this.openStep = step;
   }

   private void finishStep() {
      assert this.openStep != null;
      this.steps.add(this.openStep);
      this.openStep = null;
   }
}
