/*
 * Presents the selected item of an indexed-value atom as a settable enum string. Incoming changes
 * take the selected item's name and pass it through getPrettyItemName. The name is queued to the
 * control surface thread, then stored and forwarded there when it differs from the cached one.
 * Outgoing set calls move to the document thread, map the string back with getRawItemName, and
 * select each item in the atom's list whose name matches.
 */
package com.drarovan.flt.control_surface.values;

import com.drarovan.extension.callback.EnumValueChangedCallback;
import com.drarovan.extension.controller.api.SettableEnumValue;
import com.drarovan.flt.control_surface.proxy.ControlSurfaceObject;

import unnamed.ApiException;
import unnamed.AtomEvent;
import unnamed.IndexedValueAtom;
import unnamed.IndexedValueItem;
import unnamed.IndexedValueItemList;
import unnamed.ChangeListener;

public class IndexedValueAtomProxy extends ValueProxy<IndexedValueAtom, EnumValueChangedCallback>
   implements ChangeListener<AtomEvent>, SettableEnumValue
{
   public IndexedValueAtomProxy(final ControlSurfaceObject controlSurfaceObject,
      final String defaultValue)
   {
      super(controlSurfaceObject);
      
      mInitialValue = defaultValue;
      mValue = defaultValue;
   }
   
   @Override
   public Class getTargetType() {
      return IndexedValueAtom.class;
   }
   
   @Override
   public void eventOccurred(final AtomEvent event) {
      assert isDocumentThread();
      assert isInterested();
      
      // The value comes from the event's new value rather than from re-reading the target, so it
      // must be an IndexedValueItem.
      queueNotifyObservers(((IndexedValueItem)event.getNewValue()));
   }
   
   public void addValueObserver(final EnumValueChangedCallback callback)
   {
      doAddValueObserver(callback);
   }
   
   @Override
   protected void sendDefaultValue(final EnumValueChangedCallback callback)
   {
      callback.valueChanged(mInitialValue);
   }
   
   @Override
   public void set(final String value)
   {
      assert isControlSurfaceThread();
      
      if (value == null)
         throw new ApiException("value cannot be null");
      
      exec(() -> doSet(value));
   }
   
   /**
    * getPrettyItemName turns an item name into what observers see, and getRawItemName turns what
    * set receives back into an item name. Here both return their input, so set("X") looks for an
    * item named "X".
    */
   protected String getPrettyItemName(final String itemName) {
      return itemName;
   }
   
   protected String getRawItemName(final String itemName) {
      return itemName;
   }
   
   private void doSet(final String value)
   {
      assert isDocumentThread();
      
      final IndexedValueAtom target = getTarget();
      // A string that matches no item name changes nothing, and without a target the call is
      // ignored.
      if (target != null) {
         final IndexedValueItemList itemList = target.getItemList();
         final String itemName = getRawItemName(value);

         for (final IndexedValueItem item: itemList.getItems()) {
            if (item.getName().equals(itemName))
               target.setSelectedItem(item);
         }
      }
   }
   
   @Override
   protected void disconnectFromTarget(final IndexedValueAtom target)
   {
      assert isDocumentThread();
      
      target.removeListener(this);
      // The default string goes straight to the string overload, so it is not passed through
      // getPrettyItemName.
      queueNotifyObservers(mInitialValue);
   }
   
   @Override
   protected void connectToTarget(final IndexedValueAtom target) {
      assert isDocumentThread();
      
      target.addListener(this);
      // The selected item must be non-null here, because the item overload asserts that and
      // dereferences it.
      queueNotifyObservers(target.getSelectedItem());
   }
   
   public String getDefaultValue()
   {
      return mInitialValue;
   }
   
   private void queueNotifyObservers(final IndexedValueItem value) {
      assert isDocumentThread();
      assert value != null;
      
      queueNotifyObservers(getPrettyItemName(value.getName()));
   }
   
   private void queueNotifyObservers(final String value)
   {
      assert isDocumentThread();
      
      queueCallback(this, () -> notifyObservers(value));
   }
   
   private void notifyObservers(final String value)
   {
      assert isControlSurfaceThread();
      assert isInterested();
      
      if (!value.equals(mValue)) {
         mValue = value;
         
         if (mObservers != null)
            for (final EnumValueChangedCallback observer: mObservers)
               observer.valueChanged(value);
      }
   }
   
   @Override
   public String get()
   {
      // Returns the cached name without the thread assertion or the checkCanGet call that
      // EnumValueProxy.get makes.
      return mValue;
   }

   private final String mInitialValue;
   
   private String mValue;
}
