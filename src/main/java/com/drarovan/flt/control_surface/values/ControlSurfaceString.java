package com.drarovan.flt.control_surface.values;

/**
 * Text for a control surface: the full text, or a form that fits a number of characters. Two
 * strings are equal when they are of one class and show the same thing.
 */
public abstract class ControlSurfaceString
{
   /**
    * A shared empty string; getLimitedOrElse treats it as unassigned.
    */
   public static final ControlSurfaceString EMPTY = new TruncatingControlSurfaceString("");

   public abstract String get();

   public abstract String getLimited(int maxLength);

   /**
    * An empty text counts as no value, and gives textWhenUnassigned.
    */
   public String getLimitedOrElse(final int maxLength, final String textWhenUnassigned)
   {
      // Emptiness is tested on the full text. A text cut to 0 characters is not taken for
      // unassigned.
      return get().isEmpty() ? textWhenUnassigned : getLimited(maxLength);
   }

   /**
    * Only called with a string of this string's class.
    */
   protected abstract boolean isSameAs(ControlSurfaceString other);

   @Override
   public boolean equals(final Object other)
   {
      if (other == this)
         return true;
      // The class is checked first, so isSameAs may cast without a check.
      return other != null && other.getClass() == getClass() && isSameAs((ControlSurfaceString)other);
   }

   @Override
   public int hashCode()
   {
      // Equal strings are always of one class, so hashing by class alone keeps hashCode in step
      // with equals.
      return getClass().hashCode();
   }
}
