package unnamed;

import com.drarovan.ramona.core.SignalTarget;

import java.util.Locale;

/**
 * A parameter of a plug-in device: the plug-in's plain value, mapped onto 0..1 by the plug-in's
 * converter, and the text the plug-in shows for it. Observers hear each change of the value, and so
 * of that text.
 */
public class PluginParameter extends ContinuousParameter implements PluginDeviceParameter {
   private final ValueConverter mConverter;
   private final SignalTarget mTextChanged = new SignalTarget();

   public PluginParameter(final Object parentNode, final String name, final ValueConverter converter,
      final double defaultValue) {
      // The range is the plain values at the two ends: a converter taking 0..1 to 20..20000 gives
      // a minimum of 20 and a maximum of 20000.
      super(parentNode, name, converter.fromNormalized(0.0), converter.fromNormalized(1.0), defaultValue);
      mConverter = converter;
      // Every value change signals the text observers, since the text follows the value.
      mValue.addListener(event -> mTextChanged.run());
   }

   @Override
   public DoubleTarget getValueTarget() {
      return mValue;
   }

   @Override
   public double getPlainValue() {
      return mValue.getDoubleValue();
   }

   /**
    * The text the plug-in shows. The plug-ins here host nothing (see PluginProcess), so it is the
    * plain value with two decimals.
    */
   @Override
   public String getValueText() {
      return textOf(getPlainValue());
   }

   @Override
   public ValueConverter getValueConverter() {
      return mConverter;
   }

   public void addObserver(final ChangeListener observer) {
      mTextChanged.addListener(observer);
   }

   public void removeObserver(final ChangeListener observer) {
      mTextChanged.removeListener(observer);
   }

   @Override
   public String getDisplayedValue() {
      return getValueText();
   }

   @Override
   protected double toNormalized(final double value) {
      return mConverter.toNormalized(value);
   }

   @Override
   protected double fromNormalized(final double normalizedValue) {
      return mConverter.fromNormalized(normalizedValue);
   }

   private static String textOf(final double plainValue) {
      // Locale.ROOT keeps the decimal point a dot whatever the default locale is; 0.5 gives 0.50
      // and 1234.567 gives 1234.57.
      return String.format(Locale.ROOT, "%.2f", plainValue);
   }
}
