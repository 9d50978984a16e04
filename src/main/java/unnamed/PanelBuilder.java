package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The rows of a session's panel, in order, and whether the user may collapse and reorder them.
 */
public class PanelBuilder {
   private final List<ActionDispatcher> mRows = new ArrayList<>();
   /**
    * Both flags start true: a new panel may be collapsed and reordered until set otherwise.
    */
   private boolean mIsCollapsible = true;
   private boolean mIsReorderable = true;

   public void add(final ActionDispatcher row) {
      mRows.add(row);
   }

   public List<ActionDispatcher> getRows() {
      // A read-only view: rows added later show in it, but callers cannot change the rows through
      // it.
      return Collections.unmodifiableList(mRows);
   }

   public void setCollapsible(final boolean isCollapsible) {
      mIsCollapsible = isCollapsible;
   }

   public boolean isCollapsible() {
      return mIsCollapsible;
   }

   public void setReorderable(final boolean isReorderable) {
      mIsReorderable = isReorderable;
   }

   public boolean isReorderable() {
      return mIsReorderable;
   }
}
