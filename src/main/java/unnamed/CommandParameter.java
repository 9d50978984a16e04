package unnamed;

/**
 * A parameter of a command: its name and the spec of its values.
 */
public class CommandParameter {
   private final String name;
   private final ValueSpec type;

   /**
    * Name and spec are kept as given; neither is checked for null.
    */
   public CommandParameter(final String name, final ValueSpec type) {
      this.name = name;
      this.type = type;
   }

   public String getName() {
      return this.name;
   }

   public ValueSpec getType() {
      return this.type;
   }
}
