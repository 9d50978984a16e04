package unnamed;

import java.util.List;

/** A timeline class descriptor: its super class and content are what it depends on. */
public abstract class TimelineClassBase extends ModuleComponent {
   /**
    * Null until setSuperClass is called; collectFields then adds nothing.
    */
   private ModuleComponent superClass;

   /** Nothing reads the class id and version, so they are not kept. */
   protected TimelineClassBase(String classId, int version) {
   }

   public abstract void initClass();

   public abstract String getName();

   protected void setSuperClass(ModuleComponent superClass) {
      this.superClass = superClass;
   }

   protected void collectFields(List dependencies) {
      if (this.superClass != null) {
         dependencies.add(this.superClass);
      }
   }

   /**
    * The content is added as a dependency however far its class has got.
    */
   protected void collectContentFields(TimelineContent content, List dependencies) {
      dependencies.add(content);
   }

   public void finishClass() {
      this.step("finishClass");
   }
}
