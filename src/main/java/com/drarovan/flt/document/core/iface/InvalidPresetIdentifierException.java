package com.drarovan.flt.document.core.iface;

/**
 * Thrown when an identifier that names a part of a device's preset, such as a slot, is not a valid
 * identifier.
 */
public class InvalidPresetIdentifierException extends Exception
{
   public InvalidPresetIdentifierException(final String identifier)
   {
      super("Invalid identifier: " + identifier);
   }

   public InvalidPresetIdentifierException(final String identifier, final String reason)
   {
      // For example, "slot9" with "out of range" gives: Invalid identifier: slot9 (out of range).
      super("Invalid identifier: " + identifier + " (" + reason + ")");
   }
}
