/*
 * Class descriptor "top_level_timeline", built with 235 as its version, whose superclass comes
 * from ComponentRegistry.getLocaleStrings. During field collection it makes its TimelineContent
 * through the overridable createContent, adds that content's fields to the dependency list and
 * seals it. getContent returns null until collectFields has run.
 */
package unnamed;

import java.util.List;

public class TopLevelTimeline extends TimelineClassBase {
   private TimelineContent content;

   public TopLevelTimeline() {
      super("top_level_timeline", 235);
   }

   protected TopLevelTimeline(String classId, int version) {
      super(classId, version);
   }

   @Override
   public void initClass() {
      this.setSuperClass(ComponentRegistry.getLocaleStrings());
   }

   @Override
   protected void collectFields(List dependencies) {
      super.collectFields(dependencies);
      // The content is created after the inherited fields and is sealed only once its fields have
      // been collected.
      this.content = this.createContent();
      this.collectContentFields(this.content, dependencies);
      this.content.seal();
   }

   @Override
   public void finishClass() {
      super.finishClass();
   }

   @Override
   public String getName() {
      return "timeline";
   }

   public final TimelineContent getContent() {
      return this.content;
   }

   protected TimelineContent createContent() {
      return new TimelineContent();
   }
}
