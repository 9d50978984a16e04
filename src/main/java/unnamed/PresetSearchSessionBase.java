/*
 * Typed-object plumbing for PresetSearchSession. Every get...Class method returns the preset
 * search session widget descriptor. Every as... method, and clone, return getSession(): this
 * instance cast through that descriptor. getTarget and getDeviceState narrow the inherited target
 * to PresetBrowsingTarget.
 */
package unnamed;

import com.drarovan.ramona.core.BaseObject;
import com.drarovan.ramona.core.TypedObject;

public abstract class PresetSearchSessionBase extends SearchSessionComponent implements PresetSearchSessionApi {
   protected PresetSearchSessionBase() {
   }

   /**
    * Empty final hook, called at the end of PresetSearchSession.initialize.
    */
   protected final void onReady() {
   }

   // Checked cast of this instance through its class descriptor.
   public PresetSearchSession getSession() {
      // The Java cast runs first, so an instance that is not a PresetSearchSession throws
      // ClassCastException before the descriptor is asked.
      return (PresetSearchSession)WidgetClasses.presetSearchSessionWidget().cast((TypedObject)((PresetSearchSession)this));
   }

   public PresetSearchSessionWidget getWidget() {
      return WidgetClasses.presetSearchSessionWidget();
   }

   public PresetBrowsingTarget getDeviceState() {
      // Must call super.getTarget, since getTarget below delegates here. Calling this.getTarget
      // would recurse without end.
      return (PresetBrowsingTarget)super.getTarget();
   }

   @Override
   public void destroy() {
      super.destroy();
   }

   @Override
   public SearchSessionComponentClass getSearchSessionClass() {
      return this.getWidget();
   }

   @Override
   public SearchSessionComponent asSearchSession() {
      return this.getSession();
   }

   @Override
   public TypedObjectClass getTypedObjectClass() {
      return this.getWidget();
   }

   @Override
   public BrowsingSessionTarget getTarget() {
      return this.getDeviceState();
   }

   @Override
   public TypedObject asTypedObject() {
      return this.getSession();
   }

   @Override
   public SessionComponentClass getSessionComponentClass() {
      return this.getWidget();
   }

   @Override
   public SessionComponent asSessionComponent() {
      return this.getSession();
   }

   @Override
   public WidgetComponentClass getWidgetComponentClass() {
      return this.getWidget();
   }

   @Override
   public WidgetComponent asWidgetComponent() {
      return this.getSession();
   }

   @Override
   public InteractiveComponentClass getInteractiveComponentClass() {
      return this.getWidget();
   }

   @Override
   public InteractiveComponent asInteractiveComponent() {
      return this.getSession();
   }

   @Override
   public ShapeComponentClass getShapeComponentClass() {
      return this.getWidget();
   }

   @Override
   public ShapeComponent asShapeComponent() {
      return this.getSession();
   }

   @Override
   public StyledComponentClass getStyledComponentClass() {
      return this.getWidget();
   }

   @Override
   public StyledComponent asStyledComponent() {
      return this.getSession();
   }

   @Override
   public ContainerComponentClass getContainerComponentClass() {
      return this.getWidget();
   }

   @Override
   public ContainerComponent asContainerComponent() {
      return this.getSession();
   }

   @Override
   public ActionDispatcherClass getActionDispatcherClass() {
      return this.getWidget();
   }

   @Override
   public ActionDispatcher asActionDispatcher() {
      return this.getSession();
   }

   @Override
   public BindableComponentClass getBindableComponentClass() {
      return this.getWidget();
   }

   @Override
   public BindableComponent asBindableComponent() {
      return this.getSession();
   }

   @Override
   public BaseObject asBaseObject() {
      return this.getSession();
   }

   @Override
   public BaseObjectClass getBaseObjectClass() {
      return this.getWidget();
   }

   @Override
   public Object clone() {
      // Returns getSession() instead of building a new object.
      return this.getSession();
   }
}
