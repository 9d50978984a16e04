package unnamed;

import com.drarovan.flt.document.core.iface.DirectParameterKey;
import com.drarovan.flt.document.core.iface.Document;

import java.util.UUID;

/**
 * A parameter of a device (or of a channel's mixer) that a controller can reach directly: its
 * value, in the parameter's own units and normalized from 0 to 1, its name and shown text, touch
 * and indication.
 */
public interface DirectParameter extends DirectParameterKey {
   Document getDocument();

   String getName();

   StringTarget getNameValue();

   /** The value as the user sees it, such as "440.00 Hz" or "on". */
   String getDisplayedValue();

   String getAutomaticNotificationPrefix();

   /**
    * Always in 0 to 1.
    */
   double getNormalizedValue();

   /** Values outside 0 to 1 are clamped. */
   void setNormalizedValue(double value);

   /** The result is clamped to 0 to 1. */
   void incNormalizedValue(double increment);

   /** Sets the value in the parameter's own units, limited to its range. */
   void setValue(double value);

   void resetToDefault();

   /** Gives the parameter back to its automation after the user took it over. */
   void resetControl();

   /**
    * In DeviceParameter, touches are counted, so begins and ends must pair up.
    */
   void beginTouch(boolean isFromUser);

   void endTouch(boolean isFromUser);

   /** Marks the parameter as shown by a controller (at a position in its group) until removed. */
   void addIndication(int indexInGroup, UUID owner);

   /**
    * Removes the mark that this owner added.
    */
   void removeIndication(UUID owner);

   /**
    * False for a null device.
    */
   boolean belongsTo(DeviceTarget device);
}
