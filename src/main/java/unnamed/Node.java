package unnamed;

import com.drarovan.ramona.core.SpecificTarget;

/**
 * A node of the document model held in a field or slot of another object.
 */
public abstract class Node extends SpecificTarget {
   private static final Timebase TIME_BASE = new Timebase(4);
   private EditModel editModel;

   /** The events the node edits. */
   public EditModel getEditModel() {
      if (this.editModel == null)
         this.editModel = new EditModel();
      return this.editModel;
   }

   /** Four beats to a measure. */
   public Timebase getTimeBase() {
      return TIME_BASE;
   }
}
