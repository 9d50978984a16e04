package unnamed;

import com.drarovan.flt.document.core.iface.Document;
import com.drarovan.ramona.core.IntValue;
import com.drarovan.ramona.undo.UndoManager;

/**
 * A node with an absolute delay relative to its input, in samples. Applying a delay sets it and
 * tells its value object, and so its listeners; setting it does the same as an undo step of the
 * node's document.
 */
public class AbsoluteDelayOwner extends DocumentTreeNode {
   int absoluteDelay;
   private final IntegerValueState absoluteDelayValue = new IntegerValueState(0);

   public AbsoluteDelayOwner(final Object parentNode) {
      super(parentNode);
   }

   public int getAbsoluteDelay() {
      return this.absoluteDelay;
   }

   /**
    * Applies first, then records; a node without a document changes with no undo step.
    */
   public void setAbsoluteDelay(final int delay) {
      final int oldDelay = this.absoluteDelay;
      applyAbsoluteDelay(delay);
      final Document document = getDocument();
      if (document != null) {
         // Undo and redo call applyAbsoluteDelay, which records nothing, so replaying never adds
         // steps.
         UndoManager.forProject(document).record(() -> applyAbsoluteDelay(oldDelay), () -> applyAbsoluteDelay(delay));
         // Becomes its own step unless an undo action is open, in which case it joins that
         // action's step.
         UndoManager.forProject(document).commit();
      }
   }

   /**
    * Keeps the field and the value object equal and tells the listeners.
    */
   public void applyAbsoluteDelay(final int delay) {
      this.absoluteDelay = delay;
      this.absoluteDelayValue.setIntegerValue(delay);
   }

   public IntValue getAbsoluteDelayValue() {
      return this.absoluteDelayValue;
   }

   public void addAbsoluteDelayListener(final ChangeListener listener) {
      this.absoluteDelayValue.addListener(listener);
   }

   public void removeAbsoluteDelayListener(final ChangeListener listener) {
      this.absoluteDelayValue.removeListener(listener);
   }
}
