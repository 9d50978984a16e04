package unnamed;

/**
 * A parameter of an event: its name and the type of its values.
 */
public class Param {
   private final String name;
   private final Object type;

   public Param(final String name, final Object type) {
      // Name and type are fixed after construction and stored exactly as given.
      this.name = name;
      this.type = type;
   }

   public String getName() {
      return this.name;
   }

   public Object getType() {
      return this.type;
   }
}
