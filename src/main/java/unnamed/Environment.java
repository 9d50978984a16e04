package unnamed;

/**
 * The classes of the values of the theme's fields.
 */
public final class Environment {
   private static final ValueClass BORDER_STYLE = new ValueClass(BorderStyleValue.class);
   private static final ValueClass DIALOG_STYLE = new ValueClass(DialogStyleValue.class);
   private static final ValueClass INSTRUMENT = new ValueClass(Instrument.class);

   private Environment() {
   }

   public static CutValue borderStyleType() {
      return BORDER_STYLE;
   }

   public static CutValue dialogStyleType() {
      return DIALOG_STYLE;
   }

   public static CutValue instrumentType() {
      return INSTRUMENT;
   }
}
