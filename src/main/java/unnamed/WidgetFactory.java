package unnamed;

/**
 * Makes the widget that shows a decoded content: a widget as it is, anything else as its text.
 */
public class WidgetFactory {
   public ActionDispatcher createWidget(final Object content) {
      assert content != null;
      // Anything that is not a widget shows as its text: the number 3 becomes a label reading "3".
      return content instanceof ActionDispatcher ? (ActionDispatcher) content : TextLabel.withText(content.toString());
   }
}
