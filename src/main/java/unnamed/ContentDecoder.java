/*
 * Decodes a stream read from a URI into a content object, and later releases it.
 */
package unnamed;

import com.drarovan.graphics.GraphicsContext;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;

public interface ContentDecoder
{
    Object decode (InputStream inputStream, URI uri, GraphicsContext context) throws IOException;


    void release (Object content);
}
