/*
 * Queued by ObservableBase.scheduleNotify; it notifies the owner's listeners, then clears its
 * pending flag.
 */
package unnamed;

class NotifyTask implements Runnable {
   final ObservableBase owner;

   NotifyTask(final ObservableBase o) {
      this.owner = o;
   }

   @Override
   public void run() {
      this.owner.notifyListeners();
      this.owner.notifyScheduled = false;
   }
}
