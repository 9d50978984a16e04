package unnamed;

import com.drarovan.graphics.GraphicsContext;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A widget that shows content from a source it is given as text. It is set up, then completed, then
 * created; it keeps its children, its preferred size in screen units and whether its content has
 * loaded. It shows while it is visible on a screen, and lays out again on the tick after its
 * layout became invalid.
 */
public abstract class BaseContentWidget extends ActionDispatcher {
   private final List<ActionDispatcher> children = new ArrayList<>();
   private DisplayScreen screen;
   private boolean setUp;
   private boolean created;
   /**
    * Starts false, so the first tick lays out even with no invalidation.
    */
   private boolean layoutValid;

   /** The source as it was last given. */
   protected String sourceText = "";
   protected boolean loaded;
   protected boolean visible = true;
   /** In screen units; 0 for none. */
   protected int preferredWidth;
   protected int preferredHeight;
   /** How long loaded content is kept before it is loaded again; negative for always. */
   protected long reloadIntervalMillis = -1;

   public abstract void setSource(String source);

   protected void setSourceText(final String sourceText) {
      assert sourceText != null;
      this.sourceText = sourceText;
   }

   protected void setLoaded(final boolean loaded) {
      this.loaded = loaded;
   }

   protected void setUpWidget() {
      // A widget is set up only once; with assertions enabled, a second call fails here.
      assert !this.setUp;
      this.setUp = true;
      invalidateLayout();
   }

   /** The subclass has set itself up: the widget must be whole. */
   protected void completeSetUp() {
      assert this.setUp && !this.created;
      // The checks run before creation: the source text is not null and every child has this
      // widget as its parent.
      checkInvariants();
   }

   protected void finishCreation() {
      assert this.setUp && !this.created;
      // finishCreation is valid only after setup and only once.
      this.created = true;
   }

   public boolean isCreated() {
      return this.created;
   }

   protected void setHidden(final boolean hidden) {
      this.visible = !hidden;
   }

   protected void setPreferredWidth(final int dScreen) {
      this.preferredWidth = dScreen;
   }

   protected void setPreferredHeight(final int dScreen) {
      this.preferredHeight = dScreen;
   }

   protected int toPixels(final int dScreen) {
      // Off a screen the scale is 1, so 10 units give 10 pixels. At scale 1.5, 7 units give 10.5,
      // which rounds to 11.
      return Math.round(dScreen * (this.screen != null ? this.screen.getScale() : 1));
   }

   protected boolean isShowing() {
      return this.screen != null && this.visible;
   }

   /** The context of the screen the widget is on, else null. */
   protected GraphicsContext getGraphicsContext() {
      return this.screen != null ? this.screen.getGraphicsContext() : null;
   }

   /** The screen calls this when the widget is put on it. */
   protected void attachToScreen(final DisplayScreen screen) {
      assert screen != null;
      this.screen = screen;
      invalidateLayout();
   }

   /** The screen calls this on every tick while the widget is on it. */
   protected void onTimer() {
      if (!this.layoutValid) {
         // The layout is marked valid before layoutContent runs. An invalidation during layout is
         // kept, and the widget lays out again on the next tick.
         this.layoutValid = true;
         layoutContent();
      }
   }

   protected void invalidateLayout() {
      this.layoutValid = false;
   }

   /** Places the children in the widget. */
   protected abstract void layoutContent();

   protected void addChild(final ActionDispatcher child) {
      // A child has at most one parent; remove it from its old parent first.
      assert child.getParent() == null;
      this.children.add(child);
      child.setParent(this);
      invalidateLayout();
   }

   protected void removeChild(final ActionDispatcher child) {
      assert child.getParent() == this;
      this.children.remove(child);
      child.setParent(null);
      invalidateLayout();
   }

   public List<ActionDispatcher> getChildren() {
      return Collections.unmodifiableList(this.children);
   }

   /** Lets go of the children and leaves the screen. */
   public void dispose() {
      // Loops over a copy because removeChild changes the list while it runs.
      for (final ActionDispatcher child : new ArrayList<>(this.children))
         removeChild(child);
      // The screen is cleared after the children are removed; the widget stays marked as created.
      this.screen = null;
   }

   public void checkInvariants() {
      assert this.sourceText != null;
      for (final ActionDispatcher child : this.children)
         assert child.getParent() == this;
   }
}
