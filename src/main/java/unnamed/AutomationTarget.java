package unnamed;

import com.drarovan.flt.document.core.iface.Parameter;

import java.util.List;

/**
 * What holds the automation of parameters: for each parameter and selector, its events by time.
 */
public interface AutomationTarget {
   /** Inserts an event with the normalized value at the time; an event at that time takes the value. */
   void insertEvent(Parameter parameter, SelectorId selector, double time, double normalizedValue);

   /** The events of the parameter's automation for the selector, by time. */
   List<EventRef> getAutomation(Parameter parameter, SelectorId selector);
}
