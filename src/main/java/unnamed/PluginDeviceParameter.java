package unnamed;

/**
 * A parameter of a plug-in device: its value, text and value after modulation.
 */
public interface PluginDeviceParameter extends DirectParameter {
   /** The value target, before modulation. */
   DoubleTarget getValueTarget();

   double getPlainValue();

   String getValueText();

   ValueConverter getValueConverter();

   /** The value target after modulation. */
   DoubleTarget getValue();

   /** The value after modulation. */
   double getDoubleValue();

   /** The plug-in's mapping between plain values and normalized values from 0 to 1. */
   interface ValueConverter {
      /**
       * PluginParameter takes its range from fromNormalized(0) and fromNormalized(1), and routes
       * its own conversions through these two.
       */
      double toNormalized(double plainValue);

      double fromNormalized(double normalizedValue);
   }
}
