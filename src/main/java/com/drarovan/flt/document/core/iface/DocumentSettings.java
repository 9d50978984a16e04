package com.drarovan.flt.document.core.iface;

import unnamed.TimeSignatureSettings;

/**
 * The settings of a document.
 */
public class DocumentSettings
{
   /**
    * This is made with the settings and never replaced.
    */
   private final TimeSignatureSettings mTimeSignature = new TimeSignatureSettings();

   public TimeSignatureSettings getTimeSignature()
   {
      return mTimeSignature;
   }
}
