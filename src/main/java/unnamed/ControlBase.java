package unnamed;

/**
 * A control widget with a shape and a mode: set to the defaults before a control sets its own, and
 * valid once the control is initialized.
 */
public abstract class ControlBase extends ActionDispatcher {
   public enum Shape {
      RECTANGLE,
      ROUNDED
   }

   /** Whether the control edits its value or only shows it. */
   public enum Mode {
      EDIT,
      DISPLAY
   }

   private Shape shape;
   private Mode mode;
   private boolean initialized;

   /** The widget the control is drawn as: the control itself. */
   protected ActionDispatcher getNode() {
      return this;
   }

   /**
    * Must run before init, which asserts that shape and mode are set.
    */
   protected void setupDefaults() {
      this.shape = Shape.RECTANGLE;
      this.mode = Mode.EDIT;
   }

   protected void setShape(final Shape shape) {
      this.shape = shape;
   }

   protected void setMode(final Mode mode) {
      this.mode = mode;
   }

   /** Once configured. */
   protected void init() {
      assert this.shape != null && this.mode != null;
      // Nothing clears this again, so a control stays valid once it is initialized.
      this.initialized = true;
   }

   public boolean isValid() {
      return this.initialized;
   }
}
