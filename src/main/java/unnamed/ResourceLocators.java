package unnamed;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

/**
 * The resource locators.
 */
public final class ResourceLocators {
   /** Reads the files of file: URIs; knows no other location. */
   private static final ResourceLocator DEFAULT = uri -> !"file".equals(uri.getScheme()) ? null : (options, cached) -> {
      final byte[] bytes = Files.readAllBytes(Path.of(uri));
      // A null cached array never equals the bytes read, so a first read always gives a result.
      return Arrays.equals(bytes, cached) ? null : new ReadResult(bytes);
   };

   private ResourceLocators() {
   }

   public static ResourceLocator getDefault() {
      return DEFAULT;
   }
}
