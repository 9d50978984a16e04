package unnamed;

/**
 * The selector of a parameter's automation: the spec of the selector ids events take.
 */
public final class AutomationSelector {
   /**
    * Made when the class loads; all callers share this instance and its one spec.
    */
   private static final AutomationSelector INSTANCE = new AutomationSelector();

   /** The spec of the values of an automation_selector parameter: SelectorIds. */
   private final ValueSpec selectorId = new ValueSpec() {
   };

   private AutomationSelector() {
   }

   public static AutomationSelector getInstance() {
      return INSTANCE;
   }

   /**
    * Always returns the same spec object.
    */
   public ValueSpec getSelectorId() {
      return this.selectorId;
   }
}
