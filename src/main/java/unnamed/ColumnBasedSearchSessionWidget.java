/*
 * Concrete class descriptor named "preset_column_based_search_session_widget", whose superclass is
 * the column-based search session widget. Each new-instance factory (interactive, shape, styled
 * and base object) returns a fresh PresetColumnSearchSession through createSession. Its resolver
 * is a PresetColumnSearchProvider.
 */
package unnamed;

import com.drarovan.ramona.core.BaseObject;
import java.util.List;

public class ColumnBasedSearchSessionWidget extends ColumnSearchSessionComponentClass {
   public ColumnBasedSearchSessionWidget() {
      super("preset_column_based_search_session_widget", 0);
   }

   @Override
   public void initClass() {
      this.setSuperClass(WidgetClasses.columnBasedSearchSessionWidget());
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
    * Uses the protected constructor only. Unlike PresetColumnSearchSession.create, this path does
    * not call initialize or markComplete.
    */
   protected PresetColumnSearchSession createSession() {
      return new PresetColumnSearchSession();
   }

   @Override
   public boolean isAbstract() {
      return false;
   }

   @Override
   public String getName() {
      return "library";
   }

   protected PresetColumnSearchProvider createResolver() {
      return new PresetColumnSearchProvider();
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
