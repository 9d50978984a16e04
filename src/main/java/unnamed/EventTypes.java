package unnamed;

/**
 * The event types that events are known by.
 */
public final class EventTypes {
   /** The type of an event with no struct fields of its own. */
   private static final EventType DEFAULT = new EventType() {
      {
         // initStruct first, or complete's assertion fails; with both done, the default type is
         // valid.
         initStruct();
         complete();
      }

      @Override
      public String getSignature() {
         return "";
      }

      @Override
      protected String getLabel() {
         return "Event";
      }
   };

   private EventTypes() {
   }

   public static EventType getDefault() {
      return DEFAULT;
   }
}
