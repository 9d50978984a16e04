/*
 * Fixed-size bank of result items for a results column. Each slot is a BrowserResultsItemProxy,
 * and the bank's list is the session's preset results.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.controller.api.BrowserResultsItem;
import com.drarovan.extension.controller.api.BrowserResultsItemBank;

import unnamed.BrowsingSessionTarget;
import unnamed.ObservableList;

public class BrowserResultsItemBankProxy
   extends BrowserItemBankProxy
   implements BrowserResultsItemBank

{
   public BrowserResultsItemBankProxy(final BrowserColumnProxy column, final int size) {
      super(column, size);
   }

   @Override
   public Class getTargetType() {
      return BrowsingSessionTarget.class;
   }

   @Override
   protected BrowserResultsItemProxy createResultProxy(final int index, final BrowserColumnProxy mColumn) {
      return new BrowserResultsItemProxy((BrowserResultsColumnProxy) mColumn);
   }


   @Override
   public BrowserResultsItem getItem(int index) {
      return (BrowserResultsItem) super.getItem(index);
   }


   /**
    * This is the same list that BrowserResultsColumnProxy binds as its entry count, so the count
    * and the bank's items come from one source.
    */
   protected ObservableList getResultsListValue(BrowsingSessionTarget value) {
      return value.getPresetResults();
   }

   @Override
   protected ObservableList getResultsListValue(Object object) {
      return getResultsListValue((BrowsingSessionTarget) object);
   }


}
