/*
 * Holds an array of playing notes, written on the document thread and mirrored to the
 * control-surface thread. setValue stores the document copy. If the value is interested, setValue
 * also queues a callback that later replaces the control-surface copy and notifies observers. get
 * reads only the control-surface copy, so a change shows up there only after the queued callback
 * has run. Both copies start as the same empty array.
 */
package com.drarovan.flt.control_surface.values;

import com.drarovan.extension.callback.ObjectValueChangedCallback;
import com.drarovan.extension.callback.ValueChangedCallback;
import com.drarovan.extension.controller.api.PlayingNoteArrayValue;
import com.drarovan.flt.control_surface.proxy.ControlSurfaceObject;

import java.util.Arrays;
import java.util.List;

public class ComputedPlayingNoteArrayValue extends ComputedValue implements PlayingNoteArrayValue
{

   // Control Surface Thread
   private PlayingNote[] mValue = new PlayingNote[0];

   // Document Thread
   private PlayingNote[] mDocumentValue = mValue;

   public ComputedPlayingNoteArrayValue(final ControlSurfaceObject parent)
   {
      super(parent);
   }

   // PlayingNoteArrayValue
   @Override
   public com.drarovan.extension.controller.api.PlayingNote[] get()
   {
      checkCanGet();

      return mValue;
   }

   public void addValueObserver(final ObjectValueChangedCallback callback)
   {
      doAddValueObserver(callback);
   }

   // Document
   public PlayingNote[] getValue()
   {
      assert isDocumentThread();

      return mDocumentValue;
   }

   public void setValue(final PlayingNote[] value)
   {
      assert isDocumentThread();

      assert value != null;
      // Arrays.equals compares length and then each element with equals, so an array holding the
      // same notes in the same order returns here and queues nothing.
      if(Arrays.equals(value, mDocumentValue)) return;
      for (PlayingNote playingNote : value)
         assert playingNote != null;

      mDocumentValue = value;

      // A value that is not interested updates only the document copy; mValue keeps its old
      // contents because no callback is queued.
      if (isInterested())
         queueNotifyObservers(value);
   }

   // Private
   private void queueNotifyObservers(final PlayingNote[] value)
   {
      assert isDocumentThread();

      // The lambda captures this array reference, and notifyObservers stores that same reference
      // as mValue.
      queueCallback(this, () -> notifyObservers(value));
   }

   private void notifyObservers(final PlayingNote[] value)
   {
      assert isControlSurfaceThread();
      assert isInterested();

      // Several queued updates can arrive in a row, and one equal to the array already applied
      // notifies nobody.
      if(Arrays.equals(value, mValue)) return;

      mValue = value;
      if (mObservers != null)
         for (ObjectValueChangedCallback callback: (List<ObjectValueChangedCallback>) mObservers)
            callback.valueChanged(value);
   }

   // Protected
   protected void sendInitialValue(ObjectValueChangedCallback callback)
   {
      // A new observer gets the control-surface copy as it stands when the queued initial-value
      // callback runs, not the document copy.
      callback.valueChanged(mValue);
   }

   @Override
   protected void sendInitialValue(final ValueChangedCallback callback)
   {
      sendInitialValue((ObjectValueChangedCallback) callback);
   }

   @Override
   public void addValueObserver(final ValueChangedCallback callback)
   {
      addValueObserver((ObjectValueChangedCallback) callback);
   }
}
