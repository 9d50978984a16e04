package com.drarovan.ramona.core;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.drarovan.flt.document.core.iface.Document;
import com.drarovan.ramona.serial.DocumentReader;
import com.drarovan.ramona.undo.UndoManager;

import unnamed.Change;
import unnamed.DocumentTreeNode;

/**
 * Records the changes made to the objects of a document while an edit is open on it. Each field an
 * object is about to change is recorded with the value it holds then and with the method that
 * changes it, the one that records the change: undo and redo call that method again with the old
 * or the new value, so its hooks and listeners hear of them. Closing the edit hands its changes to
 * the document's undo manager as one step. The brackets of a field change (begin, end), an action
 * (begin with no value, endAction) and a command (beginCommand, endCommand) add nothing to it: the
 * change they bracket records its own field changes, and the edit already makes them one step. A
 * change made while no edit is open on its object's document is applied all the same, only not
 * recorded.
 */
public class ChangeRecorder {
   private static final Map<Document, ChangeRecorder> OPEN = new IdentityHashMap<>();
   /** The classes whose methods only pass a change on to be recorded. */
   private static final Set<Class<?>> PASSING = Set.of(ChangeRecorder.class, SpecificTarget.class,
      unnamed.DocumentNode.class, unnamed.EntityBase.class);

   private final Document document;
   /** Each change: what undoes it and what makes it again. */
   private final List<Runnable[]> changes = new ArrayList<>();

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
      assert OPEN.get(this.document) == this;
      OPEN.remove(this.document);
      if (this.changes.isEmpty())
         return;
      final UndoManager undo = UndoManager.forProject(this.document);
      for (final Runnable[] change : this.changes)
         undo.record(change[0], change[1]);
      undo.commit();
   }

   /**
    * The recorder of the edit open on the owner's document, or null. The document is found up the
    * owner's tree: a tree node's parent node, else the object that owns it.
    */
   public static ChangeRecorder forOwner(final Object owner) {
      assert owner != null;
      Object node = owner;
      while (node instanceof SpecificTarget && !(node instanceof Document)) {
         final Object parent = node instanceof DocumentTreeNode ? ((DocumentTreeNode) node).getParentNode() : null;
         node = parent != null ? parent : ((SpecificTarget) node).owner;
      }
      return OPEN.get(node);
   }

   /** Records that the field of the owner, named as the owner's Java field, is about to take the value. */
   public void record(final Change field, final Object owner, final Object newValue) {
      final StackWalker.StackFrame maker = StackWalker.getInstance(StackWalker.Option.RETAIN_CLASS_REFERENCE)
         .walk(frames -> frames.filter(frame -> !PASSING.contains(frame.getDeclaringClass())).findFirst()).get();
      try {
         final Method method = maker.getDeclaringClass().getDeclaredMethod(maker.getMethodName(),
            maker.getMethodType().parameterArray());
         final Field value = DocumentReader.findField(owner.getClass(), field.toString());
         method.setAccessible(true);
         value.setAccessible(true);
         final Object oldValue = value.get(owner);
         this.changes.add(new Runnable[] { () -> apply(method, owner, oldValue),
            () -> apply(method, owner, newValue) });
      } catch (final ReflectiveOperationException e) {
         throw new IllegalStateException(e);
      }
   }

   private static void apply(final Method method, final Object owner, final Object value) {
      try {
         method.invoke(owner, value);
      } catch (final InvocationTargetException e) {
         if (e.getCause() instanceof Error)
            throw (Error) e.getCause();
         throw (RuntimeException) e.getCause();
      } catch (final IllegalAccessException e) {
         throw new IllegalStateException(e);
      }
   }

   /** Begins the change of a field, or an action when the value is null. */
   public void begin(final Object field, final Object newValue) {
   }

   /** Begins a command; the arguments are null when it takes none. */
   public void beginCommand(final CommandHandle command, final Object[] arguments) {
   }

   public void end() {
   }

   public void endAction() {
   }

   public void endCommand() {
   }
}
