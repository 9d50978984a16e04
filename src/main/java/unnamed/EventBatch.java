package unnamed;

import java.util.List;

/**
 * Events to be sent together.
 */
public class EventBatch {
   private final List events;

   private EventBatch(final List events) {
      this.events = events;
   }

   /** Nothing reads when to send the events and whom to tell, so they are not kept. */
   public static EventBatch of(final List events, final Timing timing, final Callback callback) {
      // The events list is kept as given, not copied; later changes to it show in the batch.
      return new EventBatch(events);
   }

   public List getEvents() {
      return this.events;
   }
}
