package unnamed;

/**
 * The environment the document model runs in: its registry and the classes of the values of the
 * theme's fields.
 */
public final class Environment {
   private static final Registry REGISTRY = new Registry();
   /**
    * Each is made once, as the class loads, so every call of the matching type method returns this
    * same instance.
    */
   private static final ValueClass BORDER_STYLE = new ValueClass(BorderStyleValue.class);
   private static final ValueClass DIALOG_STYLE = new ValueClass(DialogStyleValue.class);
   private static final ValueClass INSTRUMENT = new ValueClass(Instrument.class);

   private Environment() {
   }

   /** The registry document nodes are bound in. */
   public static Registry registry() {
      return REGISTRY;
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
