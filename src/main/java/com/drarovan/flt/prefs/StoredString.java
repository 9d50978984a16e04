package com.drarovan.flt.prefs;

import unnamed.StringArrayState;
import unnamed.StringTarget;

/**
 * The stored text of a preference.
 */
class StoredString extends StringArrayState implements StringTarget
{
  StoredString( final String value )
  {
    super( value );
  }
}
