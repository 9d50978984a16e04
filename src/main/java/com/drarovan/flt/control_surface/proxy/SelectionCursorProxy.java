/*
 * Follows a CursorTarget over a list of items: on every cursor change event, cursorChanged pushes
 * the current item into the proxy passed to the constructor and recomputes hasNext and
 * hasPrevious. An item counts only if it matches that proxy's target type and passes getValidItem,
 * which subclasses may override to reject more. The select* methods are called on the
 * control-surface thread and run their do* bodies through exec. There the cursor is re-read, and
 * the move is skipped when no cursor or no candidate exists.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.callback.BooleanValueChangedCallback;
import com.drarovan.extension.controller.api.BooleanValue;
import com.drarovan.extension.controller.api.Cursor;
import com.drarovan.flt.control_surface.values.ComputedBooleanValue;
import com.drarovan.ramona.core.Target;

import unnamed.AtomEvent;
import unnamed.CursorTarget;
import unnamed.ChangeListener;

public class SelectionCursorProxy extends ControlSurfaceProxy implements Cursor
{
   public SelectionCursorProxy(ControlSurfaceObject parent, ControlSurfaceProxy proxyToUpdate)
   {
      super(parent);
      assert proxyToUpdate != null;
      mProxyToUpdateWithCursor = proxyToUpdate;
      mHasNextValue = new ComputedBooleanValue(this);
      mHasPreviousValue = new ComputedBooleanValue(this);
   }

   // -----------------------------------------------------------------------------
   // Unique Proxy Interface
   // -----------------------------------------------------------------------------

   @Override
   public Class getTargetType()
   {
      return CursorTarget.class;
   }

   @Override
   protected void connectToTarget(Object target)
   {
      connectToTarget((CursorTarget)target);
   }

   protected void connectToTarget(CursorTarget cursor)
   {
      assert isDocumentThread();
      cursor.addListener(mCursorListener);
      // Synchronises the mirrored item and both flags at once instead of waiting for the cursor's
      // first change event.
      cursorChanged();
   }

   @Override
   protected void disconnectFromTarget(Object target)
   {
      disconnectFromTarget((CursorTarget)target);
   }

   protected void disconnectFromTarget(CursorTarget cursor)
   {
      assert isDocumentThread();
      cursor.removeListener(mCursorListener);
      // Disconnecting also empties the mirrored proxy and forces both flags false, so nothing is
      // offered for navigation while no cursor is attached.
      mProxyToUpdateWithCursor.clearTarget();
      mHasNextValue.setBoolValue(false);
      mHasPreviousValue.setBoolValue(false);
   }

   // -----------------------------------------------------------------------------
   // Public Interface
   // -----------------------------------------------------------------------------

   public void selectPrevious()
   {
      assert isControlSurfaceThread();
      exec(this::doSelectPrevious);
   }

   private void doSelectPrevious()
   {
      assert isDocumentThread();
      CursorTarget cursor = (CursorTarget)getTarget();
      if (cursor != null)
      {
         // Unlike selectFirst and selectLast, the neighbour is passed to cursor.select without
         // going through getValidItem.
         Target previous = cursor.getPrevious();
         if (previous != null)
            cursor.select(previous);
      }
   }

   public void selectNext()
   {
      assert isControlSurfaceThread();
      exec(this::doSelectNext);
   }

   private void doSelectNext()
   {
      assert isDocumentThread();
      CursorTarget cursor = (CursorTarget)getTarget();
      if (cursor != null)
      {
         Target next = cursor.getNext();
         if (next != null)
            cursor.select(next);
      }
   }

   public void selectFirst()
   {
      assert isControlSurfaceThread();
      exec(this::doSelectFirst);
   }

   private void doSelectFirst()
   {
      assert isDocumentThread();
      CursorTarget cursor = (CursorTarget)getTarget();
      if (cursor != null)
      {
         Target first = getFirstItem();
         if (first != null)
            cursor.select(first);
      }
   }

   public void selectLast()
   {
      assert isControlSurfaceThread();
      exec(this::doSelectLast);
   }

   private void doSelectLast()
   {
      assert isDocumentThread();
      CursorTarget cursor = (CursorTarget)getTarget();
      if (cursor != null)
      {
         Target last = getLastItem();
         if (last != null)
            cursor.select(last);
      }
   }

   private boolean isValidItem(Target item)
   {
      // Validity is a type check: the item's class must be the mirrored proxy's target type or a
      // subtype of it, and null is never valid.
      return item != null && mProxyToUpdateWithCursor.getTargetType().isAssignableFrom(item.getClass());
   }

   // override to disallow some items
   protected Target getValidItem(Target previous)
   {
      assert isDocumentThread();
      // An override that returns null makes an item count as absent wherever this is used: first,
      // last, current and select(Target).
      return isValidItem(previous) ? previous : null;
   }

   private Target getFirstItem()
   {
      assert isDocumentThread();
      assert getTarget() != null;
      return getValidItem(((CursorTarget)getTarget()).getFirst());
   }

   private Target getLastItem()
   {
      assert isDocumentThread();
      assert getTarget() != null;
      return getValidItem(((CursorTarget)getTarget()).getLast());
   }

   public BooleanValue hasNext()
   {
      return mHasNextValue;
   }

   public BooleanValue hasPrevious()
   {
      return mHasPreviousValue;
   }

   public void addCanSelectPreviousObserver(BooleanValueChangedCallback callback)
   {
      deprecated(1, 2, "Use hasPrevious().addValueObserver(callback) instead");
      mHasPreviousValue.addValueObserver(callback);
   }

   public void addCanSelectNextObserver(BooleanValueChangedCallback callback)
   {
      deprecated(1, 2, "Use hasNext().addValueObserver(callback) instead");
      mHasNextValue.addValueObserver(callback);
   }

   final void cursorChanged()
   {
      assert isDocumentThread();
      assert getTarget() != null;
      CursorTarget cursor = (CursorTarget)getTarget();
      // The current item is filtered like any other, so a current item of the wrong type is
      // handled as no selection.
      Target currentItem = getValidItem(cursor.getCurrent());
      if (currentItem != null)
      {
         mProxyToUpdateWithCursor.setTarget(currentItem);
         // With a valid current item, the flags reflect only whether the cursor has raw next and
         // previous neighbours; those neighbours are not type-checked here.
         mHasNextValue.setBoolValue(cursor.getNext() != null);
         mHasPreviousValue.setBoolValue(cursor.getPrevious() != null);
      }
      else
      {
         mProxyToUpdateWithCursor.clearTarget();
         // With no valid current item, both flags are true exactly when a valid first item exists:
         // an empty list gives false/false, and a list whose first item passes gives true/true.
         Target firstItem = getFirstItem();
         mHasNextValue.setBoolValue(firstItem != null);
         mHasPreviousValue.setBoolValue(firstItem != null);
      }
   }

   public Target getCursor()
   {
      // Reads the item back from the mirrored proxy, the one cursorChanged last set, rather than
      // asking the cursor itself.
      return (Target)mProxyToUpdateWithCursor.getTarget();
   }

   public void select(Target item)
   {
      // Unlike the select* methods, this one must already be on the document thread and acts
      // immediately; items that fail getValidItem are ignored.
      assert isDocumentThread();
      CursorTarget cursor = (CursorTarget)getTarget();
      if (cursor != null)
      {
         item = getValidItem(item);
         if (item != null)
           cursor.select(item);
      }
   }

   private final ChangeListener mCursorListener = new ChangeListener() {
      public void eventOccurred(AtomEvent event)
      {
         // Any event from the cursor triggers a full recompute; the event's contents are not
         // inspected.
         cursorChanged();
      }

      @Override
      public void eventOccurred(Object event)
      {
         eventOccurred((AtomEvent)event);
      }
   };

   /**
    * Supplies the item type used by isValidItem and receives each valid current item as its
    * target.
    */
   private final ControlSurfaceProxy mProxyToUpdateWithCursor;
   private final ComputedBooleanValue mHasNextValue;
   private final ComputedBooleanValue mHasPreviousValue;
}
