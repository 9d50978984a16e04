package unnamed;

import java.util.List;

/**
 * Events to be sent together, with when to send them and whom to tell once they were.
 */
public class EventBatch {
   private final List events;
   private final Timing timing;
   private final Callback callback;

   private EventBatch(final List events, final Timing timing, final Callback callback) {
      this.events = events;
      this.timing = timing;
      this.callback = callback;
   }

   public static EventBatch of(final List events, final Timing timing, final Callback callback) {
      return new EventBatch(events, timing, callback);
   }

   public List getEvents() {
      return this.events;
   }

   public Timing getTiming() {
      return this.timing;
   }

   public Callback getCallback() {
      return this.callback;
   }
}
