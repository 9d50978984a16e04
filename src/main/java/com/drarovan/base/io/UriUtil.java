package com.drarovan.base.io;

import java.net.URI;
import java.net.URISyntaxException;

/**
 * URIs from text.
 */
public final class UriUtil {
   private UriUtil() {
   }

   /**
    * Text that does not parse throws URISyntaxException. Null text throws NullPointerException
    * from the URI constructor.
    */
   public static URI parse(final String text) throws URISyntaxException {
      return new URI(text);
   }
}
