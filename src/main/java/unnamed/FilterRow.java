package unnamed;

/**
 * A row of a session's panel: the entries of its source.
 */
public class FilterRow extends WidgetComponent {
   private final ParameterSource mSource;

   /** Nothing reads whether the row is expanded and shows hit counts, so they are not kept. */
   FilterRow(final ParameterSource source, final boolean isExpanded, final boolean showsHitCounts) {
      // Only this package makes rows; the source is the one thing a row keeps.
      mSource = source;
   }

   public ParameterSource getSource() {
      return mSource;
   }
}
