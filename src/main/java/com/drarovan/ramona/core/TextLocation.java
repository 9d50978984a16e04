package com.drarovan.ramona.core;

/**
 * The address of a text property of a document object: the object and the key of the property.
 */
public class TextLocation extends ParamAddress {
   /**
    * Unlike the string field addresses, the owner is any Target and the key any object.
    */
   public TextLocation(final Target owner, final Object key) {
      super(owner, key);
   }
}
