package unnamed;

/**
 * The categories of the document model's commands.
 */
public final class CommandCategories {
   private static final CommandCategory DEFAULT = new CommandCategory() {
   };

   private CommandCategories() {
   }

   /** The category of commands that belong to no particular one. */
   public static CommandCategory getDefault() {
      return DEFAULT;
   }
}
