package com.drarovan.base.serial;

/**
 * Thrown when a document being read holds something that does not make a valid document.
 */
public class InvalidDocumentException extends Exception
{
   /**
    * This is a checked Exception, unlike the IOException-based document errors, so a catch of
    * IOException does not catch it.
    */
   public InvalidDocumentException(final String message)
   {
      super(message);
   }
}
