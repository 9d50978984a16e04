package unnamed;

/**
 * A widget that shows a text.
 */
public class TextLabel extends WidgetComponent {
   private final String mText;

   protected TextLabel(final String text) {
      assert text != null;
      mText = text;
   }

   public static TextLabel of(final String text) {
      final TextLabel label = new TextLabel(text);
      label.initComponent();
      label.markComplete();
      return label;
   }

   public String getText() {
      return mText;
   }
}
