package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A field of a class of document objects, as the class's id table gives it: the key an owned object
 * is held under and a recorded change names. A field is known by its name, the name of the object
 * field that holds its value.
 */
public final class Change {
   /**
    * One instance per name, so two fields of the same name are the same object.
    */
   private static final Map<String, Change> FIELDS = new ConcurrentHashMap<>();

   private final String name;

   private Change(final String name) {
      this.name = name;
   }

   /** The field of the given name. */
   public static Change named(final String name) {
      // Atomic, so concurrent callers get the same instance. A null name throws, since
      // ConcurrentHashMap takes no null keys.
      return FIELDS.computeIfAbsent(name, Change::new);
   }

   @Override
   public String toString() {
      return this.name;
   }
}
