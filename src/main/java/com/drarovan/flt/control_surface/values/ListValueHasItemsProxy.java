/*
 * Publishes whether an observed list currently has any items as a boolean value for the control
 * surface. Every list or listener event runs on the document thread and goes through
 * scheduleUpdateCount. That method folds all events in one document event into a single
 * end-of-event updateCount. updateCount reads the size and hands the result, through
 * queueCallback, to notifyObservers on the control surface thread. notifyObservers stores the
 * result in mValue, which get returns, and calls observers only when the value flips.
 */
package com.drarovan.flt.control_surface.values;

import com.drarovan.extension.callback.BooleanValueChangedCallback;
import com.drarovan.extension.controller.api.BooleanValue;
import com.drarovan.flt.control_surface.proxy.ControlSurfaceObject;

import unnamed.ObservableList;
import unnamed.RemoteControlsListener;

public class ListValueHasItemsProxy extends ValueProxy<ObservableList, BooleanValueChangedCallback>
      implements RemoteControlsListener, BooleanValue {

   @Override
   public Class getTargetType() {
      return ObservableList.class;
   }

   public ListValueHasItemsProxy(ControlSurfaceObject owner) {
      super(owner);
   }

   @Override
   public boolean get() {
      assert isControlSurfaceThread();
      checkCanGet();
      return mValue;
   }

   public void addValueObserver(final BooleanValueChangedCallback observer) {
      doAddValueObserver(observer);
   }

   @Override
   protected void sendDefaultValue(BooleanValueChangedCallback observer) {
      observer.valueChanged(false);
   }

   @Override
   protected void connectToTarget(ObservableList target) {
      target.addListener(this);
   }

   @Override
   protected void disconnectFromTarget(ObservableList target) {
      target.removeListener(this);
   }

   @Override
   public void addedAsListenerTo(ObservableList target) {
      scheduleUpdateCount();
   }

   /**
    * Detaching also schedules a recount; if updateCount then finds no target, it reports false.
    */
   @Override
   public void aboutToRemoveAsListenerFrom(ObservableList list) {
      scheduleUpdateCount();
   }

   @Override
   public void insertedItems(ObservableList target, int index, int count) {
      scheduleUpdateCount();
   }

   /**
    * This notice comes before removal, but the count is taken at the end of the event, so it can
    * see the size after the items are gone.
    */
   @Override
   public void aboutToRemoveItems(ObservableList target, int index, int count) {
      scheduleUpdateCount();
   }

   @Override
   public void aboutToChangeItems(ObservableList target, int index, int count) {
      scheduleUpdateCount();
   }

   /**
    * In-place changes leave the size alone; aboutToChangeItems already schedules a recount for
    * this event.
    */
   @Override
   public void changedItems(ObservableList target, int index, int count) {
      // We don't care about changes to items
   }

   /**
    * True while an updateCount is pending; three inserts in one document event therefore yield one
    * recount, not three.
    */
   private boolean mHasScheduledUpdateCount;

   private void scheduleUpdateCount() {
      assert isDocumentThread();

      if (!mHasScheduledUpdateCount) {
         mHasScheduledUpdateCount = true;
         runAtEndOfEvent(this::updateCount);
      }
   }

   private void updateCount() {
      assert isDocumentThread();
      assert mHasScheduledUpdateCount;

      // Cleared before reading the size so that any later event schedules a new recount instead of
      // being dropped.
      mHasScheduledUpdateCount = false;

      ObservableList target = getTarget();
      // A missing target counts as empty, so observers see false.
      queueNotifyObservers(target != null && target.size() > 0);
   }

   private void queueNotifyObservers(final boolean value) {
      assert isDocumentThread();

      // The value is captured now but applied later on the control surface thread, where mValue
      // lives.
      queueCallback(this, () -> notifyObservers(value));
   }

   private void notifyObservers(boolean value) {
      assert isControlSurfaceThread();
      assert isInterested();

      // Repeated recounts that give the same answer, for example 2 items then 5 items, notify
      // nobody.
      if (value != mValue) {
         mValue = value;

         if (mObservers != null) {
            for (BooleanValueChangedCallback observer : mObservers) {
               observer.valueChanged(value);
            }
         }
      }
   }

   /**
    * Last value delivered on the control surface thread; starts false, matching what
    * sendDefaultValue reports.
    */
   private boolean mValue;
}
