package unnamed;

import com.drarovan.ramona.core.SpecificTarget;
import com.drarovan.ramona.core.ValueObservable;
import com.drarovan.ramona.core.ValueSource;
import com.drarovan.ramona.core.ValueView;

/**
 * Describes a decimal parameter of a class of document objects: it reads and writes the value on
 * the object it is given, directly (raw), through the object's setter, or as an update, and
 * reaches its listeners and the location that shows and observes it.
 */
public abstract class ParameterDescriptor {
   /** Nothing reads the name, number, flag, default and bounds, so they are not kept. */
   protected ParameterDescriptor(final String name, final int id, final boolean flag, final double defaultValue,
      final Double min, final Double max) {
   }

   /**
    * Every method takes the object that holds the parameter, so one descriptor serves all objects
    * of its class.
    */
   public abstract double getValue(SpecificTarget instance);

   /** Writes the value past the object's setter, so its listeners are not told. */
   public abstract void setRawValue(SpecificTarget instance, double value);

   /**
    * Unlike setRawValue, this goes through the object's setter, so its listeners are told.
    */
   public abstract void setValue(SpecificTarget instance, double value);

   public abstract void updateValue(SpecificTarget instance, double value);

   /** The class of the objects that hold the parameter. */
   public abstract CutValue getCutValue();

   /**
    * Listeners are attached per object. Remove one with removeListener on the same object.
    */
   public abstract void addListener(SpecificTarget instance, ChangeListener listener);

   public abstract void removeListener(SpecificTarget instance, ChangeListener listener);

   public abstract ValueSource getValueSource(SpecificTarget instance);

   public abstract ValueView getValueView(SpecificTarget instance);

   public abstract ValueObservable getObservable(SpecificTarget instance);
}
