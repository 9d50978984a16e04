package unnamed;

import com.drarovan.flt.document.core.iface.Document;
import com.drarovan.ramona.core.ParamLocation;
import com.drarovan.ramona.undo.UndoManager;

import java.util.function.DoubleConsumer;

/**
 * A node that holds a line: the position it starts at and its values at the start and at the end,
 * each from 0 to 1. An update sets a value and tells its location, and so its listeners; a set does
 * the same as an undo step of the node's document.
 */
public class ParameterNode extends DocumentTreeNode {
   /**
    * These fields are package-private. Writing them directly skips the locations and their
    * listeners; the update methods keep both in step.
    */
   double startX;
   double startY;
   double endY;
   private final ParamLocation startXLocation = new ParamLocation(0.0, 0.0, 1.0);
   private final ParamLocation startYLocation = new ParamLocation(0.0, 0.0, 1.0);
   private final ParamLocation endYLocation = new ParamLocation(0.0, 0.0, 1.0);

   public ParameterNode(final Object parentNode) {
      super(parentNode);
   }

   public double getStartX() {
      return this.startX;
   }

   /**
    * The old value is read before the update, so the undo step can restore it. The other two
    * setters work the same way.
    */
   public void setStartX(final double value) {
      set(this.startX, value, this::updateStartX);
   }

   public void updateStartX(final double value) {
      this.startXLocation.setDoubleValue(value);
      // Reads back from the location rather than storing value, so the field always matches what
      // the location keeps.
      this.startX = this.startXLocation.getDoubleValue();
   }

   public ParamLocation getStartXLocation() {
      return this.startXLocation;
   }

   public void addStartXListener(final ChangeListener listener) {
      this.startXLocation.addListener(listener);
   }

   public void removeStartXListener(final ChangeListener listener) {
      this.startXLocation.removeListener(listener);
   }

   public double getStartY() {
      return this.startY;
   }

   public void setStartY(final double value) {
      set(this.startY, value, this::updateStartY);
   }

   public void updateStartY(final double value) {
      this.startYLocation.setDoubleValue(value);
      this.startY = this.startYLocation.getDoubleValue();
   }

   public ParamLocation getStartYLocation() {
      return this.startYLocation;
   }

   public void addStartYListener(final ChangeListener listener) {
      this.startYLocation.addListener(listener);
   }

   public void removeStartYListener(final ChangeListener listener) {
      this.startYLocation.removeListener(listener);
   }

   public double getEndY() {
      return this.endY;
   }

   public void setEndY(final double value) {
      set(this.endY, value, this::updateEndY);
   }

   public void updateEndY(final double value) {
      this.endYLocation.setDoubleValue(value);
      this.endY = this.endYLocation.getDoubleValue();
   }

   public ParamLocation getEndYLocation() {
      return this.endYLocation;
   }

   public void addEndYListener(final ChangeListener listener) {
      this.endYLocation.addListener(listener);
   }

   public void removeEndYListener(final ChangeListener listener) {
      this.endYLocation.removeListener(listener);
   }

   /** Updates the value and, in a document, commits the change from the old value as an undo step. */
   private void set(final double oldValue, final double value, final DoubleConsumer update) {
      // The update is applied before recording, so the new value is already in place. Outside a
      // document the change is applied but cannot be undone.
      update.accept(value);
      // A node not yet in a document has no document, so no undo step is recorded.
      final Document document = getDocument();
      if (document != null) {
         // Undo calls the update with the old value and redo with the new one, so listeners hear
         // both. Example: setStartY(0.8) from 0.2 records updateStartY(0.2) as undo and
         // updateStartY(0.8) as redo. Each set is committed as its own step.
         UndoManager.forProject(document).record(() -> update.accept(oldValue), () -> update.accept(value));
         UndoManager.forProject(document).commit();
      }
   }
}
