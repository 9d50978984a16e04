/*
 * Wraps a display string whose limited form is first shortened through the parameter term
 * dictionary and then cut to the maximum length.
 */
package com.drarovan.flt.control_surface.values;

public class IntelligentControlSurfaceString extends ControlSurfaceString
{
   public IntelligentControlSurfaceString(final String value)
   {
      assert value != null;
      
      mValue = value;
   }
   
   @Override
   protected boolean isSameAs(final ControlSurfaceString other)
   {
      // Equality is by string content, and the cast requires other to be the same class.
      return mValue.equals(((IntelligentControlSurfaceString)other).mValue);
   }
   
   @Override
   public String get()
   {
      return mValue;
   }
   
   @Override
   public String getLimited(final int maxLength)
   {
      final String str = ParameterTermDictionary.shorten(mValue, maxLength);
      return str.substring(0, Math.min(maxLength, str.length()));
   }
   
   private final String mValue;
}
