package unnamed;

import java.util.regex.Pattern;

/**
 * A part of a sampler-like device's inner chain, such as a named device slot or the sample slot,
 * known by its identifier.
 */
public abstract class ChainElement extends DocumentTreeNode {
   /**
    * One or more letters, digits or underscores: "amp_1" passes and "amp-1" fails.
    */
   private static final Pattern IDENTIFIER = Pattern.compile("[A-Za-z0-9_]+");

   private final String mId;

   protected ChainElement(final Object parentNode, final String id) {
      super(parentNode);
      // Checked only when assertions are enabled.
      assert isValidIdentifier(id);
      mId = id;
   }

   public String getId() {
      return mId;
   }

   /** Letters, digits and underscores, at least one. */
   public static boolean isValidIdentifier(final String id) {
      return id != null && IDENTIFIER.matcher(id).matches();
   }
}
