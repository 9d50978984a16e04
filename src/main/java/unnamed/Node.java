package unnamed;

import com.drarovan.ramona.core.SpecificTarget;
import com.drarovan.ramona.expression.Scope;

/**
 * A node of the document model held in a field or slot of another object. A node with a list of
 * children is told of the changes of the list through the hooks below, which do nothing here.
 */
public abstract class Node extends SpecificTarget implements NodeBase {
   /**
    * One timebase shared by every node; getTimeBase never returns another.
    */
   private static final Timebase TIME_BASE = new Timebase(4);
   private SpecificTarget entry;
   private EditModel editModel;

   /** Binds the node to the entry it stands for. */
   public void bind(final SpecificTarget entry) {
      // Passing null unbinds, and isAttached then rests on isBound alone.
      this.entry = entry;
   }

   /** Whether the node is in a tree: bound to an entry, made or read. */
   public boolean isAttached() {
      // A node with no entry still counts as attached when isBound holds.
      return this.entry != null || isBound();
   }

   /** Told before the child is inserted at the index. */
   protected void beforeChildInsert(final Scope scope, final Node parent, final ChildItem child, final int index) {
   }

   /** Told after the child was inserted and attached. */
   protected void onChildAdded(final ChildItem child) {
   }

   /** Told before the child at the index is removed. */
   protected void notifyBeforeRemove(final Scope scope, final Node parent, final ChildItem child, final int index,
      final boolean update) {
   }

   /** Told before all children are removed. */
   protected void notifyBeforeRemoveAll(final Scope scope, final Node parent) {
   }

   /** The events the node edits. */
   public EditModel getEditModel() {
      // Made on first request and kept, so every later call returns the same model.
      if (this.editModel == null)
         this.editModel = new EditModel();
      return this.editModel;
   }

   /** Four beats to a measure. */
   public Timebase getTimeBase() {
      return TIME_BASE;
   }
}
