/*
 * Forwards each selection change from a browsing session to the owning proxy: the event's new
 * value is cast to a result and becomes the owner's target.
 */
package com.drarovan.flt.control_surface.proxy;

import unnamed.ChangeListener;
import unnamed.PresetResult;
import unnamed.AtomEvent;

class SelectedResultListener implements ChangeListener<AtomEvent> {
    public void eventOccurred(AtomEvent event) {
        PresetResult selectedResult = (PresetResult)event.getNewValue();
        owner.setTarget(selectedResult);
    }
    
    
    SelectedResultListener(SettledBrowserResultItemProxy owner) {this.owner = owner;}
    final SettledBrowserResultItemProxy owner;
}
