/*
 * Base for control-surface parameters backed by a document DirectParameter. It keeps a name proxy
 * bound to the parameter's name value while connected, a label set only during driver
 * initialisation, and an index within its group that stays -1 until setIndexInGroup is called.
 * Subclasses supply getValueAsText, which showValueNotification uses to show the value with the
 * parameter's notification prefix. Resetting automation control is passed from the control-surface
 * thread to the document thread with exec.
 */
package com.drarovan.flt.control_surface.values;

import com.drarovan.extension.callback.StringValueChangedCallback;
import com.drarovan.extension.controller.api.Parameter;
import com.drarovan.extension.controller.api.StringValue;
import com.drarovan.flt.control_surface.proxy.ControlSurfaceDocumentObjectProxy;
import com.drarovan.flt.control_surface.proxy.ControlSurfaceObject;
import com.drarovan.flt.document.core.iface.Document;

import unnamed.DirectParameter;
import unnamed.ModulationSourceMapping;

public abstract class ValueAtomProxy
   extends ControlSurfaceDocumentObjectProxy
   implements Parameter {
   protected int mIndexInGroup;
   protected ModulationSourceMapping mRemoteControl;
   /**
    * Created eagerly with this as parent and an empty initial value, so name() can be observed
    * before any parameter is connected.
    */
   private final StringValueProxy mNameProxy = new StringValueProxy(this);
   private String mLabel = "";


   public ValueAtomProxy(ControlSurfaceObject parent) {
      super(parent);
      this.mIndexInGroup = -1;
   }

   public Class getTargetType() {
      return DirectParameter.class;
   }

   protected Document getDocumentFromTarget(DirectParameter parameter) {
      return parameter.getDocument();
   }

   protected void connectToTarget(DirectParameter directParameter) {
      assert isDocumentThread();
      this.mNameProxy.setTarget(directParameter.getNameValue());
   }

   protected void disconnectFromTarget(DirectParameter directParameter) {
      assert isDocumentThread();
      this.mNameProxy.clearTarget();
   }

   protected void showValueNotification() {
      assert isDocumentThread();

      // Text is limited to 32 characters and an empty string stands for unset, so nothing is shown
      // when the value has no text.
      String string = this.getValueAsText(32, "");
      if(!string.isEmpty()) {
         this.getControlSurface().showNotification(string, this.getAutomaticNotificationPrefix());
      }

   }

   protected String getAutomaticNotificationPrefix() {
      assert isDocumentThread();
      return ((DirectParameter)this.getTarget()).getAutomaticNotificationPrefix();
   }

   protected abstract String getValueAsText(int maxChars, String unsetValue);

   public void setLabel(String string) {
      this.checkIsInitializingDriver();
      this.mLabel = string;
   }

   public void restoreAutomationControl() {
      assert isControlSurfaceThread();
      // doRestoreAutomationControl asserts the document thread, so the reset is handed over
      // through exec; the target is read there and skipped if no parameter is connected by then.
      this.exec(new Runnable() {
         public void run() {
            ValueAtomProxy.this.doRestoreAutomationControl();
         }
      });
   }

   private void doRestoreAutomationControl() {
      assert isDocumentThread();

      DirectParameter directParameter = (DirectParameter)ValueAtomProxy.this.getTarget();
      if(directParameter != null) {
         directParameter.resetControl();
      }

   }

   public void setIndexInGroup(int indexInGroup) {
      this.mIndexInGroup = indexInGroup;
   }

   public int getIndexInGroup() {
      return this.mIndexInGroup;
   }

   public StringValue name() {
      assert isControlSurfaceThread();
      return this.mNameProxy;
   }

   public void addNameObserver(int maxChars, String unsetValue, StringValueChangedCallback callback) {
      // Warns through deprecated, then forwards the character limit and unset text to the name
      // proxy.
      this.deprecated(1, 2, "Use name().addValueObserver(callback) instead.");
      this.mNameProxy.addValueObserver(maxChars, unsetValue, callback);
   }

   public String getLabel() {
      return this.mLabel;
   }

   @Override
   protected Document getDocumentFromTarget(Object target) {
      return getDocumentFromTarget((DirectParameter) target);
   }


   @Override
   protected void disconnectFromTarget(Object target) {
      disconnectFromTarget((DirectParameter) target);
   }


   @Override
   protected void connectToTarget(Object target) {
      connectToTarget((DirectParameter) target);
   }
}
