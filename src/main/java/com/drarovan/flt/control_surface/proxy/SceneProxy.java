/*
 * Exposes one scene of the document to control-surface scripts by binding name, queued-state and
 * clip-count proxies to a SceneTarget on connect and clearing them on disconnect. Script-facing
 * actions are called on the control-surface thread and handed to exec. Their do* bodies assert the
 * document thread, re-read the current target and skip the work when none is connected. The
 * scene's position is a computed value held here and handed out through getBankItemPosition rather
 * than read from the target.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.callback.BooleanValueChangedCallback;
import com.drarovan.extension.callback.IntegerValueChangedCallback;
import com.drarovan.extension.controller.api.IntegerValue;
import com.drarovan.extension.controller.api.Scene;
import com.drarovan.extension.controller.api.SettableStringValue;
import com.drarovan.flt.control_surface.values.ComputedIntegerValue;
import com.drarovan.flt.control_surface.values.ListValueLengthProxy;
import com.drarovan.flt.control_surface.values.SettableBooleanValueProxy;
import com.drarovan.flt.control_surface.values.SettableStringValueProxy;
import com.drarovan.flt.document.core.iface.Document;

import unnamed.BooleanAttributeObserver;
import unnamed.BooleanTarget;
import unnamed.DocumentEngine;
import unnamed.SceneSelectedAttribute;
import unnamed.SceneTarget;

class SceneProxy extends ControlSurfaceDocumentObjectProxy implements Scene, BankItemWithPosition
{

   public SceneProxy(ControlSurfaceObject parent, String name)
   {
      super(parent);
      setKey(name);

      mName = new SettableStringValueProxy(this);
      mIsQueued = new SettableBooleanValueProxy(this);
      // Unlike the other three values, this one is never bound to the target: it starts at -1,
      // connectToTarget leaves it alone, and disconnect resets it through unassigned().
      mPosition = new ComputedIntegerValue(this, -1);
      mClipCount = new ListValueLengthProxy(this);
   }

   // -----------------------------------------------------------------------------
   // Unique Proxy Interface
   // -----------------------------------------------------------------------------

   public Class getTargetType()
   {
      return SceneTarget.class;
   }

   @Override
   protected Document getDocumentFromTarget(Object target)
   {
      // Each Object overload casts and forwards to its SceneTarget overload, so a target of any
      // other type fails here with ClassCastException.
      return getDocumentFromTarget((SceneTarget)target);
   }

   protected Document getDocumentFromTarget(SceneTarget target)
   {
      return target.getDocument(Document.class);
   }

   @Override
   protected void connectToTarget(Object target)
   {
      connectToTarget((SceneTarget)target);
   }

   protected void connectToTarget(SceneTarget target)
   {
      // The name is bound twice, to a target it reads from and to an editable target, so the same
      // proxy is both observed and settable through name().
      mName.setTarget(target.getNameTarget());
      mName.setEditableValue(target.getEditableNameTarget());
      mIsQueued.setTarget(target.getQueuedTarget());
      mClipCount.setTarget(target.getClipCountTarget());

      connectObservers(target);
   }

   @Override
   protected void disconnectFromTarget(Object target)
   {
      disconnectFromTarget((SceneTarget)target);
   }

   protected void disconnectFromTarget(SceneTarget obj)
   {
      // Observers are detached first, then the values are reset in roughly the reverse order of
      // connectToTarget, leaving each proxy without a target.
      disconnectObservers(obj);

      mPosition.unassigned();
      mClipCount.clearTarget();
      mIsQueued.clearTarget();
      mName.clearTarget();
   }

   // -----------------------------------------------------------------------------
   // Public Interface
   // -----------------------------------------------------------------------------

   public SettableStringValue name()
   {
      return mName;
   }

   public void launch()
   {
      assert isControlSurfaceThread();
      exec(this::doLaunch);
   }

   private void doLaunch()
   {
      assert isDocumentThread();
      SceneTarget target = (SceneTarget)getTarget();
      // The target is read again when doLaunch runs; if the scene has been disconnected by then,
      // the launch is dropped instead of failing.
      if (target != null)
         target.launch(true);
   }

   public void showInEditor()
   {
      assert isControlSurfaceThread();
   }

   public void selectInEditor()
   {
      assert isControlSurfaceThread();
      exec(this::doSelectInEditor);
   }

   private void doSelectInEditor()
   {
      assert isDocumentThread();
      SceneTarget target = (SceneTarget)getTarget();
      DocumentEngine gui = getDocumentGUIWrapper();
      // Both the editor wrapper and the target must be present; otherwise selection and
      // notification are both skipped.
      if (gui != null && target != null)
      {
         gui.getEditors().getSelectors().getSceneSelection().select(target);

         // The notification is governed by the track-selection setting and shows the scene's name
         // with the label "Scene".
         if (getHost().getNotificationSettings().shouldShowTrackSelectionNotifications())
            getControlSurface().showNotification(target.getName(), "Scene");
      }
   }

   public void addIsSelectedInEditorObserver(BooleanValueChangedCallback callback)
   {
      // Selection is evaluated per scene, comparing the document's currently selected scene
      // with this node.
      addObserver(new BooleanAttributeObserver<SceneTarget>(getControlSurface(), callback) {
         protected BooleanTarget getAttribute(SceneTarget obj)
         {
            Document doc = obj.getDocument(Document.class);
            return new SceneSelectedAttribute(doc.getSelectors().getSceneSelection().getSelectedScene(), obj);
         }
         public Class getObjectClass()
         {
            return SceneTarget.class;
         }
      });
   }

   public IntegerValue clipCount()
   {
      newSince(2);
      return mClipCount;
   }

   public void addClipCountObserver(IntegerValueChangedCallback callback)
   {
      // The deprecated route registers on the same mClipCount value that clipCount() returns, so
      // observers added either way see one length.
      deprecated(1, 2, "Use clipCount().addValueObserver(callback)");
      mClipCount.addValueObserver(callback);
   }

   public IntegerValue sceneIndex()
   {
      return mPosition;
   }

   public void addPositionObserver(IntegerValueChangedCallback callback)
   {
      mPosition.addValueObserver(callback);
   }

   /**
    * The same mPosition instance is returned here and by sceneIndex, so whoever assigns it through
    * BankItemWithPosition updates what scripts observe.
    */
   public ComputedIntegerValue getBankItemPosition()
   {
      return mPosition;
   }
   public SettableStringValue getName()
   {
      return mName;
   }

   private final SettableStringValueProxy mName;
   private final SettableBooleanValueProxy mIsQueued;
   private final ListValueLengthProxy mClipCount;
   private final ComputedIntegerValue mPosition;
}
