package com.drarovan.flt.control_surface.values;

/**
 * A control surface string whose limited form is its text cut after maxLength characters.
 */
public class TruncatingControlSurfaceString extends ControlSurfaceString
{
   private final String mValue;

   public TruncatingControlSurfaceString(final String value)
   {
      assert value != null;

      mValue = value;
   }

   @Override
   public String get()
   {
      return mValue;
   }

   @Override
   public String getLimited(final int maxLength)
   {
      // "Volume" cut to 3 gives "Vol"; a text that fits comes back unchanged. A negative maxLength
      // makes substring throw.
      return mValue.length() <= maxLength ? mValue : mValue.substring(0, maxLength);
   }

   @Override
   protected boolean isSameAs(final ControlSurfaceString other)
   {
      // The cast holds because equals calls this only with a string of this class.
      return mValue.equals(((TruncatingControlSurfaceString)other).mValue);
   }
}
