package com.drarovan.ramona.core;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Set;

import com.drarovan.flt.document.core.iface.Document;
import com.drarovan.ramona.serial.DocumentReader;
import com.drarovan.ramona.undo.UndoManager;

import unnamed.AbstractControlParameter;
import unnamed.Change;
import unnamed.DocumentTreeNode;

/**
 * Records the changes made to the objects of a document while an undo action is open on it. Each
 * field an object is about to change is recorded with the value it holds then and with the method
 * that changes it, the one that records the change: undo and redo call that method again with the
 * old or the new value, so its hooks and listeners hear of them. The changes go to the document's
 * undo manager, where the open action makes them one step. The brackets of a field change (begin,
 * end), an action (begin with no value, endAction) and a command (beginCommand, endCommand) add
 * nothing to it: the change they bracket records its own field changes, and the action already
 * makes them one step. A change made while no action is open on its object's document is applied
 * all the same, only not recorded.
 */
public class ChangeRecorder {
   /** The classes whose methods only pass a change on to be recorded. */
   private static final Set<Class<?>> PASSING = Set.of(ChangeRecorder.class, SpecificTarget.class,
      ModelObject.class, unnamed.DocumentNode.class, unnamed.EntityBase.class);

   private final UndoManager undo;

   private ChangeRecorder(final UndoManager undo) {
      this.undo = undo;
   }

   /**
    * The recorder of the action open on the owner's document, or null. The document is found up the
    * owner's tree: a tree node's parent node, a control parameter's document, else the object that
    * owns it.
    */
   public static ChangeRecorder forOwner(final Object owner) {
      assert owner != null;
      Object node = owner;
      // Stops at a Document or at anything that is not a SpecificTarget. An object with no parent
      // and no owner ends as null.
      while (node instanceof SpecificTarget && !(node instanceof Document)) {
         // A tree node's parent node comes first, then a control parameter's project. Only when
         // both give null is the object's owner taken.
         final Object parent = node instanceof DocumentTreeNode ? ((DocumentTreeNode) node).getParentNode()
            : node instanceof AbstractControlParameter ? ((AbstractControlParameter) node).getProject() : null;
         node = parent != null ? parent : ((SpecificTarget) node).owner;
      }
      // An owner outside any document gets no recorder.
      final UndoManager undo = node instanceof Document ? UndoManager.forProject((Document) node) : null;
      // A new recorder on every call. With no open action this is null, and the change is applied
      // without being recorded.
      return undo != null && undo.isActionOpen() ? new ChangeRecorder(undo) : null;
   }

   /** Records that the field of the owner, named as the owner's Java field, is about to take the value. */
   public void record(final Change field, final Object owner, final Object newValue) {
      // RETAIN_CLASS_REFERENCE is needed for getDeclaringClass. The first frame outside PASSING is
      // taken as the method that changes the field.
      final StackWalker.StackFrame maker = StackWalker.getInstance(StackWalker.Option.RETAIN_CLASS_REFERENCE)
         .walk(frames -> frames.filter(frame -> !PASSING.contains(frame.getDeclaringClass())).findFirst()).get();
      try {
         // Only a method declared in that very class is found, with the exact parameter types of
         // the frame.
         final Method method = maker.getDeclaringClass().getDeclaredMethod(maker.getMethodName(),
            maker.getMethodType().parameterArray());
         // The Java field is found by the Change's string form.
         final Field value = DocumentReader.findField(owner.getClass(), field.toString());
         method.setAccessible(true);
         value.setAccessible(true);
         // Read before the field changes, so undo gets back the value held now.
         final Object oldValue = value.get(owner);
         // Undo calls the same method on the same owner with the old value, redo with the new one;
         // the method must take that one value.
         this.undo.record(() -> apply(method, owner, oldValue), () -> apply(method, owner, newValue));
      } catch (final ReflectiveOperationException e) {
         throw new IllegalStateException(e);
      }
   }

   private static void apply(final Method method, final Object owner, final Object value) {
      try {
         method.invoke(owner, value);
      } catch (final InvocationTargetException e) {
         // Rethrows the method's own Error or exception instead of the reflective wrapper.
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
