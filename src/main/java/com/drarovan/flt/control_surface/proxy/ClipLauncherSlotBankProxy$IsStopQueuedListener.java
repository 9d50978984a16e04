package com.drarovan.flt.control_surface.proxy;

import unnamed.ChangeListener;
import unnamed.AtomEvent;

/**
 * Listens for changes to the track's stop-queued flag and forwards the new value to the bank.
 */
class ClipLauncherSlotBankProxy$IsStopQueuedListener implements ChangeListener
{
    final ClipLauncherSlotBankProxy owner;

    ClipLauncherSlotBankProxy$IsStopQueuedListener(ClipLauncherSlotBankProxy proxy)
    {
        owner = proxy;
    }

    public void eventOccurred(AtomEvent event) {
        // Only the new value is used; the old value is ignored.
        owner.setIsStopQueued((Boolean) event.getNewValue());
    }

    @Override
    public void eventOccurred(Object event) {
        // Any event that is not an AtomEvent throws ClassCastException here.
        eventOccurred((AtomEvent) event);
    }
}
