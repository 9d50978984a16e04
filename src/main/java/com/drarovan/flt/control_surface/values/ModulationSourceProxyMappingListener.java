/*
 * Keeps a modulation source proxy's isMapping flag current: on each display-settings event it sets
 * the flag true only if the event's source is the proxy's present target.
 */
package com.drarovan.flt.control_surface.values;

import unnamed.AtomEvent;
import unnamed.ChangeListener;

class ModulationSourceProxyMappingListener implements ChangeListener<AtomEvent> {
   @Override
   public void eventOccurred(AtomEvent event) {
      mSource.mIsMapping.setBoolValue(event.getSource() == mSource.getTarget());
   }

   ModulationSourceProxyMappingListener(ModulationSourceProxy source) {
      mSource = source;
   }

   final ModulationSourceProxy mSource;
}
