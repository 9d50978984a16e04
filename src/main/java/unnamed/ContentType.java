package unnamed;

/**
 * A kind of content a browser offers (devices, presets...), one per session, shown as its tab.
 */
public class ContentType {
   public static final ContentType PRESET = new ContentType("Presets");

   private final String mName;

   /**
    * No equals is defined, so two types with the same name are different types.
    */
   public ContentType(final String name) {
      assert name != null;
      mName = name;
   }

   public String getName() {
      return mName;
   }
}
