/*
 * Holds change listeners for a model-backed object and notifies them either directly through
 * notifyListeners or once per batch through scheduleNotify. scheduleNotify queues a NotifyTask and
 * uses notifyScheduled to hold off further queuing until that task has run. getModel drives
 * equality and isAttached.
 */
package unnamed;

import com.drarovan.flt.app.AppContext;
import java.util.ArrayList;
import java.util.List;

public abstract class ObservableBase implements Listenable {
   private final List listeners = new ArrayList();
   /**
    * True from scheduleNotify until the queued NotifyTask has finished notifying, so changes made
    * in between queue no further task.
    */
   protected boolean notifyScheduled;

   /**
    * Compares against other entities by the identity of their model.
    *
    * @param o the target object
    * @return whether both refer to the same model
    */
   @Override
   public boolean equals(final Object o) {
      // Only ObservableEntity arguments are compared by model identity; any other argument falls
      // back to Object.equals.
      return (o instanceof ObservableEntity) ? (this.getModel() == ((Listenable) o)
         .getModel()) : super.equals(o);
   }

   public boolean isAttached() {
      return this.getModel() != null;
   }

   @Override
   public void addListener(final ChangeListener listener) {
      this.listeners.add(listener);
   }

   @Override
   public void removeListener(final ChangeListener listener) {
      this.listeners.remove(listener);
   }

   protected void scheduleNotify() {
      if (!this.notifyScheduled) {
         this.notifyScheduled = true;
         AppContext.getInstance().runLater(new NotifyTask(this));
      }
   }

   protected void notifyListeners() {
      for (final Object listener : this.listeners) {
         final ChangeListener changeListener = (ChangeListener) listener;
         changeListener.eventOccurred(this);
      }
   }
}
