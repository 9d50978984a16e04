/*
 * Concrete class descriptor named "preset_search_session_widget", with the search session widget
 * as its superclass. Each new-instance factory returns a fresh PresetSearchSession through
 * createSession. Its resolver is a PresetSearchProvider.
 */
package unnamed;

import com.drarovan.ramona.core.BaseObject;
import java.util.List;

public class PresetSearchSessionWidget extends SearchSessionComponentClass {
   public PresetSearchSessionWidget() {
      super("preset_search_session_widget", 0);
   }

   @Override
   public void initClass() {
      this.setSuperClass(WidgetClasses.searchSessionWidget());
   }

   @Override
   protected void collectFields(List dependencies) {
      super.collectFields(dependencies);
   }

   @Override
   public void finishClass() {
      super.finishClass();
   }

   /**
    * Uses the protected constructor only. initialize and markComplete run only through
    * PresetSearchSession.create.
    */
   protected PresetSearchSession createSession() {
      return new PresetSearchSession();
   }

   @Override
   public boolean isAbstract() {
      return false;
   }

   @Override
   public String getName() {
      return "library";
   }

   protected PresetSearchProvider createResolver() {
      return new PresetSearchProvider();
   }

   @Override
   protected ClassResolver newResolver() {
      return this.createResolver();
   }

   @Override
   protected InteractiveComponent newInteractiveComponent() {
      return this.createSession();
   }

   @Override
   protected ShapeComponent newShapeComponent() {
      return this.createSession();
   }

   @Override
   protected StyledComponent newStyledComponent() {
      return this.createSession();
   }

   @Override
   protected BaseObject newBaseObject() {
      return this.createSession();
   }
}
