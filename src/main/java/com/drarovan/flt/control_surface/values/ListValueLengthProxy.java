/*
 * Publishes the length of an observed list as an integer value for the control surface. List and
 * listener events on the document thread are folded into one end-of-event updateCount. updateCount
 * queues either the real size or an unassigned notice when there is no target. On the control
 * surface thread, notifyObservers updates mValue and tells plain observers on change. Observers
 * registered with a non-zero unassigned value are kept in their own list: they get that value
 * while no target is set, and the real length once one is.
 */
package com.drarovan.flt.control_surface.values;

import com.drarovan.extension.callback.IntegerValueChangedCallback;
import com.drarovan.extension.controller.api.IntegerValue;
import com.drarovan.flt.control_surface.proxy.ControlSurfaceObject;

import java.util.ArrayList;
import java.util.List;

import unnamed.ObservableList;
import unnamed.RemoteControlsListener;

public class ListValueLengthProxy extends ValueProxy<ObservableList, IntegerValueChangedCallback>
      implements RemoteControlsListener, IntegerValue {

   @Override
   public Class getTargetType() {
      return ObservableList.class;
   }

   public ListValueLengthProxy(ControlSurfaceObject owner) {
      super(owner);
   }

   @Override
   public int get() {
      assert isControlSurfaceThread();
      checkCanGet();
      return mValue;
   }

   public void addValueObserver(final IntegerValueChangedCallback observer) {
      doAddValueObserver(observer);
   }

   @Override
   public void addValueObserver(final IntegerValueChangedCallback observer,
                                final int unassignedValue) {
      // An unassigned value of 0 equals the default plain observers already get, so the observer
      // is simply treated as plain.
      if (unassignedValue == 0) {
         addValueObserver(observer);
      } else {
         // Non-zero unassigned values may only be registered while the driver initializes; the
         // proxy is marked interested here because these observers bypass doAddValueObserver.
         checkIsInitializingDriver();
         notNull(observer, "callback");

         doMarkInterested();

         // Created lazily with room for two, so proxies without such observers keep it null.
         if (mUnassignedObservers == null)
            mUnassignedObservers = new ArrayList<>(2);

         mUnassignedObservers.add(new UnassignedValueObserver(observer, unassignedValue));
      }
   }

   @Override
   protected void sendDefaultValue(IntegerValueChangedCallback observer) {
      observer.valueChanged(0);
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

   @Override
   public void aboutToRemoveAsListenerFrom(ObservableList list) {
      scheduleUpdateCount();
   }

   @Override
   public void insertedItems(ObservableList target, int index, int count) {
      scheduleUpdateCount();
   }

   @Override
   public void aboutToRemoveItems(ObservableList target, int index, int count) {
      scheduleUpdateCount();
   }

   @Override
   public void aboutToChangeItems(ObservableList target, int index, int count) {
      scheduleUpdateCount();
   }

   @Override
   public void changedItems(ObservableList target, int index, int count) {
      // We don't care about changes to items
   }

   /**
    * Pending-recount flag; several inserts or removals in one document event lead to one
    * updateCount.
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

      mHasScheduledUpdateCount = false;

      ObservableList target = getTarget();
      // Without a target the unassigned path is taken, which always carries length 0 and assigned
      // false.
      if (target != null)
         queueNotifyObservers(target.size());
      else
         queueNotifyObserversUnassigned();
   }

   private void queueNotifyObserversUnassigned() {
      assert isDocumentThread();
      assert isInterested();

      // The 0 keeps mValue and plain observers at the same default they got on registration.
      queueCallback(this, () -> notifyObservers(0, false));
   }

   private void queueNotifyObservers(final int length) {
      assert isDocumentThread();

      queueCallback(this, () -> notifyObservers(length, true));
   }

   private void notifyObservers(int length, boolean assigned) {
      assert isControlSurfaceThread();
      assert isInterested();
      // An unassigned notice must carry 0; only assigned notices carry a real length.
      assert assigned || length == 0;

      // Plain observers hear only real changes, so switching from an empty list to no target sends
      // them nothing.
      final boolean changed = length != mValue;
      if (changed) {
         mValue = length;

         if (mObservers != null) {
            for (IntegerValueChangedCallback observer
                  : mObservers) {
               observer.valueChanged(length);
            }
         }
      }

      // While assigned, unassigned observers follow the real length just like plain ones, and
      // also hear a length that follows their unassigned value.
      if (assigned && (changed || !mAssigned) && mUnassignedObservers != null) {
         for (UnassignedValueObserver observer
               : mUnassignedObservers)
            observer.mCallback.valueChanged(length);
      }
      // Stored only after the block above, which needs the previous assigned state.
      mAssigned = assigned;

      // Each unassigned notice resends every observer's own value, for example -1, even if that
      // was the last thing it heard.
      if (!assigned && mUnassignedObservers != null) {
         for (UnassignedValueObserver observer
               : mUnassignedObservers)
            observer.mCallback.valueChanged(observer.mUnassignedValue);
      }
   }

   /**
    * Last length on the control surface thread; it is 0 whenever unassigned.
    */
   private int mValue;
   /**
    * Whether the last notice carried a real length. Trace with unassigned value -1: an empty list
    * is detached, mValue stays 0 and the observer gets -1. An empty list is then attached: changed
    * is false but this flag is false, so the observer gets 0 again.
    */
   private boolean mAssigned;
   private List<UnassignedValueObserver> mUnassignedObservers;
}
