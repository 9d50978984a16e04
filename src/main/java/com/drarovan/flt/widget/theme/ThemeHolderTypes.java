package com.drarovan.flt.widget.theme;

import unnamed.CutValue;
import unnamed.ValueClass;

/**
 * The classes of the theme objects that hold the style fields.
 */
final class ThemeHolderTypes {
   /**
    * Each is made once, when the class loads, so every getter returns the same object on every
    * call.
    */
   private static final ValueClass BORDER_STYLE_HOLDER = new ValueClass(BorderStyleHolder.class);
   private static final ValueClass DIALOG_STYLE_HOLDER = new ValueClass(DialogStyleHolder.class);
   private static final ValueClass OVERLAY_COLOR_HOLDER = new ValueClass(OverlayColorHolder.class);
   private static final ValueClass SLOT_COLORS_HOLDER = new ValueClass(SlotColorsHolder.class);

   /**
    * The private constructor keeps the class from being made anywhere else; it only hands out the
    * values.
    */
   private ThemeHolderTypes() {
   }

   static CutValue borderStyleHolderType() {
      return BORDER_STYLE_HOLDER;
   }

   static CutValue dialogStyleHolderType() {
      return DIALOG_STYLE_HOLDER;
   }

   static CutValue overlayColorHolderType() {
      return OVERLAY_COLOR_HOLDER;
   }

   static CutValue slotColorsHolderType() {
      return SLOT_COLORS_HOLDER;
   }
}
