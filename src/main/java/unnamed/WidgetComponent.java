package unnamed;

/**
 * A complete widget: made by its class's create, which initializes it and then marks it complete.
 */
public abstract class WidgetComponent extends InteractiveComponent {
   private boolean mIsComplete;

   /** The first step of initializing the widget. */
   protected void initComponent() {
      // Initializing a widget that is already complete fails this assert.
      assert !mIsComplete;
   }

   public void markComplete() {
      // A second call fails this assert when assertions are on; without them it changes nothing.
      assert !mIsComplete;
      mIsComplete = true;
   }

   public boolean isComplete() {
      return mIsComplete;
   }

   public WidgetComponentClass getWidgetComponentClass() {
      return (WidgetComponentClass) getTypedObjectClass();
   }

   public WidgetComponent asWidgetComponent() {
      return this;
   }
}
