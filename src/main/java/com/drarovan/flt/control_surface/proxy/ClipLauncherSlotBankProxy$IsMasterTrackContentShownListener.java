package com.drarovan.flt.control_surface.proxy;

import com.drarovan.flt.document.core.iface.Channel2;

import unnamed.ChangeListener;
import unnamed.AtomEvent;

/**
 * Listens for content-shown changes and rebuilds the bank's connection using the old value for
 * teardown and the new value for setup.
 */
class ClipLauncherSlotBankProxy$IsMasterTrackContentShownListener implements ChangeListener
{
    final ClipLauncherSlotBankProxy owner;

    ClipLauncherSlotBankProxy$IsMasterTrackContentShownListener(ClipLauncherSlotBankProxy proxy)
    {
        owner = proxy;
    }

    public void eventOccurred(AtomEvent event) {
        // While the proxy has no target channel, nothing is connected, so the change is ignored.
        Channel2 channel = (Channel2) owner.getTarget();

        if (channel != null) {
            // The disconnect must come before the connect, because the connect replaces the bank
            // target and listeners that the disconnect removes.
            owner.disconnectFromTrackOrTrackGroup(channel, (Boolean) event.getOldValue());
            owner.connectToTrackOrTrackGroup(channel, (Boolean) event.getNewValue());
        }
    }

    @Override
    public void eventOccurred(Object event) {
        // The untyped overload casts the event and hands it on. An event that is not an AtomEvent
        // throws ClassCastException.
        eventOccurred((AtomEvent) event);
    }
}
