package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The open projects of a session in the order they were opened, and which one is active (the
 * first at first). Moving past either end wraps around.
 */
public class ProjectNavigator {
   private final List<DocumentEngine> projects = new ArrayList<>(1);
   /**
    * Starts at 0. add never moves it, so the first project opened stays active until a select
    * call.
    */
   private int activeIndex;

   void add(final DocumentEngine project) {
      // Duplicates are caught only with assertions on. Otherwise the same project would be added a
      // second time.
      assert !this.projects.contains(project);
      this.projects.add(project);
   }

   /** Null while no project is open. */
   public DocumentEngine getActiveProject() {
      return this.projects.isEmpty() ? null : this.projects.get(this.activeIndex);
   }

   /** The position of the active project among the open ones. */
   public int getActiveIndex() {
      return this.activeIndex;
   }

   public void selectNext() {
      if (!this.projects.isEmpty())
         this.activeIndex = (this.activeIndex + 1) % this.projects.size();
   }

   public void selectPrevious() {
      if (!this.projects.isEmpty())
         this.activeIndex = (this.activeIndex + this.projects.size() - 1) % this.projects.size();
   }
}
