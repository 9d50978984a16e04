package unnamed;

/**
 * A row of a session's panel: the entries of its source, shown expanded or collapsed, with their
 * hit counts or without.
 */
public class FilterRow extends WidgetComponent {
   private final ParameterSource mSource;
   private final boolean mIsExpanded;
   private final boolean mShowsHitCounts;

   FilterRow(final ParameterSource source, final boolean isExpanded, final boolean showsHitCounts) {
      mSource = source;
      mIsExpanded = isExpanded;
      mShowsHitCounts = showsHitCounts;
   }

   public ParameterSource getSource() {
      return mSource;
   }

   public boolean isExpanded() {
      return mIsExpanded;
   }

   public boolean showsHitCounts() {
      return mShowsHitCounts;
   }
}
