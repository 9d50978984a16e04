package unnamed;

/**
 * The names of edits.
 */
public final class EditKeys {
   private EditKeys() {
   }

   /** The name under edit.KEY.name, else the key. */
   public static String nameOf(final Edit edit) {
      // A key "move" is looked up as "edit.move.name" and falls back to "move".
      return Messages.get("edit." + edit.getKey() + ".name", edit.getKey());
   }
}
