package unnamed;

/**
 * The categories of the document model's commands.
 */
public final class CommandCategories {
   /**
    * Categories carry no data; each is one instance and is compared by reference.
    */
   private static final CommandCategory DEFAULT = new CommandCategory() {
   };
   private static final CommandCategory ARRANGEMENT = new CommandCategory() {
   };

   private CommandCategories() {
   }

   /** The category of commands that belong to no particular one. */
   public static CommandCategory getDefault() {
      return DEFAULT;
   }

   /** The category of the commands that edit the arrangement. */
   public static CommandCategory arrangement() {
      return ARRANGEMENT;
   }
}
