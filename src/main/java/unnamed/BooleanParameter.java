package unnamed;

/**
 * A parameter that is on or off, such as a device's enabled switch; off is 0 and on is 1.
 */
public class BooleanParameter extends DeviceParameter implements BooleanAtom {
   /**
    * True converts to 1.0 and false to 0.0. Back again, 0.5 and above is true, so 0.49 is false
    * and 0.5 is true.
    */
   private static final Converter CONVERTER = new Converter() {
      @Override
      public double convert(final boolean value) {
         return value ? 1.0 : 0.0;
      }

      @Override
      public boolean convert(final double normalizedValue) {
         return normalizedValue >= 0.5;
      }
   };

   private final boolean mDefaultValue;
   /**
    * The value the user sets. getTarget, toggleable and getBooleanValue report it, and so do the
    * displayed value and the plain value.
    */
   private final BooleanState mValue;
   /**
    * The value as modulation leaves it. getValue and getBoolValue report it, and only
    * setModulatedValue changes it.
    */
   private final BooleanState mModulatedValue;

   public BooleanParameter(final Object parentNode, final String name, final boolean defaultValue) {
      super(parentNode, name);
      mDefaultValue = defaultValue;
      mValue = new BooleanState(defaultValue);
      mModulatedValue = new BooleanState(defaultValue);
      followValue(mValue);
   }

   @Override
   public BooleanTarget getTarget() {
      return mValue;
   }

   /** The value as a switch the user can toggle. */
   public BooleanTarget toggleable() {
      return mValue;
   }

   @Override
   public boolean getBooleanValue() {
      return mValue.getBoolValue();
   }

   @Override
   public Converter getConverter() {
      return CONVERTER;
   }

   @Override
   public BooleanTarget getValue() {
      return mModulatedValue;
   }

   @Override
   public boolean getBoolValue() {
      return mModulatedValue.getBoolValue();
   }

   @Override
   public void setValue(final double value) {
      // The user change is reported before the value is set.
      userChangedValue();
      mValue.setBoolValue(CONVERTER.convert(value));
   }

   @Override
   public String getDisplayedValue() {
      return getBooleanValue() ? "on" : "off";
   }

   @Override
   protected double toNormalized(final double value) {
      // Snaps to 0 or 1 at the same 0.5 threshold: 0.7 gives 1.0 and 0.3 gives 0.0.
      return CONVERTER.convert(value >= 0.5);
   }

   @Override
   protected double fromNormalized(final double normalizedValue) {
      // Goes through a boolean and back: 0.6 gives true, which gives 1.0.
      return CONVERTER.convert(CONVERTER.convert(normalizedValue));
   }

   @Override
   protected double getPlainValue() {
      return CONVERTER.convert(getBooleanValue());
   }

   @Override
   protected void setModulatedValue(final double value) {
      mModulatedValue.setBoolValue(value >= 0.5);
   }

   @Override
   protected double getDefaultValue() {
      return CONVERTER.convert(mDefaultValue);
   }
}
