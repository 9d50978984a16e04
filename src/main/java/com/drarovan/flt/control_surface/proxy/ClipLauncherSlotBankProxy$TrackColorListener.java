package com.drarovan.flt.control_surface.proxy;

import unnamed.ChangeListener;
import unnamed.ColorData;
import unnamed.AtomEvent;

/**
 * Listens for channel colour changes and passes the new ColorData to the bank.
 */
class ClipLauncherSlotBankProxy$TrackColorListener implements ChangeListener
{
    final ClipLauncherSlotBankProxy owner;

    ClipLauncherSlotBankProxy$TrackColorListener(ClipLauncherSlotBankProxy proxy)
    {
        owner = proxy;
    }

    public void eventOccurred(AtomEvent event) {
        // Only the new colour is passed on; the old colour is ignored.
        owner.setTrackColor((ColorData) event.getNewValue());
    }

    @Override
    public void eventOccurred(Object event) {
        // Any event that is not an AtomEvent throws ClassCastException here.
        eventOccurred((AtomEvent) event);
    }
}
