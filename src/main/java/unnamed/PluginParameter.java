package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * A parameter of a plug-in device: the plug-in's plain value, mapped onto 0..1 by the plug-in's
 * converter, and the text the plug-in shows for it. Observers hear when that text changes.
 */
public class PluginParameter extends ContinuousParameter implements PluginDeviceParameter {
   private final ValueConverter mConverter;
   private final List<ChangeListener> mObservers = new ArrayList<>(2);

   public PluginParameter(final Object parentNode, final String name, final ValueConverter converter,
      final double defaultValue) {
      super(parentNode, name, converter.fromNormalized(0.0), converter.fromNormalized(1.0), defaultValue);
      mConverter = converter;
      mValue.addListener(event -> {
         final AtomEvent valueEvent = (AtomEvent) event;
         final AtomEvent textEvent = new AtomEvent(this, textOf(((Double) valueEvent.getOldValue()).doubleValue()),
            textOf(((Double) valueEvent.getNewValue()).doubleValue()));
         for (final ChangeListener observer : new ArrayList<>(mObservers))
            observer.eventOccurred(textEvent);
      });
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

   /** Observers are told with the old and the new text of the value. */
   public void addObserver(final ChangeListener observer) {
      assert observer != null;
      mObservers.add(observer);
   }

   public void removeObserver(final ChangeListener observer) {
      mObservers.remove(observer);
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
      return String.format(Locale.ROOT, "%.2f", plainValue);
   }
}
