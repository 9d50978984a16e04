package com.drarovan.ramona.serial;

import com.drarovan.base.serial.InvalidDocumentException;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Reads a document object back from a document: the values of its fields, each under the name of
 * the object field it is stored in.
 */
public class DocumentReader {
   private final Map<String, Object> values;

   public DocumentReader(final Map<String, Object> values) {
      // Copied, so later changes to the caller's map do not affect reading; fields are set in that
      // map's order.
      this.values = new LinkedHashMap<>(values);
   }

   /**
    * Sets each field the document holds on the object. A field the object lacks, or a value the
    * field cannot hold, makes the document invalid.
    */
   public void read(final Object object) throws InvalidDocumentException {
      for (final Map.Entry<String, Object> entry : this.values.entrySet()) {
         final Field field = findField(object.getClass(), entry.getKey());
         if (field == null)
            throw new InvalidDocumentException(
               "No field " + entry.getKey() + " in " + object.getClass().getName());
         try {
            // Lets private fields and fields of other classes be set.
            field.setAccessible(true);
            // A value of the wrong type throws IllegalArgumentException, as does null for a
            // primitive field, such as a String or null for an int.
            field.set(object, entry.getValue());
         } catch (IllegalArgumentException | IllegalAccessException e) {
            // Fields set before the failing one keep their new values.
            throw new InvalidDocumentException(
               "Field " + entry.getKey() + " cannot hold " + entry.getValue());
         }
      }
   }

   /** The object field of the name, in the class or a superclass, or null. */
   public static Field findField(final Class<?> cls, final String name) {
      // Walks from the class up to Object; a subclass field hides a superclass field of the same
      // name, and static or final fields never match.
      for (Class<?> c = cls; c != null; c = c.getSuperclass())
         for (final Field field : c.getDeclaredFields())
            if (field.getName().equals(name)
               && (field.getModifiers() & (Modifier.STATIC | Modifier.FINAL)) == 0)
               return field;
      return null;
   }
}
