/*
 * Exposes one modulation source parameter to the control surface through three values: its name,
 * whether anything is mapped to it, and whether it is the source the document is currently
 * mapping. The mapped flag is a ListValueHasItemsProxy over the parameter's mapped list. The
 * mapping flag is a computed boolean, seeded at connect time and then kept current by a listener
 * on the document's display settings. connectToTarget wires all three values and
 * disconnectFromTarget unwires them, resetting the mapping flag to false. toggleIsMapping is
 * called on the control surface thread and does its work on the document thread.
 */
package com.drarovan.flt.control_surface.values;

import com.drarovan.extension.callback.BooleanValueChangedCallback;
import com.drarovan.extension.callback.StringValueChangedCallback;
import com.drarovan.extension.controller.api.BooleanValue;
import com.drarovan.extension.controller.api.ModulationSource;
import com.drarovan.extension.controller.api.StringValue;
import com.drarovan.flt.control_surface.proxy.ControlSurfaceDocumentObjectProxy;
import com.drarovan.flt.control_surface.proxy.ControlSurfaceObject;
import com.drarovan.flt.document.core.iface.Document;

import unnamed.ChangeListener;
import unnamed.DocumentDisplaySettings;
import unnamed.ModulationSourceParameter;

public class ModulationSourceProxy extends ControlSurfaceDocumentObjectProxy<ModulationSourceParameter>
      implements ModulationSource {

   @Override
   public Class getTargetType() {
      return ModulationSourceParameter.class;
   }

   @Override
   protected Document getDocumentFromTarget(ModulationSourceParameter self) {
      return self.getDocument();
   }

   public ModulationSourceProxy(ControlSurfaceObject owner) {
      super(owner);
   }

   @Override
   public BooleanValue isMapping() {
      newSince(2);
      return mIsMapping;
   }

   @Override
   public void addIsMappingObserver(BooleanValueChangedCallback callback) {
      deprecated(1, 2, "Use isMapping() instead");
      mIsMapping.addValueObserver(callback);
   }

   @Override
   public BooleanValue isMapped() {
      newSince(2);
      return mIsMapped;
   }

   @Override
   public void addIsMappedObserver(BooleanValueChangedCallback callback) {
      deprecated(1, 2, "Use isMapped() instead");
      mIsMapped.addValueObserver(callback);
   }

   @Override
   public void toggleIsMapping() {
      assert isControlSurfaceThread();
      // The toggle reads and writes document display settings, so it goes through exec onto the
      // document thread its helper asserts.
      exec(this::doToggleIsMapping);
   }

   private void doToggleIsMapping() {
      assert isDocumentThread();

      ModulationSourceParameter parameter = getTarget();

      // Does nothing while disconnected, since the display settings are only held between connect
      // and disconnect.
      if (mDocumentDisplaySettings != null && parameter != null) {
         // If this parameter is already the current mapping source, the mapping is cleared;
         // otherwise this parameter becomes current and replaces any other source.
         if (mDocumentDisplaySettings.getCurrentlyMapping() == parameter)
            mDocumentDisplaySettings.setCurrentlyMapping((ModulationSourceParameter)null);
         else
            mDocumentDisplaySettings.setCurrentlyMapping(parameter);
      }
   }

   @Override
   protected void connectToTarget(ModulationSourceParameter target) {
      mNameProxy.setTarget(target.getNameValue());
      // The settings are found through the target's Document ancestor and kept, so disconnect can
      // remove the same listener.
      mDocumentDisplaySettings = ((Document)target.getAncestor(Document.class)).getDisplaySettings();
      mDocumentDisplaySettings.addListener(mCurrentlyMappingListener);

      // Seeds the flag with the state at connect time; from then on the listener updates it.
      mIsMapping.setBoolValue(mDocumentDisplaySettings.getCurrentlyMapping() == target);
      mIsMapped.setTarget(target.getMappedList());
      connectObservers(mIsMapping);
      connectObservers(target);
   }

   @Override
   protected void disconnectFromTarget(ModulationSourceParameter target) {
      // Disconnect requires a prior connect, which sets the display settings.
      assert mDocumentDisplaySettings != null;

      mNameProxy.clearTarget();
      mDocumentDisplaySettings.removeListener(mCurrentlyMappingListener);
      mDocumentDisplaySettings = null;
      disconnectObservers(mIsMapping);
      disconnectObservers(target);
      // Reset so observers do not keep the old target's mapping state while no target is set.
      mIsMapping.setBoolValue(false);
      mIsMapped.clearTarget();
   }

   @Override
   public StringValue name() {
      newSince(2);
      return mNameProxy;
   }

   @Override
   public void addNameObserver(int maxChars, String textForUnassigned,
                               StringValueChangedCallback callback) {
      deprecated(1, 2, "Use name() instead");
      mNameProxy.addValueObserver(maxChars, textForUnassigned, callback);
   }

   private final StringValueProxy mNameProxy = new StringValueProxy(this);
   private final ListValueHasItemsProxy mIsMapped = new ListValueHasItemsProxy(this);
   /**
    * Package-visible so ModulationSourceProxyMappingListener can set it.
    */
   final ComputedBooleanValue mIsMapping = new ComputedBooleanValue(this, false);

   /**
    * One listener instance for the proxy's lifetime, so removeListener receives the same object
    * that addListener got.
    */
   private ChangeListener mCurrentlyMappingListener =
         new ModulationSourceProxyMappingListener(this);
   private DocumentDisplaySettings mDocumentDisplaySettings;
}
