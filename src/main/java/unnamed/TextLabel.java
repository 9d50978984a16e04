package unnamed;

/**
 * A widget that shows a text, left-aligned unless told otherwise.
 */
public class TextLabel extends ActionDispatcher {
   private final String text;
   private Alignment alignment = Alignment.LEFT;

   protected TextLabel(final String text) {
      assert text != null;
      // The text never changes after construction; only the alignment can.
      this.text = text;
   }

   public static TextLabel withText(final String text) {
      // The constructor is protected, so outside the package and its subclasses labels are made
      // here.
      return new TextLabel(text);
   }

   public String getText() {
      return this.text;
   }

   public Alignment getAlignment() {
      return this.alignment;
   }

   public void setAlignment(final Alignment alignment) {
      this.alignment = alignment;
   }
}
