package unnamed;

import java.io.File;
import java.util.Collections;

/**
 * Stands in for the window system's data transfer: the data for a file is the list of that one
 * file, as a drag of files carries it.
 */
public class TransferSupport {
   public Object fileData(final String path) {
      return Collections.singletonList(new File(path));
   }
}
