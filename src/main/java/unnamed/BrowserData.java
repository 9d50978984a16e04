package unnamed;

/**
 * What a browser window shows: its title, the kinds of content it offers, in the order of its
 * sessions, and whether the chosen result is auditioned (null when the content cannot be).
 */
public class BrowserData {
   private final String mTitle;
   private final ContentType[] mContentTypes;
   private final BooleanTarget mAuditionTarget;

   public BrowserData(final String title, final ContentType[] contentTypes, final BooleanTarget auditionTarget) {
      // A title and the kinds of content are required; the audition target may be null.
      assert title != null;
      assert contentTypes != null;
      mTitle = title;
      mContentTypes = contentTypes;
      mAuditionTarget = auditionTarget;
   }

   public String getTitle() {
      return mTitle;
   }

   public ContentType[] getContentTypes() {
      // A copy, so callers cannot reorder the browser's kinds.
      return mContentTypes.clone();
   }

   public BooleanTarget getAuditionTarget() {
      return mAuditionTarget;
   }
}
