package com.drarovan.flt.widget.theme;

import com.drarovan.flt.document.core.master.device.Transport;

import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.ColorData;
import unnamed.Instrument;
import unnamed.ThemeEntry;
import unnamed.Transport2;

/**
 * A theme: its named colors, the entries its styles register with its transport. The program's own
 * theme has the colors its widgets name.
 */
public class Theme {
   private static final Instrument TRANSPARENT = Instrument.create("Transparent", ColorData.NONE);
   /**
    * DEFAULT must be declared above the static block, since static initializers run in textual
    * order and the block adds to it.
    */
   private static final Theme DEFAULT = new Theme();

   static {
      // Runs once, when the class loads. The entry's name is the key getColor looks it up by.
      DEFAULT.getTransport().add((ThemeEntry) Instrument.create("Dark tree hover background change",
         new ColorData(1.0f, 1.0f, 1.0f, 0.08f)));
   }

   private final Map<String, ThemeEntry> mEntries = new LinkedHashMap<>();
   private final Transport2 mTransport = new Transport() {
      @Override
      public void add(final ThemeEntry entry) {
         // An entry with a name already held replaces the old one but keeps its place in the
         // insertion order.
         mEntries.put(entry.getName(), entry);
      }
   };

   public static Theme getDefault() {
      return DEFAULT;
   }

   public Transport2 getTransport() {
      return mTransport;
   }

   /** The color of that name, or null. */
   public Instrument getColor(final String name) {
      final ThemeEntry entry = mEntries.get(name);
      // An entry of that name that is not a color also reads as null.
      return entry instanceof Instrument ? (Instrument) entry : null;
   }

   /** No color: fully transparent. */
   public Instrument getTransparent() {
      return TRANSPARENT;
   }
}
