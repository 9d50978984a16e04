package unnamed;

/**
 * What a row of a session's panel shows, or what the session filters or searches by: a filter
 * section of the session, all its entries (create) or its selected entry (ofValue).
 */
public class ParameterSource extends BindableComponent {
   private final FilterSection mSection;
   private final boolean mIsSelectedEntry;

   /**
    * The section must not be null; the flag is the only thing that tells the two kinds of source
    * apart.
    */
   private ParameterSource(final FilterSection section, final boolean isSelectedEntry) {
      assert section != null;
      mSection = section;
      mIsSelectedEntry = isSelectedEntry;
   }

   public static ParameterSource create(final FilterSection section) {
      return new ParameterSource(section, false);
   }

   /**
    * Same section as create, but standing for its selected entry alone.
    */
   public static ParameterSource ofValue(final FilterSection section) {
      return new ParameterSource(section, true);
   }

   public FilterSection getSection() {
      return mSection;
   }

   /** Whether the source stands for the section's selected entry only. */
   public boolean isSelectedEntry() {
      return mIsSelectedEntry;
   }
}
