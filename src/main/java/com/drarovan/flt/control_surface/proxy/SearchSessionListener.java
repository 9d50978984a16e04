/*
 * Forwards changes in the object store's search-session list to BrowserProxy. Each inserted
 * session is connected, and each session is disconnected just before it is removed, so the
 * matching typed proxy is cleared while the session is still there.
 */
package com.drarovan.flt.control_surface.proxy;

import unnamed.BrowsingSessionTarget;
import unnamed.ListChangeListener;
import unnamed.ObservableList;

class SearchSessionListener
   extends ListChangeListener<BrowsingSessionTarget>
{
   final BrowserProxy browserProxy;

   SearchSessionListener(BrowserProxy owner) {
      this.browserProxy = owner;
   }

   protected void insertedItem(ObservableList<BrowsingSessionTarget> list, BrowsingSessionTarget item, int index) {
      browserProxy.connectToSearchSession(item);
   }

   protected void aboutToRemoveItem(ObservableList<BrowsingSessionTarget> list, BrowsingSessionTarget item, int index) {
      browserProxy.disconnectFromSearchSession(item);
   }
}
