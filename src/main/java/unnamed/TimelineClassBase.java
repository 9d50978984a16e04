package unnamed;

import java.util.List;

/** A timeline class descriptor: its super class and content are what it depends on. */
public abstract class TimelineClassBase extends ModuleComponent {
   private final String classId;
   private final int version;
   private ModuleComponent superClass;

   protected TimelineClassBase(String classId, int version) {
      this.classId = classId;
      this.version = version;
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

   protected void collectContentFields(TimelineContent content, List dependencies) {
      dependencies.add(content);
   }

   public void finishClass() {
      this.step("finishClass");
   }
}
