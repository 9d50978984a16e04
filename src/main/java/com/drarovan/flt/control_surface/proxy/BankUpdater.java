/*
 * Supplies the item list for a BrowsingSessionBankProxy. It hands the owner's mEntries array to
 * the base updater, and calculateList returns the sessions held by the target's object store.
 */
package com.drarovan.flt.control_surface.proxy;

import java.util.List;

import unnamed.DeviceBrowserActions;

class BankUpdater
   extends BankItemTargetUpdater {

   final BrowsingSessionBankProxy owner;

   public BankUpdater(BrowsingSessionBankProxy owner) {
      super(owner, owner.mEntries);
      this.owner = owner;
   }

   protected List calculateList(final DeviceBrowserActions target) {
      return target.getObjectStore().sessions();
   }

   @Override
   public Class getTargetType() {
      return DeviceBrowserActions.class;
   }

   @Override
   protected List calculateList(Object object) {
      return calculateList((DeviceBrowserActions) object);
   }
}
